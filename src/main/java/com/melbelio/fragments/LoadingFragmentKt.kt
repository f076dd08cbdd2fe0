/*
 * Defines two argument keys that can only be used within this file.
 */
package com.melbelio.fragments

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

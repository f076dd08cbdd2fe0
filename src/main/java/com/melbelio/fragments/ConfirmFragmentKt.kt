/*
 * Declares argument key constants that are private to this file.
 */
package com.melbelio.fragments

private const val ARG_PARAM1: kotlin.String = "param1"

private const val ARG_PARAM2: kotlin.String = "param2"

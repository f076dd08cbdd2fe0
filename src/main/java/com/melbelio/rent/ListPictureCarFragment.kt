package com.melbelio.rent

/**
 * Bundle keys private to this file; code outside it cannot refer to them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

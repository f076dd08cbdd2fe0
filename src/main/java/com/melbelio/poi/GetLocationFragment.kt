package com.melbelio.poi

/**
 * These keys are file-private, so only code in this file can read or write these arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

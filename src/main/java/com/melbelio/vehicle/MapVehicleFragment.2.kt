package com.melbelio.vehicle

/**
 * Bundle keys. They are private to this file, so other files can reuse the names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

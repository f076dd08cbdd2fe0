package com.melbelio.dialogs

/**
 * Receives the picked date as yyyy-MM-dd (see DatePickerFragment).
 */
fun interface CallbackDateSelect {
    fun onSelect(date: String)
}

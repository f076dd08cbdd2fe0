/*
 * Reports the date text chosen in the calendar sheet.
 */
package com.melbelio.remainder

interface CallbackSelectCalendar {
    fun onSelect(date: String)
}

/*
 * Holds an identifier, description text and a mutable checked flag.
 */
package com.melbelio.alarm

data class FilterOption(val id: Int , val alarmDescr: String, var checked : Boolean)

/*
 * Immutable record of the nopol, imei and phone strings; id defaults to null.
 */
package com.melbelio.db.entities

data class Vehicle (
    val id: Int? = null,
    val nopol: String,
    val imei: String,
    val phone: String
)

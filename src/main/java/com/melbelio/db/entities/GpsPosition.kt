/*
 * Immutable holder for one position: coordinates, angle and speed, optional address, poi, gf and
 * park_info texts, and Byte status values.
 */
package com.melbelio.db.entities

data class GpsPosition(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val angle: Float,
    val speed: Float,
    val address: String?,
    val poi: String?,
    val gf: String?,
    val park_info: String?,
    val acc:Byte,
    val charge:Byte,
    val batt:Byte,
    val fcut:Byte,
    val sat:Byte,
    val gsm:Byte
)

/*
 * Converts a GpsPosition to and from a Gson JSON string for Room, returning null whenever Gson
 * throws.
 */
package com.melbelio.entities

import androidx.room.TypeConverter
import com.google.gson.Gson

object GpsPositionConverter {
    const val TAG = "GpsPositionConverter"

    @TypeConverter
    fun fromGpsPosition(value: GpsPosition?): String? {
        return try {
            Gson().toJson(value)
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toGpsPosition(value: String?): GpsPosition? {
        return try {
            // Gson returns null for a null input string.
            Gson().fromJson(value, GpsPosition::class.java)
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }
}

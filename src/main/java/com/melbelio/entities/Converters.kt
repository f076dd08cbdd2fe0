package com.melbelio.entities

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date

class Converters {

    @TypeConverter
    fun fromString(value: String?): Date? {
        // Null or empty text maps to null, and other text not in this pattern makes parse throw.
        // The default time zone applies.
        return value?.takeIf { it.isNotEmpty() }?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it) };
    }

    @TypeConverter
    fun dateToString(date : Date?) : String{
        return date?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it.time) } ?: "";
    }
}

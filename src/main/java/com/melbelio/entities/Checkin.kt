/*
 * Room stores each check-in as a row of table checkin whose key defaults to the creation time in
 * milliseconds, and the same object can be Java-serialized or turned into JSON.
 */
package com.melbelio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.io.Serializable
import java.util.Calendar

@Entity(tableName = "checkin")
class Checkin : Serializable {

    //primary key
    @PrimaryKey(autoGenerate = false)
    var id : Long = Calendar.getInstance().timeInMillis;
    var mode : String = "";
    var imei : String = "";
    var checkin_date : String = "";
    var checkout_date : String = "";
    var id_user : Int = 0;
    var descr : String = "";
    var picture : String = "";
    var lat_checkin : Double = 0.0;
    var lng_checkin : Double = 0.0;
    var lat_checkout : Double = 0.0;
    var lng_checkout : Double = 0.0;
    var complete : Byte = 0;

    /**
     * Gson writes every non-transient field of this instance, so the JSON keys match the property
     * names as written, such as checkin_date and lat_checkin.
     */
    fun toJson() : String {
        return Gson().toJson(this);
    }
}

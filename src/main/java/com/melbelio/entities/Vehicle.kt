/*
 * Holds one tracked object's settings and latest position, filled from a server JSON object by
 * parse. parse copies only keys that are present, so absent keys keep their current or default
 * values. A nested gps object becomes a GpsPosition stamped with this object's id. The second
 * constructor sets both date fields to the current time in the given format. If Gson is built to
 * honour @Expose, only gps, imei, id and object_type are serialized.
 */
package com.melbelio.entities

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import java.text.SimpleDateFormat
import java.util.Calendar

class Vehicle {
    @JvmField
    @Expose
    var gps: GpsPosition? = null

    @JvmField
    var id_user: Int? = null
    @JvmField
    var index: Int? = null
    @JvmField
    var max_offline: Short = 0
    @JvmField
    var max_park: Int = 0
    @JvmField
    var max_speed: Int = 0
    var rent: Int = 0
    var uploaded: Boolean = false

    @JvmField
    var real_name: String = ""

    @JvmField
    @Expose
    var imei: String = ""

    @JvmField
    var nopol: String = ""
    @JvmField
    var phone: String = ""
    @JvmField
    var password: String = ""
    @JvmField
    var drv_name: String = ""
    @JvmField
    var gps_brand: String = ""
    @JvmField
    var install_date: String = ""
    @JvmField
    var guaranty_date: String = ""
    @JvmField
    var sos1: String = ""
    @JvmField
    var sos2: String = ""
    @JvmField
    var sos3: String = ""

    @JvmField
    @Expose
    var id: Int = 0

    @JvmField
    @Expose
    var object_type: String = "car"

    @JvmField
    var protocol: Int = 1

    constructor()

    /**
     * Each call reads the clock separately, so the two strings differ only if the format is finer
     * than the gap between the calls.
     */
    constructor(sdf: SimpleDateFormat) {
        this.install_date = sdf.format(Calendar.getInstance().time)
        this.guaranty_date = sdf.format(Calendar.getInstance().time)
    }

    /**
     * Exceptions from the accessors outside the two try blocks reach the caller, and fields
     * assigned before the failure stay changed. max_speed, gps_brand, the dates, the sos fields
     * and any other fields not read here are never touched.
     */
    fun parse(jo: JsonObject) {
        if (jo.has("id")) this.id = jo["id"].asInt
        if (jo.has("id_user")) this.id_user = jo["id_user"].asInt
        if (jo.has("real_name")) this.real_name = jo["real_name"].asString
        if (jo.has("nopol")) this.nopol = jo["nopol"].asString
        if (jo.has("imei")) this.imei = jo["imei"].asString
        if (jo.has("phone")) this.phone = jo["phone"].asString
        if (jo.has("password")) this.password = jo["password"].asString
        if (jo.has("object_type")) this.object_type = jo["object_type"].asString
        // A value that fails conversion to Short resets max_park to 0 and prints the trace instead
        // of aborting the parse; rent below works the same way.
        try {
            if (jo.has("max_park")) this.max_park = jo["max_park"].asShort.toInt()
        } catch (ex: Exception) {
            this.max_park = 0
            ex.printStackTrace()
        }
        try {
            if (jo.has("rent")) this.rent = jo["rent"].asShort.toInt()
        } catch (ex: Exception) {
            this.rent = 0
            ex.printStackTrace()
        }

        // id is read before this block, so the position takes the id from the same JSON when
        // present, and otherwise the id this object already had.
        if (jo.has("gps")) {
            val jo_gps = jo["gps"].asJsonObject
            this.gps = GpsPosition()
            this.gps!!.parse(jo_gps)
            this.gps!!.id = this.id
        }
    }

    /**
     * password and rent are left out of this text.
     */
    override fun toString(): String {
        return "Vehicle{" +
                "id=" + this.id +
                ", id_user=" + this.id_user +
                ", real_name='" + this.real_name + '\'' +
                ", imei='" + this.imei + '\'' +
                ", nopol='" + this.nopol + '\'' +
                ", phone='" + this.phone + '\'' +
                ", max_park=" + this.max_park +
                ", max_speed=" + this.max_speed +
                ", object_type='" + this.object_type + '\'' +
                ", gps_brand='" + this.gps_brand + '\'' +
                ", protocol=" + this.protocol +
                ", install_date='" + this.install_date + '\'' +
                ", guaranty_date='" + this.guaranty_date + '\'' +
                ", sos1='" + this.sos1 + '\'' +
                ", sos2='" + this.sos2 + '\'' +
                ", sos3='" + this.sos3 + '\'' +
                ", max_offline=" + this.max_offline +
                ", uploaded=" + this.uploaded +
                ", gps=" + this.gps +
                ", index=" + this.index +
                '}'
    }

    companion object {
        private const val TAG = "Vehicle"
    }
}

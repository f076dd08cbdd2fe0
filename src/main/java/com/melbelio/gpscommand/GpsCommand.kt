/*
 * Holds one command sent to a GPS device together with the reply it gets back. createCommand fills
 * in the request side and stamps id with the current time in milliseconds. parse is called later
 * to copy the reply fields from a JsonObject and record when the reply arrived.
 */
package com.melbelio.gpscommand

import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Calendar

class GpsCommand {
    @JvmField
    var status: Byte = 0
    @JvmField
    var id: Long = 0
    @JvmField
    var imei: String? = null
    @JvmField
    var cmdid = 0
    /**
     * This has no default value, and createCommand leaves it unset when params is null, so reading
     * it in that case throws UninitializedPropertyAccessException.
     */
    lateinit var params: Array<String>
    @JvmField
    var protocol = 0
    @JvmField
    var nopol: String? = null
    @JvmField
    var msg: String? = null
    @JvmField
    var response: String? = null
    @JvmField
    var sent_date: String? = null
    @JvmField
    var response_date: String? = null

    /**
     * Keys missing from the object leave msg and response as they were, but response_date is
     * overwritten on every call with the current local time in yyyy-MM-dd HH:mm:ss form.
     */
    fun parse(jsonObject: JsonObject) {
        if (jsonObject.get("msg") != null) this.msg = jsonObject.get("msg").asString
        if (jsonObject.get("response") != null) this.response = jsonObject.get("response").asString
        this.response_date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
    }

    companion object {
        fun createCommand(
            protocol: Int,
            cmdid: Int,
            imei: String?,
            nopol: String?,
            params: Array<String>?,
        ): GpsCommand {
            val c = GpsCommand()
            c.protocol = protocol
            c.cmdid = cmdid
            c.imei = imei
            c.nopol = nopol
            if (params != null) c.params = params
            c.id = System.currentTimeMillis()
            return c
        }
    }
}

/*
 * Turns a vehicle-list response body into code, msg and Vehicle rows. parse reads the body with
 * Gson as a JsonObject, copies code and msg when they are present, then builds one Vehicle per row
 * through Vehicle.parse, writing the row's rental value onto the vehicle's gps when present.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.Vehicle
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.Serializable

class CallbackVehicle: Serializable {

    @JvmField var total: Int = 0
    @JvmField var code: String = ""
    @JvmField var msg: String = ""
    var sql: String = ""
    @JvmField var rows: MutableList<Vehicle> = ArrayList()

    /**
     * Appends to rows without clearing them first, so repeated calls accumulate vehicles; total
     * and sql are never set here.
     */
    fun parse(body: String) {
        val gson = GsonBuilder()
                .create()

        val json = gson.fromJson(body, JsonObject::class.java)

        println(json.toString())

        // Keys that are absent leave the fields at their current values.
        if (json.has("code")) {
            code = json.get("code").asString
        }
        if (json.has("msg")) {
            msg = json.get("msg").asString
        }
        if (json.has("rows")) {
            val rows = json.get("rows").asJsonArray.asList()
            for (e in rows) {
                // A row that is not an object, or whose rental value is not numeric, or that fails
                // in Vehicle.parse, is printed and skipped while the other rows still load.
                try {
                    val jso = e.asJsonObject
                    var rv = jso.get("rental")

                    var rt: Byte? = null
                    if (rv != null) {
                        rt = rv.asByte
                    }

                    val v = Vehicle()
                    v.parse(jso)
                    // the row's rental flag, when present, overrides the parsed gps value
                    if (rt != null) {
                        v.gps?.rent = rt
                    }
                    this.rows.add(v)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}

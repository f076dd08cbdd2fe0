/*
 * Carries one GPS command result. parse copies the known keys of a Gson JsonObject into typed
 * fields and stamps date with the local time of parsing, not with a value from the JSON. The
 * source object is kept in json, which default serialization skips, so writeObject and readObject
 * carry it as a string after the default fields, in that order.
 */
package com.melbelio.entities

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

class GpsResponse : Serializable {
    @JvmField
    @Expose
    var id: Int = 0
    @JvmField
    @Expose
    var success: Boolean = false
    @JvmField
    @Expose
    var vh_id: Int = 0
    @JvmField
    @Expose
    var cmdid: Int = 0
    @JvmField
    @Expose
    var title: String = ""
    @JvmField
    @Expose
    var nopol: String = ""
    @JvmField
    @Expose
    var date: String = ""
    @JvmField
    @Expose
    var msg: String = ""

    /**
     * Because it is transient, both Java serialization and a default Gson leave this out.
     */
    @Transient
    var json = JsonObject()

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(json.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Must read the string at the position writeObject wrote it, right after the default
        // fields.
        json = JsonParser().parse(input.readObject() as String).asJsonObject
    }

    fun parse(jsonObject: JsonObject): Boolean{
        try{
            json = jsonObject
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            date = sdf.format(Calendar.getInstance().time)
            // A missing key keeps the old value. A key present as JSON null passes this check, and
            // asString then throws, so parse returns false with the earlier fields already set.
            if(jsonObject["title"]!=null){
                title = jsonObject["title"].asString
            }
            if(jsonObject["cmdid"]!=null){
                cmdid = jsonObject["cmdid"].asInt
            }
            if(jsonObject["vh_id"]!=null){
                vh_id = jsonObject["vh_id"].asInt
            }
            if(jsonObject["nopol"]!=null){
                nopol = jsonObject["nopol"].asString
            }
            if(jsonObject["msg"]!=null){
                msg = jsonObject["msg"].asString
            }
            if(jsonObject["success"]!=null){
                success = jsonObject["success"].asBoolean
            }
            return true
        }catch (e: Exception){
            e.printStackTrace()
            return false
        }
    }
}

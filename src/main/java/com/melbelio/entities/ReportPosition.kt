/*
 * Holds one tracked vehicle's latest report: identity, position, speed, status bytes and text
 * fields such as address and parking info. It is filled from a server JSON object by
 * parse(JsonObject), which reads each field on its own, or from an Android Location, which sets
 * position only; update copies live telemetry from another instance. calcOnlineState turns the age
 * of tdate into isOnline, delay and a short label, and validate replaces nulls with defaults.
 * createCommand and toNotificationFormat turn the current state into a GpsCommand or a one-line
 * notification text.
 */
package com.melbelio.entities

import android.location.Location
import com.melbelio.Utils
import com.melbelio.gpscommand.GpsCommand
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ReportPosition
{

    var index = 0
    @JvmField
    var hasGap = false
    // Set only by calcOnlineState, so it reflects the last time that method ran, not the current
    // moment.
    var isOnline = false
        private set
    // Holds kilometres per hour when filled from a Location; parse(JsonObject) stores the JSON
    // number as given.
    @JvmField
    var speed = 0f
    @JvmField
    var lat = 0.0
    @JvmField
    var lng = 0.0
    var odo = 0.0
    @JvmField
    var acc: Byte = 0
    var fcut: Byte = 0
    var rent: Byte = 0
    var charge: Byte = 0
    @JvmField
    var batt: Byte = 0
    var gsm: Byte = 0
    var sat: Short = 0
    var alarm: Short = 0
    // Copied into every command built by createCommand.
    var protocol:Int = 1

    @JvmField
    var angle = 0f
    // Age label written by calcOnlineState; it is reset to empty at the start of each call.
    var update_time: String = ""
    @JvmField
    var address: String? = ""
    @JvmField
    var poi: String? = ""
    @JvmField
    var gf: String? = ""
    var nopol: String = ""
    var real_name: String? = ""
    @JvmField
    var object_type: String? = "car"
    var imei: String = ""
    var sdate: String? = null
    @JvmField
    var tdate: String? = null
    var phone: String = ""
    var fuel: String? = null


    var sos1: String = ""
    var sos2: String = ""
    var sos3: String = ""
    var install_date: String = ""
    var guaranty_date: String = ""
    // Age of tdate in whole seconds, as last computed by calcOnlineState; the initial value stays
    // until that method parses a tdate.
    var delay: Long = 99999
    var gps_brand: String = "concox"
    @JvmField
    var park_info: String? = ""
    var stop_info: String? = ""
    var uploaded: Boolean = true
    var max_park :Short = 0;
    // Returns false only for a null object. Every field is read in its own try, so a missing key,
    // a JSON null or a wrong type prints a stack trace and leaves that field's previous value,
    // while the remaining fields still load.
    fun parse(`object`: JsonObject?): Boolean
    {
        if (`object` == null) return false
        try
        {
            if (`object`.has("object_type"))
            {
                val type:String = `object`["object_type"].asString
                // An empty object_type is ignored, so the current value, "car" by default, is
                // kept.
                if (type.length !=0)
                    object_type = type

            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            if (`object`["gps_brand"] != null) gps_brand = `object`["gps_brand"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            if (`object`.has("real_name")) real_name = `object`["real_name"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            nopol = `object`["nopol"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            imei = `object`["imei"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            if (`object`.has("phone")) phone = `object`["phone"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
       try
       {

           tdate = `object`["tdate"].asString
       }
       catch (e: Exception)
       {
           e.printStackTrace()
       }
        try
        {
            sdate = `object`["sdate"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            gf = `object`["gf"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        // A null copied in earlier by update survives when the gf key is missing or unreadable;
        // this turns it into an empty string.
        if (gf == null) gf = ""
        try
        {
            poi = `object`["poi"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            fuel = `object`["fuel"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            speed = `object`["speed"].asFloat
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            angle = `object`["angle"].asFloat
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            lat = `object`["lat"].asDouble
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            lng = `object`["lng"].asDouble
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            odo = `object`["odo"].asDouble
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            address = `object`["address"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            poi = `object`["poi"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            acc = `object`["acc"].asByte
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            fcut = `object`["fcut"].asByte
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            charge = `object`["charge"].asByte
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            batt = `object`["batt"].asByte
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            alarm = `object`["alarm"].asShort
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            // Unlike the other numeric fields, an explicit JSON null here is skipped quietly and
            // the current max_park is kept.
            if(`object`.has("max_park") && !`object`["max_park"].isJsonNull)
                max_park = `object`["max_park"].asShort
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            rent = `object`["rent"].asByte
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            if (`object`.has("park_info")) park_info = `object`["park_info"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        try
        {
            if (`object`.has("stop_info")) stop_info = `object`["stop_info"].asString
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        return true
    }


    // Copies only position, bearing and speed, converting speed from metres per second to
    // kilometres per hour. Every other field is kept.
    fun parse(location:Location)
    {
        try
        {
            this.lat = location.latitude
            this.lng = location.longitude
            this.angle = location.bearing
            this.speed = location.speed * 3.6f
        } catch (ex: Exception)
        {

        }
    }

    // Copies dates, position, speed, odometer, status bytes, fuel and place texts from pos.
    // Identity and configuration fields such as imei, nopol, phone, protocol, rent, max_park and
    // isOnline are left as they are.
    fun update(pos: ReportPosition)
    {
        try
        {
            tdate = pos.tdate
            sdate = pos.sdate

            address = pos.address
            poi = pos.poi
            lat = pos.lat
            lng = pos.lng
            angle = pos.angle
            alarm = pos.alarm
            speed = pos.speed
            odo = pos.odo
            park_info = pos.park_info
            stop_info = pos.stop_info
            acc = pos.acc
            fcut = pos.fcut
            charge = pos.charge
            batt = pos.batt
            fuel = pos.fuel
            gf = pos.gf
            address = pos.address
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // Measures how long ago tdate was and sets delay, update_time and isOnline. An age within
    // limit_off_ms is online with a fixed label. Otherwise the age in seconds picks a band: under
    // 60 s shows seconds, 60 to 600 s shows minutes, and both count as online; beyond 600 s up to
    // an hour shows minutes, then hours up to a day, both offline; a day or more is "Inactive".
    // For example, with a limit of 300000 ms and an age of 5400000 ms, units is 5400 and the label
    // is 1 with the hour suffix, offline.
    fun calcOnlineState(limit_off_ms: Long, sdf:SimpleDateFormat)
    {
        update_time=""
        // This changes the caller's formatter, so later uses of the same sdf also run in this
        // zone.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        tdate?.let { dataTime ->
            try
            {

                val odate = sdf.parse(dataTime)
                var units: Long = 0
                this.delay = 0;
                // when the current time cannot be reformatted, assume 30 minutes have passed
                val delta: Long = try
                {
                    // Formatting now and parsing it back cuts it to the pattern's precision, so
                    // both times are compared at the same resolution.
                    sdf.parse(sdf.format(Calendar.getInstance().time)).time - odate.time
                } catch (x: Exception)
                {
                    x.printStackTrace()
                    1800000L
                }
                // An age under one second, or a negative one, leaves delay at 0.
                if (delta >= 1000) this.delay = delta / 1000;
                if (delta <= limit_off_ms)
                {
                    // ONLINE
                    isOnline = true
                    update_time = "Sekarang"
                } else
                {

                    if (delta >= 1000) units = delta.div(1000)
                    isOnline = false
                    if (units < minute)
                    {
                        update_time = units.toString() + "Detik";
                        isOnline = true;
                        return
                    }
                    // Exactly 600 s lands in this band, not the next, so it still counts as
                    // online.
                    if (units >= minute && units <= (10 * minute))
                    {
                        // ONLINE
                        update_time = (units / minute).toString() + "Menit";
                        isOnline = true
                        return
                    }
                    if (units >= (10 * minute) && units < hour)
                    {
                        // OFFLINE
                        update_time = (units / minute).toString() + "Menit";
                        isOnline = false
                        return
                    }
                    if (units >= hour && units < day)
                    {
                        // OFFLINE
                        update_time = (units / hour).toString() + "Jam";
                        isOnline = false
                        return
                    }
                    // Reached only for an age of a day or more, because every shorter band
                    // returns; isOnline is still false from above.
                    update_time="Inactive"
                }
            } catch (e: Exception)
            {
            }
        } ?: run {
            // A null tdate clears the label and marks the unit offline; delay keeps its previous
            // value.
            update_time=""
            isOnline = false;


        }
    }


    // The command id is the current time in milliseconds. A null params leaves cm.params as
    // GpsCommand sets it.
    fun createCommand(cmdid: Int,params:Array<String>?): GpsCommand
    {
        val cm=GpsCommand()
        cm.id = Calendar.getInstance().timeInMillis
        params?.let {
            cm.params = params
        }
        cm.nopol = nopol;
        cm.imei = imei;
        cm.cmdid=cmdid;
        cm.protocol=protocol;
        return cm;
    }

    // Builds comma-separated label:value pairs, with speed to two decimals, for example 12.345
    // shown as 12.35, and the address in parentheses at the end.
    fun toNotificationFormat() : String
    {
        var msg=""
        msg += "Tanggal/Jam:$tdate"
        msg += ",Kecepatan:"+String.format("%.2f", speed)+"Km/Jam"
        // Only acc equal to 1 gives the running label; any other value gives the stopped label.
        msg += ",Mesin:"+ (if (acc.toInt() == 1) "Hidup" else "Mati")
        msg += ",Batt:" + Utils.toBattStatus(batt.toInt())
        msg += ",Alarm:"+ Utils.formatAlarm(this.alarm.toInt())
        msg += ",($address)"
        return msg
    }

    // After validate this is always true, because validate fills a null tdate.
    val isDataValid: Boolean
        get() = tdate != null

    // Replaces each null nullable text field with a default: a fixed placeholder timestamp for
    // tdate and sdate, "car" for object_type, and an empty string for the rest. Non-null values
    // are kept.
    fun validate()
    {
        this.tdate?:run {
            this.tdate = "2020-01-01 00:00"
        }
        this.sdate?:run {
            this.sdate = "2020-01-01 00:00"
        }
        this.address?:run {
            this.address = ""
        }
        this.poi?:run {
            this.poi = ""
        }
        this.gf?:run {
            this.gf = ""
        }
        this.real_name?:run {
            this.real_name = ""
        }
        this.object_type?:run {
            this.object_type = "car"
        }
        this.park_info?:run {
            this.park_info = ""
        }
        this.stop_info?:run {
            this.stop_info = ""
        }
    }

    companion object
    {
        private const val TAG = "ReportPosition"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        // Time units in seconds; month is 30 days and year is 12 such months. calcOnlineState uses
        // minute, hour and day as its band limits, and because these are var, changing one moves
        // those limits.
        var second = 1L
        var minute = 60L
        var hour = 3600L
        var day = 86400L
        var month = 2592000L
        var year = 31104000L
    }
}

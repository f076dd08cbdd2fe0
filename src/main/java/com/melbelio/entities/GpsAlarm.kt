/*
 * Holds one tracked vehicle's latest GPS state and limits, filled from a Gson JsonObject, an
 * Android Location, a GpsPosition or a Vehicle. The JSON parse reads each key in its own try
 * block, so one malformed value resets or keeps only that field while the rest still load, and
 * absent keys keep their current values. calcOnlineState then derives isOnline, delay and the
 * update_time label from tdate, so tdate has to be filled by a parse or update call first.
 * createCommand, toFormatGps and createNotificationInfo turn the current fields into a device
 * command, a comma-separated line and notification text.
 */
package com.melbelio.entities

import android.location.Location
import android.os.Build
import com.melbelio.Utils
import com.melbelio.gpscommand.GpsCommand
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GpsAlarm {

    @JvmField var id: Int? = null
    @JvmField var id_user : Int? = null
    @JvmField var vh_id: Int? = null
    @JvmField var timestamp: Long? = null
    @JvmField var tdate: String? = ""
    @JvmField var sdate: String=""
    @JvmField var fuel: String = ""
    /**
     * Defaults to 2, the same value as STATE_OFF.
     */
    @JvmField var status: Int = 2
    @JvmField var pdate: String = ""
    var hasGap: Boolean = false
    /**
     * Whole seconds since tdate, as set by calcOnlineState; stays at 99999 until that call gets
     * past parsing tdate.
     */
    var delay: Long = 99999
    var index:Int = 0
    @JvmField var rent: Byte = 0
    @JvmField var uuid: String = ""

    @JvmField var accon_info: String = ""
    @JvmField var accoff_info:String=""

    @JvmField var sos1: String = ""
    @JvmField var sos2: String = ""
    @JvmField var sos3: String = ""
    /**
     * 1 or 0, set by calcOnlineState or copied by the update methods.
     */
    @JvmField var isOnline: Byte = 0
    @JvmField var object_type: String = "car"
    @JvmField var update_time: String = ""
    @JvmField var install_date: String = ""
    @JvmField var guaranty_date: String = ""
    var uploaded: Boolean = true
    @JvmField var nopol: String = ""
    @JvmField var sat: Short = 0
    @JvmField var gsm: Byte = 0
    @JvmField var angle: Float = 0.0f
    @JvmField var speed: Float = 0.0f
    @JvmField var max_speed:Int = 0
    @JvmField var max_park:Int = 0
    @JvmField var max_offline:Short = 0

    /**
     * These three may hold null after an update; normalizeData turns null into an empty string.
     */
    @JvmField var address: String? = ""
    @JvmField var poi: String? = ""
    @JvmField var gf: String? = ""

    @JvmField var phone: String = ""
    @JvmField var imei: String? = ""
    @JvmField var lat: Double = 0.0
    @JvmField var lng: Double = 0.0
    @JvmField var acc: Byte = 0
    @JvmField var fcut: Byte = 0
    var remainder: Byte = 0
    @JvmField var batt: Byte = 0
    @JvmField var charge: Byte = 0
    /**
     * The JSON parse sets this to an empty string, not back to this default, when the value is
     * unreadable.
     */
    @JvmField var gps_brand: String = "concox"
    /**
     * Copied into every command by createCommand; no parse or update method here changes it.
     */
    @JvmField var protocol: Int = 1
    @JvmField var park_info: String = ""
    @JvmField var odo: Double = 0.0

    @JvmField var total_on: Int = 0
    @JvmField var total_stop: Int = 0
    @JvmField var total_move: Int = 0
    @JvmField var total_park: Int = 0
    @JvmField var total_odo: Double = 0.0

    @JvmField var park: Byte = 0
    @JvmField var alarm: Short = 0

    /**
     * Returns false only for a null object; otherwise true even if every field failed. Keys
     * missing from the JSON leave the field untouched, so calling this again on the same instance
     * merges new values over old ones.
     */
    fun parse(jObj: JsonObject?) :Boolean {
        if(jObj==null) return false
        try {
            // "id" wins over "vh_id"; with neither key id keeps its value, and a non-numeric value
            // sets it to 0.
            if (jObj.has("id"))
                id = jObj.get("id").asInt
            else if (jObj.has("vh_id"))
                id = jObj.get("vh_id").asInt

        }catch (e: Exception) {
            id = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("timestamp")) timestamp = jObj.get("timestamp").asLong
        }catch (e: Exception) {
            timestamp = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("max_speed")) max_speed = jObj.get("max_speed").asInt
        }catch (e: Exception) {
            max_speed = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("object_type")) object_type =
                jObj.get("object_type").asString

        }catch (e: Exception) {
            object_type = "car"
            e.printStackTrace()
        }

        try {
            if (jObj.has("uuid")) uuid = jObj.get("uuid").asString
        }catch (e: Exception) {
            uuid = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("gps_brand")) gps_brand =
                jObj.get("gps_brand").asString
        }catch (e: Exception) {
            gps_brand = ""
            e.printStackTrace()
        }

        try {
            // Trims every leading and trailing character whose code is at or below the space
            // character.
            if (jObj.has("nopol")) nopol = jObj.get("nopol").asString.trim { it <= ' ' }
        }catch (e: Exception) {
            nopol = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("imei")) imei = jObj.get("imei").asString
        }catch (e: Exception) {
            imei = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("phone")) phone = jObj.get("phone").asString
        }catch (e: Exception) {
            phone = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("tdate")) tdate = jObj.get("tdate").asString
        }catch (e: Exception) {
            tdate = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("sdate")) sdate = jObj.get("sdate").asString
        }catch (e: Exception) {
            sdate = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("gf")) gf = jObj.get("gf").asString
        }catch (e: Exception) {
            gf = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("poi")) poi = jObj.get("poi").asString
        }catch (e: Exception) {
            poi = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("fuel")) fuel = jObj.get("fuel").asString
        }catch (e: Exception) {
            fuel = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("speed")) speed = jObj.get("speed").asFloat
        }catch (e: Exception) {
            speed = 0f
            e.printStackTrace()
        }

        try {
            // Unlike most fields, an unreadable angle keeps the previous value instead of
            // resetting.
            if (jObj.has("angle")) angle = jObj.get("angle").asFloat
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jObj.has("lat")) lat = jObj.get("lat").asDouble
        }catch (e: Exception) {
            lat = 0.0
            e.printStackTrace()
        }

        try {
            if (jObj.has("lng")) lng = jObj.get("lng").asDouble
        }catch (e: Exception) {
            lng = 0.0
            e.printStackTrace()
        }

        try {
            if (jObj.has("odo")) odo = jObj.get("odo").asDouble
        }catch (e: Exception) {
            odo = 0.0
            e.printStackTrace()
        }

        try {
            // An unreadable address also keeps its previous value.
            if (jObj.has("address")) address = jObj.get("address").asString
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jObj.has("poi")) poi = jObj.get("poi").asString
        }catch (e: Exception) {
            poi = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("acc")) acc = jObj.get("acc").asByte
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jObj.has("fcut")) fcut = jObj.get("fcut").asByte
        }catch (e: Exception) {
            fcut = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("charge")) charge = jObj.get("charge").asByte
        }catch (e: Exception) {
            charge = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("gsm")) gsm = jObj.get("gsm").asByte
        }catch (e: Exception) {
            gsm = 0
            e.printStackTrace()
        }

        try {
            // sat is read as a byte and only then widened to Short.
            if (jObj.has("sat")) sat = jObj.get("sat").asByte.toShort()
        }catch (e: Exception) {
            sat = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("batt")) batt = jObj.get("batt").asByte
        }catch (e: Exception) {
            batt = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("alarm")) alarm = jObj.get("alarm").asShort
        }catch (e: Exception) {
            alarm = 0
            e.printStackTrace()
        }

        try {
            // max_park is read as a Short and widened to Int.
            if (jObj.has("max_park")) max_park = jObj.get("max_park").asShort.toInt()
        }catch (e: Exception) {
            max_park = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("rent")) rent = jObj.get("rent").asByte
        }catch (e: Exception) {
            rent = 0
            e.printStackTrace()
        }

        try {
            if (jObj.has("park_info")) {
                park_info = jObj.get("park_info").asString

                // A zero parking duration is shown as empty
                if(park_info=="0Detik")
                    park_info=""
            }
        }catch (e: Exception) {
            park_info = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("accon_info")) accon_info=jObj.get("accon_info").asString
        }catch (e: Exception) {
            accon_info = ""
            e.printStackTrace()
        }

        try {
            if (jObj.has("accoff_info")) accoff_info=jObj.get("accoff_info").asString
        }catch (e: Exception) {
            accoff_info = ""
            e.printStackTrace()
        }

        try {
            // Read after the top-level keys, so sat and gsm inside "prop" override them. If "prop"
            // is not an object, or a value is unreadable, the error is swallowed and the earlier
            // values stay.
            if (jObj.has("prop")) {
                val jProp = jObj.getAsJsonObject("prop")

                if (jProp.has("sat")) {
                    sat = jProp.get("sat").asByte.toShort()
                }

                if (jProp.has("gsm")) {
                    gsm = jProp.get("gsm").asByte
                }
            }
        }catch (e: Exception) {
        }

        // All five totals share one try block. If total_move is malformed, total_on and total_stop
        // already hold new values while total_park and total_odo keep their old ones.
        try {
            if (jObj.has("total_on")) {
                total_on = jObj.get("total_on").asInt
            }

            if (jObj.has("total_stop")) {
                total_stop = jObj.get("total_stop").asInt
            }

            if (jObj.has("total_move")) {
                total_move = jObj.get("total_move").asInt
            }

            if (jObj.has("total_park")) {
                total_park = jObj.get("total_park").asInt
            }

            if (jObj.has("total_odo")) {
                total_odo = jObj.get("total_odo").asDouble
            }


        }catch (e: Exception) {

        }

        return true
    }



    /**
     * Copies only position, bearing and speed from the Android Location, in degrees and metres per
     * second; every other field is left as it was.
     */
    fun parse(location: Location) {
        try {
            lat = location.latitude
            lng = location.longitude
            angle = location.bearing.toFloat()
            speed = location.speed
        }catch (e: Exception) {

        }
    }



    /**
     * Writes "" back into the caller's GpsPosition when its park_info is "0Detik", so the source
     * object changes too. id, phone and max_park are not copied.
     */
    public fun update(pos: GpsPosition) {
        try {


            if(pos.park_info == "0Detik")
                pos.park_info = ""

            nopol = pos.nopol ?: ""
            imei = pos.imei
            tdate = pos.tdate
            sdate = pos.sdate
            isOnline = pos.isOnline
            poi = pos.poi
            lat = pos.lat
            lng = pos.lng
            angle = pos.angle
            alarm = pos.alarm
            speed = pos.speed
            odo = pos.odo
            gsm = pos.gsm
            sat = pos.sat
            park_info = pos.park_info
            accon_info = pos.accon_info
            accoff_info = pos.accoff_info

            total_on = pos.total_on
            total_stop = pos.total_stop
            total_move = pos.total_move
            total_park = pos.total_park
            total_odo = pos.total_odo

            acc = pos.acc
            fcut = pos.fcut
            charge = pos.charge
            batt = pos.batt
            fuel = pos.fuel
            gf = pos.gf
            address = pos.address
            timestamp = pos.timestamp
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every pos.gps!! throws when gps is null. The catch then leaves only id changed, because that
     * is the sole assignment before the first gps access. Unlike the GpsPosition overload,
     * timestamp is not copied.
     */
    public fun update(pos: Vehicle) {
        try {
            id = pos.id
            tdate = pos.gps!!.tdate
            sdate = pos.gps!!.sdate
            isOnline = pos.gps!!.isOnline
            nopol = pos.nopol
            imei = pos.imei
            phone = pos.phone
            id_user = pos.id_user
            max_park = pos.max_park
            poi = pos.gps!!.poi
            lat = pos.gps!!.lat
            lng = pos.gps!!.lng
            angle = pos.gps!!.angle
            alarm = pos.gps!!.alarm
            speed = pos.gps!!.speed
            odo = pos.gps!!.odo
            gsm = pos.gps!!.gsm
            sat = pos.gps!!.sat
            park_info = pos.gps!!.park_info
            accon_info = pos.gps!!.accon_info
            accoff_info = pos.gps!!.accoff_info

            total_on = pos.gps!!.total_on
            total_stop = pos.gps!!.total_stop
            total_move = pos.gps!!.total_move
            total_park = pos.gps!!.total_park
            total_odo = pos.gps!!.total_odo

            acc = pos.gps!!.acc
            fcut = pos.gps!!.fcut
            charge = pos.gps!!.charge
            batt = pos.gps!!.batt
            fuel = pos.gps!!.fuel
            gf = pos.gps!!.gf
            address = pos.gps!!.address

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks only that tdate is non-null; its text is never checked against the date format.
     */
    fun isDataValid(): Boolean {
        return (tdate != null)
    }

    /**
     * Replaces null in the three nullable text fields with empty strings.
     */
    fun normalizeData() {
        if(gf==null)
            gf=""
        if(poi==null)
            poi =""
        if(address==null)
            address=""
    }

    /**
     * Sets the caller's formatter to the Asia/Jakarta zone, and that change persists after the
     * call. The formatter's pattern must match tdate, or parsing fails.
     */
    fun calcOnlineState(limit_off_ms: Long, formatter: SimpleDateFormat ) {
        val sdf: SimpleDateFormat = formatter

        // Cleared first so an old label cannot survive when tdate fails to parse.
        update_time= ""

        // GPS dates are in Jakarta time (UTC+7)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        var currTime: Long
        var gpsTime: Date?

        if (tdate != null) {

            try {

                // A parse failure jumps to the outer catch: update_time stays empty, and isOnline
                // and delay keep their previous values.
                gpsTime = sdf.parse(tdate)

                delay = 0

                try {
                    // The result is milliseconds elapsed since tdate. On API 26 and up the offset
                    // does not change the instant taken. Below that, the current time is formatted
                    // and reparsed in the Jakarta zone, so it has only the formatter's precision.
                    currTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Date.from(
                            OffsetDateTime.now(ZoneOffset.ofHours(7))
                                .toInstant()
                        )
                    } else {
                        sdf.parse(sdf.format(Calendar.getInstance().time))
                    }.time - gpsTime!!.time
                } catch (e: Exception) {
                    e.printStackTrace()
                    // When the elapsed time cannot be computed, it is taken as 30 minutes.
                    currTime = (30L * 60 * 1000)
                }


                // Elapsed times under one second leave delay at 0. A tdate in the future gives a
                // negative elapsed time, which falls into the online branch below.
                if (currTime >= 1000) {
                    delay = (currTime / 1000)
                }

                // Within the caller's limit the vehicle is online, whatever the size of the delay.
                if(currTime <= limit_off_ms) {
                    isOnline = 1
                    update_time ="Online"
                }
                else {

                    delay = 0

                    if(currTime >= 1000)
                        delay =  (currTime / 1000)

                    isOnline = 0

                    // Worked example with a 5-minute limit: 8 minutes gives delay 480 and
                    // "8Menit", still online; 25 minutes gives 1500 and "25Menit", offline; 3
                    // hours gives "3Jam". This first case is reachable only when the limit is
                    // under 60000 ms.
                    if(delay < minute)
                    {
                        update_time = delay .toString() + "Detik"

                        isOnline = 1
                        return
                    }

                    // A delay of exactly 600 seconds matches here before the next check, so it is
                    // labelled in minutes and stays online.
                    if((delay >= minute) && (delay <= (10L * minute)))
                    {
                        update_time =
                            (delay / minute).toString() + "Menit"

                        isOnline = 1
                        return
                    }

                    if((delay >= (10L * minute)) && (delay < hour))
                    {

                        update_time =
                            (delay / minute).toString() + "Menit"

                        isOnline = 0
                        return
                    }

                    if((delay >= hour) && (delay < day))
                    {
                        update_time =
                            (delay / hour).toString() + "Jam"

                        isOnline = 0
                        return
                    }

                    // A delay of a day or more, 86400 seconds and up, is labelled Inactive with
                    // isOnline left at 0.
                    update_time = "Inactive"
                }

            }catch (e: Exception) {

            }
        }
        else {
            // With no tdate the vehicle is marked offline; update_time stays empty and delay is
            // untouched.
            isOnline = 0
        }
    }

    fun createCommand(cmdid: Int, params: Array<String>?): GpsCommand {
        val cmd = GpsCommand()

        // The command id is the current epoch time in milliseconds, so two commands built in the
        // same millisecond share an id.
        cmd.id = Calendar.getInstance().timeInMillis
        // With null params, whatever GpsCommand holds by default is kept.
        if(params!=null)
            cmd.params = params
        cmd.nopol = nopol
        cmd.imei = imei
        cmd.cmdid = cmdid
        cmd.protocol = protocol

        return cmd
    }

    /**
     * Returns one line of imei, current time, lat, lng, speed, angle and satellite count, ending
     * with a line break. The time uses the device's default zone, not Jakarta time.
     */
    fun toFormatGps(): String {

        val  sdf =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return """
            $imei,${sdf.format(Calendar.getInstance().time)},$lat,$lng,$speed,$angle,${sat.toInt()}
            
            """.trimIndent()
    }

    fun createNotificationInfo() : String {
        // The parts are joined without separators. A null tdate or address appears as the text
        // null.
        val txtAlarm = Utils.formatAlarm(alarm.toInt())

        var txtInfo = "Nopol $nopol";
        txtInfo = "${txtInfo}$txtAlarm";
        txtInfo = "${txtInfo}Date:$tdate"
        txtInfo = "${txtInfo}$address"

        return txtInfo;
    }

    public companion object {
        const val STATE_ON: Int = 1
        const val STATE_OFF: Int = 2
        const val STATE_MOVE: Int = 3
        const val STATE_STOP: Int = 4
        const val STATE_PARK: Int = 5

        private const val TAG = "GpsAlarm"
        /**
         * Time units in seconds, used as the thresholds in calcOnlineState; month is 30 days and
         * year is 360 days. They are mutable and shared, so changing one shifts the thresholds for
         * every instance.
         */
        var second: Long = 1
        var minute: Long = 60
        var hour: Long = 3600
        var day: Long = 86400
        var month: Long = 2592000
        var year: Long = 31104000
    }
}

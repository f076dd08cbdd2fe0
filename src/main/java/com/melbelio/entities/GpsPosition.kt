/*
 * Holds one vehicle's latest GPS fix and device state as mutable fields that arrive from Gson
 * JsonObject messages, from an Android Location, or as a copy of another GpsPosition or a
 * Vehicle's gps. parse reads every key in its own try block, so an absent key keeps the field's
 * current value and a bad one is either reset to a default or left as it was, without stopping the
 * remaining keys. calcOnlineState then derives isOnline, delay, update_time and updateStatus from
 * tdate, speed and acc, so it gives current results only after those fields are filled. The
 * @Ignore fields are skipped by Room and carry per-update summary counters and status.
 */
package com.melbelio.entities

import android.location.Location
import android.os.Build
import android.util.Log
import androidx.room.Ignore
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GpsPosition {
    var type: String = ""
    /**
     * parse fills this from "id", or from "vh_id" when "id" is absent; vh_id itself is not set by
     * any method here.
     */
    @JvmField
    var id: Int = 0
    var vh_id: Int = 0
    @JvmField
    var nopol: String? = ""
    @JvmField
    var imei: String? = ""
    var uuid: String = ""
    @JvmField
    var timestamp: Long = 0L
    @JvmField
    var tdate: String? = ""
    var sdate: String = ""
    var pdate: String = ""
    @JvmField
    var address: String? = ""
    @JvmField
    var poi: String? = ""
    @JvmField
    var gf: String? = ""
    var fuel: String = ""
    @JvmField
    var park_info: String = ""
    @JvmField
    var accon_info: String = ""
    @JvmField
    var accoff_info: String = ""
    @JvmField
    var alarm: Short = 0
    @JvmField
    var speed: Float = 0f
    @JvmField
    var park: Byte = 0
    @JvmField
    var angle: Float = 0f
    @JvmField
    var acc: Byte = 0
    @JvmField
    var batt: Byte = 0
    var gsm: Byte = 0
    @JvmField
    var charge: Byte = 0
    var sat: Short = 0
    @JvmField
    var fcut: Byte = 0
    /**
     * Defaults to -1 rather than 0, and parse keeps the existing value when "door" is missing or
     * unreadable, so -1 survives until a readable value arrives.
     */
    @JvmField
    var door: Short = -1
    @JvmField
    var temp: Double = 0.0
    @JvmField
    var lat: Double = 0.0
    @JvmField
    var lng: Double = 0.0
    @JvmField
    var odo: Double = 0.0
    @JvmField
    var mileage: Double = 0.0
    @JvmField
    var rent : Byte = 0

    var hasGap: Boolean = false
    var isOnline: Byte = 0 // 1 = online , 0 = offline
    @JvmField
    var update_time: String = ""
    /**
     * Seconds since tdate as computed by calcOnlineState; 99999 remains until a tdate parses
     * successfully there.
     */
    var delay: Long = 99999
    @JvmField
    var remainder: Byte = 0
    @JvmField
    var remainder_info: String = ""

    @Ignore
    @JvmField
    var updateStatus: String = ""
    @Ignore
    @JvmField
    var index: Int = 0
    @Ignore
    @JvmField
    var total_on: Int = 0
    @Ignore
    @JvmField
    var total_park: Int = 0
    @Ignore
    @JvmField
    var total_move: Int = 0
    @Ignore
    @JvmField
    var total_stop: Int = 0
    @Ignore
    @JvmField
    var total_odo: Double = 0.0
    /**
     * Starts at 2, the same value as STATE_OFF; nothing in this class changes it.
     */
    @Ignore
    var status = 2

    companion object {
        private const val TAG = "GpsPosition"

        /**
         * Durations in seconds; calcOnlineState compares elapsed seconds against minute, hour and
         * day, and since these are var, reassigning one shifts those thresholds for every
         * instance.
         */
        var second: Long = 1
        var minute: Long = 60
        var hour: Long = 3600
        var day: Long = 24 * 3600
        var month: Long = day * 30
        var year: Long = month * 12

        const val STATE_ON = 1
        const val STATE_OFF = 2
        const val STATE_MOVE = 3
        const val STATE_STOP = 4
        const val STATE_PARK = 5
    }

    constructor() {

    }

    /**
     * Reads "rent" first because parse does not touch it, resetting it to 0 if the value cannot be
     * read as a byte, then returns parse's result, which is false only for a null object.
     */
    fun parseFromWebsocket(jsonObject: JsonObject?): Boolean {
        try {
            if (null != jsonObject)
                if (jsonObject.has("rent")) {
                    rent = jsonObject.get("rent").asByte
                    if (rent.toInt() == 1) {
                        Log.d(TAG, "rent: $rent")
                    }
                }
        } catch (e: Exception) {
            rent = 0
            e.printStackTrace()
        }
        return parse(jsonObject)
    }

    /**
     * Returns false only when the object is null and true otherwise, even if every key fails;
     * because missing keys leave fields untouched, calling this on an existing instance merges a
     * partial message into the previous state.
     */
    fun parse(jsonObject: JsonObject?): Boolean {
        if (null == jsonObject) return false
        try {
            // "id" wins when both keys are present.
            if (jsonObject.has("id")) {
                id = jsonObject.get("id").asInt
            } else if (jsonObject.has("vh_id")) {
                id = jsonObject.get("vh_id").asInt
            }
        } catch (e: Exception) {
            id = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("nopol")) {
                nopol = jsonObject.get("nopol").asString
            }
        } catch (e: Exception) {
            nopol = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("imei")) {
                imei = jsonObject.get("imei").asString
            }
        } catch (e: Exception) {
            imei = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("timestamp")) {
                timestamp = jsonObject.get("timestamp").asLong
            }
        } catch (e: Exception) {
            timestamp = 0L
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("tdate")) {
                tdate = jsonObject.get("tdate").asString
            }
        } catch (e: Exception) {
            tdate = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("sdate")) {
                sdate = jsonObject.get("sdate").asString
            }
        } catch (e: Exception) {
            sdate = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("gf")) {
                gf = jsonObject.get("gf").asString
            }
        } catch (e: Exception) {
            gf = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("poi")) {
                poi = jsonObject.get("poi").asString
            }
        } catch (e: Exception) {
            poi = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("fuel")) {
                fuel = jsonObject.get("fuel").asString
            }
        } catch (e: Exception) {
            fuel = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("odo")) {
                odo = jsonObject.get("odo").asDouble
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("mileage")) {
                mileage = jsonObject.get("mileage").asDouble
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On a bad "door" the catch leaves the previous value instead of resetting it; the same
        // holds for mileage, angle, address and acc.
        try {
            if (jsonObject.has("door")) {
                door = jsonObject.get("door").asShort
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("speed")) {
                speed = jsonObject.get("speed").asFloat
            }
        } catch (e: Exception) {
            speed = 0f
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("angle")) {
                angle = jsonObject.get("angle").asFloat
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("lat")) {
                lat = jsonObject.get("lat").asDouble
            }
        } catch (e: Exception) {
            lat = 0.0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("lng")) {
                lng = jsonObject.get("lng").asDouble
            }
        } catch (e: Exception) {
            lng = 0.0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("odo")) {
                odo = jsonObject.get("odo").asDouble
            }
        } catch (e: Exception) {
            odo = 0.0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("address")) {
                address = jsonObject.get("address").asString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("poi")) {
                poi = jsonObject.get("poi").asString
            }
        } catch (e: Exception) {
            poi = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("acc")) {
                acc = jsonObject.get("acc").asByte
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("fcut")) {
                fcut = jsonObject.get("fcut").asByte
            }
        } catch (e: Exception) {
            fcut = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("charge")) {
                charge = jsonObject.get("charge").asByte
            }
        } catch (e: Exception) {
            charge = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("gsm")) {
                gsm = jsonObject.get("gsm").asByte
            }
        } catch (e: Exception) {
            gsm = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("sat")) {
                sat = jsonObject.get("sat").asByte.toShort()
            }
        } catch (e: Exception) {
            sat = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("batt")) {
                batt = jsonObject.get("batt").asByte
            }
        } catch (e: Exception) {
            batt = 0
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("alarm")) {
                alarm = jsonObject.get("alarm").asShort
            }
        } catch (e: Exception) {
            alarm = 0
            e.printStackTrace()
        }

        try {
            // park is cleared before the read, so it ends at 1 only when park_info is present and
            // at least 10 characters long; for example "0Detik" becomes an empty string with park
            // 0, a 6-character text is kept with park 0, and a 12-character text gives park 1. If
            // the key is absent, park_info keeps its old text while park still drops to 0.
            park = 0
            if (jsonObject.has("park_info")) {
                park_info = jsonObject.get("park_info").asString
                if (park_info == "0Detik") {
                    park_info = ""
                } else if (park_info.length >= 10) {
                    park = 1
                }
            }
        } catch (e: Exception) {
            park_info = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("accon_info")) {
                accon_info = jsonObject.get("accon_info").asString
            }
        } catch (e: Exception) {
            accon_info = ""
            e.printStackTrace()
        }

        try {
            if (jsonObject.has("accoff_info")) {
                accoff_info = jsonObject.get("accoff_info").asString
            }
        } catch (e: Exception) {
            accoff_info = ""
            e.printStackTrace()
        }

        // Runs after the top-level reads, so values inside "prop" override top-level sat and gsm;
        // failures are swallowed silently, and if sat reads but gsm throws, only sat changes.
        try {
            if (jsonObject.has("prop")) {
                val prop = jsonObject.getAsJsonObject("prop")
                if (prop.has("sat")) sat = prop.get("sat").asByte.toShort()
                if (prop.has("gsm")) gsm = prop.get("gsm").asByte
            }
        } catch (e: Exception) { }

        // Summary Data
        try {
            // All five counters share one try, so the first unreadable counter stops the ones
            // after it, and counters missing from the message keep their previous values.
            if (jsonObject.has("total_on")) total_on = jsonObject.get("total_on").asInt
            if (jsonObject.has("total_move")) total_move = jsonObject.get("total_move").asInt
            if (jsonObject.has("total_stop")) total_stop = jsonObject.get("total_stop").asInt
            if (jsonObject.has("total_park")) total_park = jsonObject.get("total_park").asInt
            if (jsonObject.has("total_odo")) total_odo = jsonObject.get("total_odo").asDouble
        } catch (e: Exception) { }

        return true
    }

    /**
     * Copies only position, bearing and speed; Android's Location gives speed in metres per second
     * and bearing in degrees, and id, tdate and the other fields are left as they were.
     */
    fun parse(location: Location) {
        try {
            lat = location.latitude
            lng = location.longitude
            angle = location.bearing
            speed = location.speed
        } catch (e: Exception) { }
    }

    /**
     * Copies the state fields from pos but not id, nopol, imei, timestamp, rent, door, temp, delay
     * or update_time, so identity and the delay and label from the last calcOnlineState stay with
     * this object.
     */
    fun update(pos: GpsPosition) {
        try {
            // Clears the "0Detik" text on the source itself, so both pos and this object end up
            // with an empty park_info, matching what parse stores for that value.
            if (pos.park_info == "0Detik") {
                pos.park_info = ""
            }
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
            mileage = pos.mileage
            gsm = pos.gsm
            sat = pos.sat
            park_info = pos.park_info
            park = pos.park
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies from pos.gps and, unlike the GpsPosition overload, includes rent but not mileage; if
     * pos.gps is null the first !! throws before any assignment, the catch prints it, and this
     * object is left unchanged.
     */
    fun update(pos: Vehicle) {
        try {
            tdate = pos.gps!!.tdate
            sdate = pos.gps!!.sdate
            isOnline = pos.gps!!.isOnline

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
            park = pos.gps!!.park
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
            rent = pos.gps!!.rent
            address = pos.gps!!.address
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Interprets tdate with sdf in Asia/Jakarta time and sorts the elapsed time into bands; for
     * example with limit_off_ms = 300000, a 90-second gap gives "Online", 420 s gives "7Menit"
     * with isOnline 1, 2000 s gives "33Menit" with isOnline 0 and updateStatus "off", 7200 s gives
     * "2Jam", and a day or more gives "Inactive".
     */
    fun calcOnlineState(limit_off_ms: Long, sdf: SimpleDateFormat) {
        // Fallback gap of 30 minutes (1,800,000 ms), used when the current time cannot be
        // computed, which lands in the "30Menit" offline band unless limit_off_ms is at least that
        // large.
        var diff_ms: Long = 1000 * 30 * 60
        // Cleared first so a failed tdate parse leaves an empty label rather than a stale one.
        update_time = ""

        // Changes the time zone of the caller's formatter, which persists after this call.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        try {
            val tDate = tdate
            if (tDate != null) {
                var date: Date? = null
                // A tdate that does not match sdf throws here and drops to the outer catch,
                // leaving isOnline, delay and updateStatus at their previous values.
                date = sdf.parse(tdate)
                delay = 0

                try {
                    // java.time is only available from API level 26;
                    // older versions reparse the formatted current calendar time.
                    val dateNow: Date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Date.from(OffsetDateTime.now(ZoneOffset.ofHours(7)).toInstant()) else sdf.parse(sdf.format(Calendar.getInstance().time))
                    diff_ms = dateNow.time - date!!.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Computed before the band checks; any gap past ten minutes overwrites it with
                // "off".
                updateStatus= if (speed > 1 || acc.toInt() == 1) {
                        "on"
                    } else {
                        "stop"
                    }

                // A tdate in the future gives a negative gap and a delay of 0.
                delay = if (diff_ms >= 1000) diff_ms / 1000 else 0

                // Anything within the limit counts as online whatever its age; the Detik band
                // below is reached only when limit_off_ms is under 60000.
                if (diff_ms <= limit_off_ms) {
                    isOnline = 1
                    update_time = "Online"
                } else {
                    var diff_sec: Long = 0
                    if (diff_ms >= 1000) diff_sec = diff_ms / 1000

                    isOnline = 0
                    if (diff_sec < minute) {
                        update_time = diff_sec.toString() + "Detik"
                        isOnline = 1
                    } else if (diff_sec in minute..10 * minute) {
                        val diff_min = diff_sec / minute
                        update_time = diff_min.toString() + "Menit"
                        isOnline = 1
                    } else {
                        updateStatus = "off"

                        if (diff_sec in (10 * minute) until hour) {
                            val diff_min = diff_sec / minute
                            update_time = diff_min.toString() + "Menit"
                            isOnline = 0
                        } else if (diff_sec in hour until day) {
                            val diff_hour = diff_sec / hour
                            update_time = diff_hour.toString() + "Jam"
                            isOnline = 0
                        } else {
                            update_time = "Inactive"
                        }
                    }
                }
            } else {
                // A null tdate marks the position offline while update_time stays empty and
                // updateStatus and delay keep their old values.
                isOnline = 0
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Omits nopol, imei, timestamp and updateStatus.
     */
    override fun toString(): String {
        return "GpsPosition{" +
                "type='" + type + '\''.toString() +
                ", id=" + id +
                ", vh_id=" + vh_id +
                ", uuid='" + uuid + '\''.toString() +
                ", tdate='" + tdate + '\''.toString() +
                ", sdate='" + sdate + '\''.toString() +
                ", pdate='" + pdate + '\''.toString() +
                ", address='" + address + '\''.toString() +
                ", poi='" + poi + '\''.toString() +
                ", gf='" + gf + '\''.toString() +
                ", fuel='" + fuel + '\''.toString() +
                ", park_info='" + park_info + '\''.toString() +
                ", accon_info='" + accon_info + '\''.toString() +
                ", accoff_info='" + accoff_info + '\''.toString() +
                ", alarm=" + alarm +
                ", speed=" + speed +
                ", park=" + park +
                ", angle=" + angle +
                ", acc=" + acc +
                ", batt=" + batt +
                ", gsm=" + gsm +
                ", charge=" + charge +
                ", sat=" + sat +
                ", fcut=" + fcut +
                ", door=" + door +
                ", temp=" + temp +
                ", lat=" + lat +
                ", lng=" + lng +
                ", odo=" + odo +
                ", mileage=" + mileage +
                ", rent=" + rent +
                ", hasGap=" + hasGap +
                ", online=" + isOnline +
                ", update_time='" + update_time + '\''.toString() +
                ", delay=" + delay +
                ", remainder=" + remainder +
                ", remainder_info='" + remainder_info + '\''.toString() +
                ", index=" + index +
                ", total_on=" + total_on +
                ", total_park=" + total_park +
                ", total_move=" + total_move +
                ", total_stop=" + total_stop +
                ", total_odo=" + total_odo +
                ", status=" + status +
                '}'.toString()
    }

    /**
     * Only a null tdate fails; an empty string still passes, though SimpleDateFormat cannot parse
     * it in calcOnlineState.
     */
    fun isDataValid(): Boolean {
        return tdate != null
    }

    /**
     * Replaces null with an empty string in gf, poi and address only; the other nullable text
     * fields keep a null.
     */
    fun normalizeData() {
        if (gf == null) gf = ""
        if (poi == null) poi = ""
        if (address == null) address = ""
    }
}

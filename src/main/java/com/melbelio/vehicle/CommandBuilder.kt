/*
 * Builds the JSON command strings the app sends to a vehicle's GPS device; LiveStreamFragment, for
 * one, passes the live-streaming builders' output straight to WebsocketClientNetty.Send. Every
 * builder writes the same envelope: type "sendcmd", a cmdid (from GpsCommandList, or given to
 * createDefaultJson), an imei and the vehicle id under "vh_id". All builders except cutEngine also
 * repeat the id under "id", then add their own fields. The builders share no state, and each call
 * makes a fresh Gson JsonObject that, apart from createDefaultJson, is returned serialised as a
 * string.
 */
package com.melbelio.vehicle

import com.melbelio.entities.Vehicle
import com.melbelio.gpscommand.GpsCommandList
import com.google.gson.JsonObject

class CommandBuilder {
    /**
     * The builders live in the companion, so callers write CommandBuilder.cutEngine(vehicle) and
     * never construct an instance.
     */
    companion object {
        /**
         * The only builder here without an "id" key: the vehicle id goes out under "vh_id" alone.
         */
        fun cutEngine(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.CUT_ENGINE)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            // The string template calls JsonObject.toString(), which gives compact JSON with keys
            // in the order they were added.
            return "$rootObject"
        }

        /**
         * Unlike cutEngine, this also writes the vehicle id a second time under "id", so a cut and
         * a resume for the same vehicle differ in key set as well as cmdid.
         */
        fun resumeEngine(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.RESUME_ENGINE)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            return "$rootObject"
        }

        /**
         * Uses GpsCommandList.RESTART, the same command id reset() uses. Both emit the same five
         * keys, with id and vh_id in swapped order, and JSON treats key order in an object as
         * insignificant.
         */
        fun restartGps(vehicle: Vehicle): String {
            // {"type":"sendcmd","cmdid":4,"imei": "","vh_id": ""}
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.RESTART)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            return "$rootObject"
        }

        /**
         * odo is written exactly as given, as a JSON string: setOdometer(v, "15000") adds
         * "odo":"15000". No parsing or range check happens here.
         */
        fun setOdometer(vehicle: Vehicle, odo: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.SET_ODOMETER)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("odo", odo)
            return "$rootObject"
        }

        /**
         * speed is copied without validation and is serialised as a JSON string, not a number.
         */
        fun setOverSpeed(vehicle: Vehicle, speed: String): String {
            // {"type":"sendcmd","cmdid":7,"imei": "","vh_id": "", "speed": "50"}
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.OVERSPEED)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("speed", speed)
            return "$rootObject";
        }

        /**
         * Builds the common envelope from raw values instead of a Vehicle. It returns the
         * JsonObject itself, unserialised, so a caller can add command-specific properties before
         * turning it into a string. vh_id fills both "vh_id" and "id", and cmdid is used as given
         * with no lookup in GpsCommandList.
         */
        fun createDefaultJson(cmdid: Int, vh_id: Int, imei: String): JsonObject {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", cmdid)
            rootObject.addProperty("imei", imei)
            rootObject.addProperty("vh_id", vh_id)
            rootObject.addProperty("id", vh_id)
            return rootObject
        }

        /**
         * maxpark goes out unvalidated as a string under "maxpark".
         */
        fun setOverTimePark(vehicle: Vehicle, maxpark: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.OVERTIME_PARK)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("maxpark", maxpark)
            return "$rootObject";
        }

        /**
         * value is sent under the key "center", and the builder puts no constraint on its format.
         */
        fun setCenter(vehicle: Vehicle, value: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.SET_CENTER)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("center", value)
            return "$rootObject"
        }

        /**
         * The two intervals are independent string fields. For example, accOn "10" and accOff "60"
         * give "interval_acc_on":"10","interval_acc_off":"60".
         */
        fun setIntervalUpdate(vehicle: Vehicle, accOn: String, accOff: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.TIMER)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("interval_acc_on", accOn)
            rootObject.addProperty("interval_acc_off", accOff)
            return "$rootObject"
        }

        /**
         * startRent and stopRent send different command ids and also mark the state in the body:
         * "rent" is the number 1 here and 0 in stopRent.
         */
        fun startRent(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.START_RENT)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("rent", 1)
            return "$rootObject"
        }

        fun stopRent(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.STOP_RENT)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("rent", 0)
            return "$rootObject"
        }

        /**
         * Envelope only: gprsSet, param and status add nothing beyond type, cmdid, imei, id and
         * vh_id, so the command id alone tells them apart.
         */
        fun gprsSet(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.GPRSSET)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("vh_id", vehicle.id)
            return "$rootObject"
        }

        fun reset(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.RESTART)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("vh_id", vehicle.id)
            return "$rootObject"
        }

        fun param(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.PARAM)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("vh_id", vehicle.id)
            return "$rootObject"
        }

        fun status(vehicle: Vehicle): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.STATUS)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("vh_id", vehicle.id)
            return "$rootObject"
        }

        /**
         * The three values are written unchecked as "sos1" to "sos3" in argument order. An empty
         * string is sent as an empty value, not omitted.
         */
        fun setSos(
            vehicle: Vehicle,
            sos1: String,
            sos2: String,
            sos3: String
        ): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.SET_SOS)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("sos1", sos1)
            rootObject.addProperty("sos2", sos2)
            rootObject.addProperty("sos3", sos3)
            return "$rootObject"
        }

        /**
         * value is an Int, so max_offline is serialised as a JSON number (30 becomes
         * "max_offline":30), unlike the string parameters of the other setters.
         */
        fun setMaxOffline(vehicle: Vehicle, value: Int): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.SET_MAX_OFFLINE)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            rootObject.addProperty("max_offline", value)
            return "$rootObject"
        }

        /**
         * inout is passed through unchecked; LiveStreamFragment supplies "in" or "out". The start
         * and stop bodies differ only in cmdid.
         */
        fun startLiveStreaming(vehicle: Vehicle, inout: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.START_LIVE_STREAMING)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("inout", inout)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            return "$rootObject"
        }

        fun stopLiveStreaming(vehicle: Vehicle, inout: String): String {
            val rootObject = JsonObject()
            rootObject.addProperty("type", "sendcmd")
            rootObject.addProperty("cmdid", GpsCommandList.STOP_LIVE_STREAMING)
            rootObject.addProperty("imei", vehicle.imei)
            rootObject.addProperty("inout", inout)
            rootObject.addProperty("vh_id", vehicle.id)
            rootObject.addProperty("id", vehicle.id)
            return "$rootObject"
        }

    }
}

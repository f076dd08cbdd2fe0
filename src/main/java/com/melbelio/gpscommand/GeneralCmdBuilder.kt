/*
 * Builds the JSON command strings that are sent to a vehicle's GPS device, with one method per
 * command. Each method creates a Gson JsonObject holding four shared fields: type set to sendcmd,
 * cmdid taken from GpsCommandList, the vehicle's imei, and its id as vh_id. It then adds at most
 * one extra parameter and serialises the object with toString. createDefaultJson returns the same
 * four-field object without serialising it, so a caller can add its own properties before
 * converting it.
 */
package com.melbelio.gpscommand

import com.melbelio.entities.Vehicle
import com.google.gson.JsonObject

class GeneralCmdBuilder : GpsCommandBuilder {
    override fun cutEngine(vehicle: Vehicle): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.CUT_ENGINE)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        return object1.toString()
    }

    override fun resumeEngine(vehicle: Vehicle): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.RESUME_ENGINE)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        return object1.toString()
    }

    override fun restartGps(vehicle: Vehicle): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.RESTART)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        return object1.toString()
    }

    /**
     * The odometer value is passed through as a JSON string property with no numeric check or
     * conversion, so odo "12500" ends up as "odo":"12500" rather than a number.
     */
    override fun setOdometer(vehicle: Vehicle, odo: String): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.SET_ODOMETER)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        object1.addProperty("odo", odo)
        return object1.toString()
    }

    override fun setOverSpeed(vehicle: Vehicle, speed: String): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.OVERSPEED)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        object1.addProperty("speed", speed)
        return object1.toString()
    }

    /**
     * Unlike the other builders, it takes cmdid, vh_id and imei directly instead of a Vehicle and
     * leaves serialisation to the caller.
     */
    override fun createDefaultJson(cmdid: Int, vh_id: Int, imei: String): JsonObject {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", cmdid)
        object1.addProperty("imei", imei)
        object1.addProperty("vh_id", vh_id)
        return object1
    }

    /**
     * maxpark is kept as a string, like odo and speed, and is added after the four shared fields.
     */
    override fun setOverTimePark(vehicle: Vehicle, maxpark: String): String {
        val object1 = JsonObject()
        object1.addProperty("type", "sendcmd")
        object1.addProperty("cmdid", GpsCommandList.OVERTIME_PARK)
        object1.addProperty("imei", vehicle.imei)
        object1.addProperty("vh_id", vehicle.id)
        object1.addProperty("maxpark", maxpark)
        return object1.toString()
    }
}

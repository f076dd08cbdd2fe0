/*
 * Holds one service reminder for a vehicle: its schedule, odometer and warning values.
 * parse(JsonObject) fills fields key by key from a Gson object. parse(RemainderService) copies
 * schedule and warning state from another entry onto this one. toNotificationFormat turns the
 * result into one line of text. The two parse methods write different sets of fields, so which one
 * ran decides what is filled.
 */
package com.melbelio.entities

import com.google.gson.JsonObject

class RemainderService {
    @JvmField
    var id: Int = 0
    /**
     * Neither parse method writes index, id_user, real_name, interval_timecat, interval_remainder,
     * notify_level, finish, imei or tdate.
     */
    @JvmField
    var index: Int = 0
    @JvmField
    var id_user = 0
    @JvmField
    var vh_id = 0
    @JvmField
    var odo = 0.0
    @JvmField
    var nopol: String? = null
    @JvmField
    var real_name: String? = null
    @JvmField
    var service_name: String = ""
    @JvmField
    var service_date: String = ""
    @JvmField
    var service_odo = 0
    @JvmField
    var date_remainder: String = ""
    @JvmField
    var odo_remainder = 0
    /**
     * parse reads these byte fields with asByte. A JSON number wraps, so 300 becomes 44, while a
     * string outside -128..127 throws and leaves the field unchanged.
     */
    @JvmField
    var due_odo = 0.toByte()
    @JvmField
    var due_date: Byte = 0
    @JvmField
    var interval_timecat: String? = null
    @JvmField
    var interval_remainder = 0
    @JvmField
    var notify_level: String? = null
    @JvmField
    var trigger_alarm: Byte = 0
    @JvmField
    var finish: Byte = 0
    @JvmField
    var warning_date: String? = null
    @JvmField
    var warning_odo: String? = null
    @JvmField
    var imei: String? = null
    /**
     * Unlike the fields above, these are ordinary properties, seen from Java through getters and
     * setters. Only parse(RemainderService) sets them.
     */
    var warningDate: Byte = 0
    var warningOdo: Byte = 0

    @JvmField
    var tdate = ""

    /**
     * Null warnings appear as the text null. With service_date "x" and service_odo 5000, and no
     * warnings set, it returns "Service Date:x,Odo Service:5000 Km, null, null".
     */
    fun toNotificationFormat(): String {
        return "Service Date:$service_date,Odo Service:$service_odo Km, $warning_date, $warning_odo"
    }

    /**
     * Each key has its own try block, so a bad value is logged and only that field keeps its old
     * value. A null object returns false; any other object returns true, even if every field
     * failed.
     */
    fun parse(jsonObject: JsonObject?): Boolean {
        if (jsonObject == null) {
            return false
        }
        // There is no isJsonNull check here, so an explicit null throws inside the try and id
        // stays as it was.
        if (jsonObject.has("id")) {
            try {
                id = jsonObject.get("id").asInt
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        if (jsonObject.has("vh_id")) {
            try {
                if (!jsonObject.get("vh_id").isJsonNull) {
                    vh_id = jsonObject.get("vh_id").asInt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (jsonObject.has("nopol")) {
            try {
                // A JSON null nopol passes both has checks and reaches asString, which throws; the
                // exception is caught and nopol keeps its old value.
                if (jsonObject.has("nopol")) {
                    nopol = jsonObject.get("nopol").asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (jsonObject.has("service_name")) {
            try {
                // A JSON null service_name throws the same way, so service_name stays at its
                // previous value.
                service_name = jsonObject.get("service_name").asString
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (jsonObject.has("due_date")) {
            try {
                if (!jsonObject.get("due_date").isJsonNull) {
                    due_date = jsonObject.get("due_date").asByte
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("due_odo")) {
            try {
                if (!jsonObject.get("due_odo").isJsonNull) {
                    due_odo = jsonObject.get("due_odo").asByte
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("trigger_alarm")) {
            try {
                if (!jsonObject.get("trigger_alarm").isJsonNull) {
                    trigger_alarm = jsonObject.get("trigger_alarm").asByte
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("odo")) {
            try {
                if (!jsonObject.get("odo").isJsonNull) {
                    odo = jsonObject.get("odo").asDouble
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("service_date")) {
            try {
                if (!jsonObject.get("service_date").isJsonNull) {
                    service_date = jsonObject.get("service_date").asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("service_odo")) {
            try {
                if (!jsonObject.get("service_odo").isJsonNull) {
                    // asInt truncates a fractional JSON number, so 1500.7 gives 1500. A string
                    // such as "1500.7" fails to parse and is skipped.
                    service_odo = jsonObject.get("service_odo").asInt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("odo_remainder")) {
            try {
                if (!jsonObject.get("odo_remainder").isJsonNull) {
                    odo_remainder = jsonObject.get("odo_remainder").asInt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (jsonObject.has("date_remainder")) {
            try {
                if (!jsonObject.get("date_remainder").isJsonNull) {
                    date_remainder = jsonObject.get("date_remainder").asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The warning texts are stored as strings, and the byte properties warningDate and
        // warningOdo are not derived from them here.
        if (jsonObject.has("warning_odo")) {
            try {
                if (!jsonObject.get("warning_odo").isJsonNull) {
                    warning_odo = jsonObject.get("warning_odo").asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (jsonObject.has("warning_date")) {
            try {
                if (!jsonObject.get("warning_date").isJsonNull) {
                    warning_date = jsonObject.get("warning_date").asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return true
    }


    // Copies the service schedule and warning state from another entry
    fun parse(position: RemainderService) {
        // Only the schedule, odometer and warning fields move over. id, vh_id, nopol, imei and the
        // other identity fields of this entry stay as they are.
        this.odo = position.odo
        this.service_name = position.service_name
        this.service_odo = position.service_odo
        this.service_date = position.service_date
        this.date_remainder = position.date_remainder
        this.odo_remainder = position.odo_remainder
        this.due_odo = position.due_odo
        this.due_date = position.due_date
        this.warning_date = position.warning_date
        this.warning_odo = position.warning_odo
        this.trigger_alarm = position.trigger_alarm
        this.warningDate = position.warningDate
        this.warningOdo = position.warningOdo
    }


    companion object {
        private const val TAG = "RemainderService"
    }
}

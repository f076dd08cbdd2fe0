/*
 * Message record filled in place by parse from a Gson JsonObject. index is never set by parse, so
 * it keeps whatever callers assign. A present key holding JSON null or the wrong type makes the
 * Gson getter throw.
 */
package com.melbelio.entities

import com.google.gson.JsonObject

class Message {
    @JvmField var id = 0
    @JvmField var index = 0
    @JvmField var message = ""
    @JvmField var sender = ""
    @JvmField var date = ""
    @JvmField var category = ""

    /**
     * Only keys present in the object overwrite fields.
     */
    fun parse(js: JsonObject) {
        if (js.has("id")) id = js["id"].asInt
        if (js.has("message")) message = js["message"].asString
        if (js.has("sender")) sender = js["sender"].asString
        if (js.has("date")) date = js["date"].asString
        if (js.has("category")) category = js["category"].asString
    }
}

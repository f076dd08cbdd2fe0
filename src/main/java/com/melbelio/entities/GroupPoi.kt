/*
 * A serializable id and group pair that toJson renders with a default Gson.
 */
package com.melbelio.entities

import com.google.gson.Gson

import java.io.Serializable

class GroupPoi : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var group: String = ""

    fun toJson(): String {
        return Gson().toJson(this)
    }
}

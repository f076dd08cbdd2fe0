/*
 * Serializable point of interest with owner, group, contact and coordinates. toString gives a
 * one-line debug text of every field, and toJson gives a Gson rendering.
 */
package com.melbelio.entities

import com.google.gson.Gson

import java.io.Serializable

class POI : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var descr: String? = null
    @JvmField
    var group: String = ""
    @JvmField
    var poi: String = ""
    @JvmField
    var address: String = ""
    @JvmField
    var contact: String = ""
    @JvmField
    var real_name: String = ""
    @JvmField
    var phone: String = ""
    @JvmField
    var lat: Double = 0.toDouble()
    @JvmField
    var lng: Double = 0.toDouble()
    @JvmField
    var active: Byte = 0
    @JvmField
    var id_user: Int = 0
    @JvmField
    var id_group: Int = 0

    /**
     * Each '\''.toString() puts a single quote around a text value. A null descr prints as the
     * word null.
     */
    override fun toString(): String {
        return "POI{" +
                "id=" + id +
                ", id_group=" + id_group +
                ", group='" + group + '\''.toString() +
                ", contact='" + contact + '\''.toString() +
                ", poi='" + poi + '\''.toString() +
                ", real_name='" + real_name + '\''.toString() +
                ", descr='" + descr + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", address='" + address + '\''.toString() +
                ", lat=" + lat +
                ", lng=" + lng +
                ", active=" + active +
                ", id_user=" + id_user +
                '}'.toString()
    }

    /**
     * A default Gson writes every field of this class, with lat and lng as numbers. It drops descr
     * when descr is null.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}

/*
 * Serializable detail reply for a single record: nullable id, nopol, imei, descr and phone, its
 * DeviceMember list, plus code and msg.
 */
package com.melbelio.connection.callbacks

import com.melbelio.model.DeviceMember
import java.io.Serializable

class CallbackSearchGpsDetil: Serializable {

    var id: Int? = null
    var nopol: String? = null
    var imei: String? = null
    var descr: String? = null
    var phone: String? = null
    @JvmField var members: List<DeviceMember>? = null

    var code: String = ""
    var msg: String = ""

}

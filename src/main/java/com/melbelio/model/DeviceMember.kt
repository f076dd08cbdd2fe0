package com.melbelio.model

import java.io.Serializable

/**
 * One user linked to a device, as the server sends it in a members list.
 */
class DeviceMember : Serializable {
    @JvmField var id_device: Int? = null
    @JvmField var id_member: Int = 0
    @JvmField var nopol: String? = null
    @JvmField var imei: String? = null
    @JvmField var login: String? = null
}

/*
 * Status response with a total count, zero by default, and a nullable DeviceMember list.
 */
package com.melbelio.connection.callbacks

import com.melbelio.model.DeviceMember
import java.io.Serializable

class CallbackLoadDeviceMember : CallbackStatus(), Serializable {

    var total: Int = 0
    @JvmField var members: List<DeviceMember>? = null

}

/*
 * Serializable response with code, msg and DeviceTracker rows, the list starting empty rather than
 * null.
 */
package com.melbelio.connection.callbacks

import com.melbelio.model.DeviceTracker
import java.io.Serializable

class CallbackDeviceTracker : Serializable {

    var code: String = ""
    var msg: String = ""
    var rows: List<DeviceTracker> = ArrayList()

}

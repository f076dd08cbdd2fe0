/*
 * Serializable response with total, code, msg and Vehicle rows, the list starting empty.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.Vehicle
import java.io.Serializable

class CallbackPositions : Serializable {

    var total: Int = 0
    var code: String = ""
    var msg: String = ""
    var rows: List<Vehicle> = ArrayList()
}

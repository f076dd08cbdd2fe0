/*
 * Serializable reply carrying only a status string and a message, both empty by default.
 */
package com.melbelio.connection.callbacks

import java.io.Serializable

class CallbackDevice: Serializable {

    var status: String = ""
    var message: String = ""

}

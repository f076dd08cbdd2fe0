/*
 * Serializable reply with a status string and an optional Info object, null by default.
 */
package com.melbelio.connection.callbacks

import com.melbelio.model.Info
import java.io.Serializable

class CallbackInfo : Serializable{

    var status: String = ""
    var info: Info? = null

}

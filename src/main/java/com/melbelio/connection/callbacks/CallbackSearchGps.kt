/*
 * Serializable search reply with code, msg and GpsSearchResult rows, empty by default.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.GpsSearchResult
import java.io.Serializable

class CallbackSearchGps: Serializable {

    var code: String = ""
    var msg: String = ""
    @JvmField var rows: List<GpsSearchResult> = ArrayList()

}

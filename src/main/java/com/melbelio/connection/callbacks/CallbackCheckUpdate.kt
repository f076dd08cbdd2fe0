/*
 * Serializable response holding a version string alongside the inherited status fields.
 */
package com.melbelio.connection.callbacks

import java.io.Serializable

class CallbackCheckUpdate: CallbackStatus(), Serializable {

    var version: String = ""

}

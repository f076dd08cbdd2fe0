/*
 * Log record with id, description and success flag. date defaults to the moment the object is
 * created.
 */
package com.melbelio.entities

import java.util.Date

class LogDownloadAlarm {
    @JvmField
    var id: Int? = null
    @JvmField
    var date: Date = Date()
    @JvmField
    var success: Boolean? = false
    @JvmField
    var descr: String = ""

    companion object {
        private const val TAG = "LogDownloadAlarm"
    }
}

/*
 * Plain record for one row of an hourly track report. second, acc and park are Kotlin properties
 * with accessors; the rest are public fields.
 */
package com.melbelio.entities

class HourReportTrack {
    @JvmField
    var status: String = ""
    var second: Int? = null
    var acc: Byte = 0
    var park: Boolean = false
    @JvmField
    var start: String = ""
    @JvmField
    var finish: String = ""
    @JvmField
    var poi: String = ""
    @JvmField
    var address: String = ""
    @JvmField
    var duration: String = ""

    companion object {
        private const val TAG = "HourReportTrack"
    }
}

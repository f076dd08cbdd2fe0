/*
 * Serializable hourly report response with nullable HourReportTrack rows, string totals for off
 * and on, plus code and msg.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.HourReportTrack
import java.io.Serializable

class CallbackHourReport : Serializable {

    @JvmField var rows: List<HourReportTrack>? = null

    @JvmField var totalOff: String = ""
    @JvmField var totalOn: String = ""
    var totalLiter: String = ""
    var totalPrice: String = ""

    var code: String = ""
    var msg: String = ""

}

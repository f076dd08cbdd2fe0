/*
 * Serializable hourly report response with nullable HourReportTrack rows, string totals for off,
 * on, liters and price, plus code and msg.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.HourReportTrack
import java.io.Serializable

class CallbackHourFuelReport : Serializable {

    @JvmField var rows: List<HourReportTrack>? = null

    @JvmField var totalOff: String = ""
    @JvmField var totalOn: String = ""
    @JvmField var totalLiter: String = ""
    @JvmField var totalPrice: String = ""

    var code: String = ""
    var msg: String = ""

}

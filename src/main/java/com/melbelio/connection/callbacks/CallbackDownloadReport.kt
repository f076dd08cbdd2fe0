/*
 * Serializable report response combining summaries, per-position rows and totals for move, park
 * and stop, each total given both as a string and as a second count.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.ReportPosition
import com.melbelio.entities.ReportSummary
import java.io.Serializable

class CallbackDownloadReport : Serializable {

    @JvmField var code: String? = ""
    @JvmField var msg: String? = ""
    @JvmField var summaries: List<ReportSummary>? = null
    @JvmField var total_move: String? = null
    @JvmField var total_park: String? = null
    @JvmField var total_stop: String? = null
    @JvmField var total_distance: Double? = 0.0
    /**
     * Second counts are nullable, so an absent value stays null instead of 0; only total_distance
     * starts at 0.0.
     */
    @JvmField var total_move_second: Int? = null
    @JvmField var total_park_second: Int? = null
    @JvmField var total_stop_second: Int? = null
    @JvmField var rows: List<ReportPosition>? = null
}

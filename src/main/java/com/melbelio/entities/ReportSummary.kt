/*
 * Holds one trip segment summary: distance, state, start and stop times, both addresses and a
 * duration text.
 */
package com.melbelio.entities

class ReportSummary
{
    @JvmField
    var distance: Double? = 0.0
    @JvmField
    var state: Int? = 0
    @JvmField
    var start_date: String = ""
    @JvmField
    var stop_date: String = ""
    @JvmField
    var start_address: String = ""
    @JvmField
    var stop_address: String = ""
    @JvmField
    var duration: String = ""
}

/*
 * Holds a download's status; ListVehicleFragment maps downloading onto its refresh spinner.
 */
package com.melbelio.vehicle

class DownloadVehicleState {
    var downloading: Boolean = false
    var success: Boolean = false
    var msg: String? = null
}

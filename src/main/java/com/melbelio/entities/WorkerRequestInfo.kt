/*
 * Holds a worker request whose id defaults to its creation time in epoch milliseconds.
 */
package com.melbelio.entities

import java.util.Calendar

class WorkerRequestInfo {
    @JvmField
    var id: Long = Calendar.getInstance().getTimeInMillis()
    @JvmField
    var uuid: String = ""
    @JvmField
    var descr: String = ""
    @JvmField
    var status: Byte = 0

    constructor()
}

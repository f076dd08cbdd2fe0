/*
 * Holds a nullable id and timestamp, both null until assigned.
 */
package com.melbelio.entities

class LastDownloadPosition {
    @JvmField
    var id: Int? = null
    @JvmField
    var timestamp: Long? = null
}

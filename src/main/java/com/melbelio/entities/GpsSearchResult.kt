/*
 * Plain search hit holding id, nopol, imei and phone fields.
 */
package com.melbelio.entities

class GpsSearchResult {
    @JvmField var id = 0
    @JvmField var nopol: String? = null
    @JvmField var imei: String? = null
    @JvmField var phone: String? = null
}

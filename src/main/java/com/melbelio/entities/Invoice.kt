/*
 * Public fields mirroring the invoice table's columns, readable from Java without getters. paid,
 * status and inv_month are Bytes, so they hold only -128 to 127. Numbers default to 0 and strings
 * to null.
 */
package com.melbelio.entities

class Invoice {
    @JvmField var id = 0
    @JvmField var id_user = 0
    @JvmField var total = 0
    @JvmField var paid: Byte = 0
    @JvmField var status: Byte = 0
    @JvmField var real_name: String? = null
    @JvmField var inv_number: String? = null
    @JvmField var inv_date: String? = null
    @JvmField var inv_month: Byte = 0
    @JvmField var inv_year = 0
    @JvmField var due_date: String? = null
    @JvmField var company: String? = null
    @JvmField var kota: String? = null
    @JvmField var email: String? = null
    @JvmField var phone: String? = null
    @JvmField var address: String? = null
    @JvmField var descr: String? = null
}

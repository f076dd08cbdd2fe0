/*
 * Serializable customer record with id, an active byte flag, address, phones, email, limit_po and
 * lat/lng coordinates that default to 0.0.
 */
package com.melbelio.connection.callbacks

import java.io.Serializable

class CallbackCustomer: Serializable {

    var id: Int = 0

    var customer: String? = null

    var active: Byte = 0

    var address: String? = null
    var limit_po: Int = 0
    var phone: String? = null
    var phone2: String? = null

    var email: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0

}

/*
 * Serializable invoice reply: code, msg, nullable Invoice rows and a total count defaulting to
 * zero.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.Invoice
import java.io.Serializable

class CallbackLoadInvoice : Serializable {

    var code: String? = null
    @JvmField var msg: String? = null

    @JvmField var rows: List<Invoice>? = null
    var total: Int = 0

}

/*
 * Serializable reply with code, msg, a total count starting at zero and nullable InvoiceConfirm
 * rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.InvoiceConfirm
import java.io.Serializable

class CallbackLoadInvoiceConfirm : Serializable {

    var code: String? = null
    var msg: String? = null

    var total: Int = 0
    var rows: List<InvoiceConfirm>? = null

}

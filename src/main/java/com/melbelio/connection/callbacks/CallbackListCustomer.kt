/*
 * Serializable code and msg reply; isSuccess returns false when code is null.
 */
package com.melbelio.connection.callbacks

import java.io.Serializable

class CallbackListCustomer : Serializable {

    var code: String? = null
    var msg: String? = null

    fun isSuccess(): Boolean = this.code.equals("SUCCESS")

}

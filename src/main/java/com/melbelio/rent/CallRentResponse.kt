/*
 * Carries a response's rent rows and their total on top of the CallbackStatus fields.
 */
package com.melbelio.rent

import com.melbelio.connection.callbacks.CallbackStatus

import java.io.Serializable

class CallRentResponse : CallbackStatus(), Serializable {
    var rows : List<Rent>? = null
    var total : Int? = null
}

/*
 * Status response carrying a nullable list of Message rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.Message
import java.io.Serializable

class CallbackLoadMessage : CallbackStatus(), Serializable {

    var rows: List<Message>? = null

}

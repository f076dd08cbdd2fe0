/*
 * Status response with a total count and nullable User rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.user.User
import java.io.Serializable

class CallbackLoadUsers : CallbackStatus(), Serializable {

    var total: Int = 0
    @JvmField var rows: List<User>? = null

}

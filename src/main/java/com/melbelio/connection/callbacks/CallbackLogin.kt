/*
 * Status response carrying one nullable User and a nullable list of users.
 */
package com.melbelio.connection.callbacks

import com.melbelio.user.User
import java.io.Serializable

class CallbackLogin : CallbackStatus(), Serializable {

    @JvmField var user: User? = null
    @JvmField var users: List<User>? = null

}

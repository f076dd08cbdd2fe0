/*
 * Holds a session user's token, state and contact details; parse copies only id and real_name from
 * a User and leaves every other field as it is.
 */
package com.melbelio.entities

import com.melbelio.user.User

class SessionUser
{
    @JvmField
    var session: String = ""
    @JvmField
    var state: String = ""
    @JvmField
    var id           = 0
    @JvmField
    var real_name   = ""
    @JvmField
    var email       : String? = null
    @JvmField
    var phone       = ""
    @JvmField
    var address     = ""
    @JvmField
    var imei        = ""
    @JvmField
    var selected    = false
    fun parse(user: User)
    {
        id = user.id
        real_name = user.real_name
    }
}

/*
 * Holds a login's outcome: success flag, optional message and user.
 */
package com.melbelio.user

class LoginState(val success: Boolean, val msg: String?, val user: User?)

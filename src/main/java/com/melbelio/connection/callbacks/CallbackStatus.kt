/*
 * Open base class for replies that carry code, msg, token and id, with success and presence checks
 * derived from code and msg.
 */
package com.melbelio.connection.callbacks

import java.io.Serializable

open class CallbackStatus : Serializable {

    @JvmField var token: String? = null
    var id: Long = 0

    @JvmField var code: String = ""
    @JvmField var msg: String? = ""

    val isSuccess: Boolean
        get() = code == "SUCCESS"
    val isContainCode: Boolean
        get() = code != ""
    val isContainMsg: Boolean
        get() = msg != ""

    /**
     * Empty code gives "Unknow Error", "SUCCESS" gives "Sukses", and any other code gives "Error",
     * each followed by "=>msg" when msg is non-null; for example, code "FAIL" with msg "busy"
     * yields "Error=>busy".
     */
    fun getMsg(): String {
        if (code != "") {
            if (code == "SUCCESS") {
                return if (msg !== null) "Sukses=>$msg" else "Sukses"
            } else {
                return if (msg !== null) "Error=>$msg" else "Error"
            }
        } else {
           return "Unknow Error"
        }
    }
}

/*
 * Status response holding RemainderService rows as a mutable ArrayList, null until set.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.RemainderService
import java.io.Serializable

class CallbackLoadRemainder: CallbackStatus(), Serializable {

    @JvmField var rows: ArrayList<RemainderService>? = null

}

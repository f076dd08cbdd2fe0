/*
 * Status response carrying a nullable list of GpsAlarm rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.GpsAlarm
import java.io.Serializable

class CallbackLoadAlarm : CallbackStatus(), Serializable {

    @JvmField var rows: List<GpsAlarm>? = null

}

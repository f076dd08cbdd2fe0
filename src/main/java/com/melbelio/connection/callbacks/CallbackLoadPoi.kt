/*
 * Status response carrying a nullable list of POI rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.POI
import java.io.Serializable

class CallbackLoadPoi : CallbackStatus(), Serializable {

    @JvmField var rows: List<POI>? = null
}

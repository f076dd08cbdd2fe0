/*
 * Status response carrying a nullable list of GroupPoi rows.
 */
package com.melbelio.connection.callbacks

import com.melbelio.entities.GroupPoi
import java.io.Serializable

class CallbackLoadGroupPoi : CallbackStatus(), Serializable {

    @JvmField var rows: List<GroupPoi>? = null

}

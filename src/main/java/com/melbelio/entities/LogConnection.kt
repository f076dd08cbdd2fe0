/*
 * Holds a nullable id and a datetime string that starts empty.
 */
package com.melbelio.entities

class LogConnection {
    @JvmField var id: Int? = null
    @JvmField var datetime: String = ""
}

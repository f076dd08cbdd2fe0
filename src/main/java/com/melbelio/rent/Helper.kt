/*
 * Produces random type 4 UUID strings for use as unique identifiers.
 */
package com.melbelio.rent

import java.util.UUID

class Helper{
    companion object{
        fun generateGuid(): String {
            return UUID.randomUUID().toString()
        }
    }
}

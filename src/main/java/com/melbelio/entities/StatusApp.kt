/*
 * Holds an app status record with an id and an upload_purchase_order byte.
 */
package com.melbelio.entities

class StatusApp
{
    @JvmField
    var id = 0
    @JvmField
    var upload_purchase_order: Byte = 0
}

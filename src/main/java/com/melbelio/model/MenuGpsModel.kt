/*
 * Holds cmdid, vh_id, a nullable imei, and menu and descr texts.
 */
package com.melbelio.model

class MenuGpsModel(
    @JvmField var cmdid: Int,
    @JvmField var vh_id: Int,
    @JvmField var imei: String?,
    @JvmField var menu: String,
    @JvmField var descr: String
)

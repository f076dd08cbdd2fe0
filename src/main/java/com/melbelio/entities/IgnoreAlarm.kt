/*
 * Public fields matching the IgnoreAlarm table's five columns, for Java.
 */
package com.melbelio.entities

class IgnoreAlarm {
    @JvmField var id = 0
    @JvmField var alarm_id = 0
    @JvmField var vh_id = 0
    @JvmField var nopol: String? = null
    @JvmField var alarm: String? = null
}

/*
 * Pairs a record id with an alarm id; both may be null.
 */
package com.melbelio.entities

class SettingAlarm
{
    var id: Int? = null
    var id_alarm: Int? = null
}

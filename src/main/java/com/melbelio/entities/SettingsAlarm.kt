/*
 * Stores one user's alarm setting: its ids, the alarm text and an enabled flag that is on by
 * default.
 */
package com.melbelio.entities

class SettingsAlarm
{
    @JvmField
    var id = 0
    @JvmField
    var id_alarm = 0
    @JvmField
    var id_user = 0
    @JvmField
    var enabled = true
    @JvmField
    var alarm: String = ""

    companion object
    {
        private const val TAG = "SettingAlarm"
    }
}

package com.melbelio.model

/**
 * Alarm codes as listed in Utils.formatAlarm.
 */
object AlarmCode {
    const val ALARM_POWER_OFF = 2
    const val ALARM_LOW_BATTERY = 3
    const val ALARM_OVERSPEED = 5
}

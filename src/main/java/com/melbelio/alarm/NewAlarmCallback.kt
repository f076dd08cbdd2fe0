/*
 * Single-method callback through which a caller receives a GpsAlarm.
 */
package com.melbelio.alarm

import com.melbelio.entities.GpsAlarm

interface NewAlarmCallback {
    fun onNewAlarm(alarm: GpsAlarm)
}

/*
 * Handles a broadcast by reading the newest alarms from GpsDatabase, marking each one, and
 * rebroadcasting it as JSON under vars.ACTION_BROADCAST_ALARM_GPS. It then records a download log.
 * The download runs only while the device is in doze mode. Every path ends by broadcasting the
 * start-alarm-manager action, so the next run gets scheduled.
 */
package com.melbelio.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import com.melbelio.NotificationHelper
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.LogDownloadAlarm
import com.melbelio.vars
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class DownloadAlarmReceiver: BroadcastReceiver() {
    val TAG = "DownloadAlarmReceiver"
    var database: GpsDatabase? = null
    var notifyHelper : NotificationHelper? = null
    var gson: Gson? = null
    var context: Context? = null
    var handler = Handler(Looper.getMainLooper())
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "DownloadAlarmReceiver" )
        this.context = context
        // Sets the date format used when alarms are serialized to JSON.
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        notifyHelper = NotificationHelper.getInstance(context!!)
        database = GpsDatabase.getInstance(context)
        database?: run {
            Log.d(TAG, "onReceive: database is null")
            wakeUpAlarmManager()
            return
        }
        // Outside doze mode nothing is downloaded, and the receiver only reschedules.
        if (!isDozeMode()){
            Log.d(TAG, "onReceive: not in DozeMode")
            wakeUpAlarmManager()
            return;
        }
        try {
            // get() blocks onReceive until the query finishes. A failed query or a failed cast is
            // caught below and logged as a failed download.
            val alarms = database?.downloadNewestAlarm()?.get() as ArrayList<GpsAlarm>
            // Posted to the main looper, so this runs after onReceive returns, and exceptions
            // thrown here are not caught by this try.
            handler.post {
                notifyHelper?.let {
                    alarms.forEach { alarm ->
                        database?.updateAlarm(alarm)
                        val json = gson!!.toJson(alarm)
                        val broadcast = Intent(vars.ACTION_BROADCAST_ALARM_GPS)
                        broadcast.putExtra("alarm", json)
                        context.sendBroadcast(broadcast)
                    }
                    val log = LogDownloadAlarm().also {
                        it.success = true
                        it.descr = "Downloaded ${alarms.size} alarms"
                    }
                    database?.insertLogDownloadAlarm(log)
                } ?: Log.d(TAG,"onReceive: notifyHelper is null")
            }
        }catch (e: Exception){
            val log = LogDownloadAlarm().also {
                it.success = false
                it.descr = e.message ?: ""
            }
            database?.insertLogDownloadAlarm(log)
            e.printStackTrace()
            Log.d(TAG,"onReceive: ${e.message}")
        }finally {
            // Reschedules after both success and failure.
            wakeUpAlarmManager()
        }
    }

    private fun wakeUpAlarmManager(){
        val i = Intent("com.melbelio.ACTION_START_ALARM_MANAGER")
        context?.sendBroadcast(i)
    }


    private fun isDozeMode() : Boolean{
        var onDozeMode = false
        // Below API 23 this returns false, so the receiver only reschedules there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            context?.apply {
                val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
                onDozeMode = pm.isDeviceIdleMode
            }
        }
        return onDozeMode
    }
}

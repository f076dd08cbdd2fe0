/*
 * Builds and posts high-priority notifications for GPS alarms, reminder services and plain
 * messages through one shared instance. Construction picks a small icon from the package name,
 * registers one notification channel on API 26 and later, and starts loading per-alarm settings
 * from the database into an in-memory map. notifyAlarm checks that map to drop disabled alarm
 * types, then turns the alarm into JSON and attaches it to an activity intent; the other notify
 * methods post text only. Each notification's id comes from the current clock, so each posting
 * normally gets its own slot.
 */
package com.melbelio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.melbelio.activities.AlarmDetilActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.RemainderService
import com.melbelio.entities.SettingsAlarm
import com.google.gson.GsonBuilder

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor is private, so getInstance is the only way to create one; the channel is
 * registered and settings start loading once for the shared instance.
 */
class NotificationHelper private constructor(private val context: Context) {
    /**
     * Stays 0 when the package name matches none of the branches below.
     */
    private var icon = 0
    private var notificationChannel: NotificationChannel? = null
    private var notificationManager: NotificationManager? = null
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by alarm type id. loadAlarmSettings writes it on the main thread and notifyAlarm reads
     * it.
     */
    private val settingAlarms = ConcurrentHashMap<Int, SettingsAlarm>()
    private var database: GpsDatabase? = null

    init {
        database = GpsDatabase.getInstance(context)
        // Each known package name gets its own launcher icon, which notify and notifyRemainder
        // use.
        if (context.applicationInfo.packageName == "com.melbelio.gpstracker") {
            icon = R.mipmap.paslauncher
        } else if (context.applicationInfo.packageName == "com.melbelio.twingpstrack") {
            icon = R.mipmap.ic_twin
        } else if (context.applicationInfo.packageName == "com.melbelio.aero") {
            icon = R.mipmap.ic_aero
        } else if (context.applicationInfo.packageName == "com.melbelio.crystal") {
            icon = R.mipmap.ic_crystal
        } else if (context.applicationInfo.packageName == "com.melbelio.geagps") {
            icon = R.mipmap.gea_launcher
        } else if (context.applicationInfo.packageName == "com.melbelio.meptrack") {
            icon = R.mipmap.ic_meptrack
        }
        // Channels exist only from API 26 on. Below that, the builder's priority decides how the
        // notification is shown.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager = context.getSystemService(NotificationManager::class.java)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Every builder below passes this same channel id. Creating a channel whose id already
            // exists keeps any settings the user has changed.
            notificationChannel = NotificationChannel("channel_gps_tracker", "Gps Tracker", importance)
            notificationChannel!!.description = "Alarm GPS Tracker"
            if (Build.VERSION.SDK_INT >= 29) {
                notificationChannel!!.setAllowBubbles(true)
            }
            notificationManager!!.createNotificationChannel(notificationChannel!!)
        } else {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        loadAlarmSettings()
    }

    fun loadAlarmSettings() {
        // Clearing first means a reload drops settings for alarms no longer in the table. Until
        // the posted fill runs, the map is empty and every alarm notifies.
        settingAlarms.clear()
        val db = database
        if (db != null) {
            db.execute {
                val data = db.settingsAlarmDao.list()
                if (!data.isEmpty()) {
                    // The map is filled on the main thread through the handler. An empty result
                    // posts nothing and leaves the map cleared.
                    handler.post {
                        for (settingsAlarm in data) {
                            settingAlarms[settingsAlarm.id_alarm] = settingsAlarm
                        }
                    }
                }
            }
        }
    }

    fun notifyAlarm(alarm: GpsAlarm) {
        // Only an explicit enabled == false stops the notification. A missing entry yields null,
        // and null == false is false, so alarm types without settings still notify.
        if (settingAlarms[alarm.alarm.toInt()]?.enabled == false) return
        // Keeps only the low 32 bits of the epoch milliseconds. The value serves as both
        // notification id and request code, so two calls in the same millisecond share one and the
        // later notification replaces the earlier.
        val id = System.currentTimeMillis().toInt()
        val gson = GsonBuilder().create()
        // The whole alarm travels as a JSON string in the "data" extra for the detail screen to
        // read.
        val obs = gson.toJson(alarm)
        val detilAlarm = Intent(context, AlarmDetilActivity::class.java)
        detilAlarm.putExtra("data", obs)
        // A distinct request code per notification keeps each alarm's own extras
        val detilAlarmIntent = getActivity(context, id, detilAlarm, PendingIntent.FLAG_MUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val title = "${alarm.nopol}:${Utils.formatAlarm(alarm.alarm.toInt())}"
        val message = "Date:${alarm.tdate},Location:${alarm.address}"
        val notificationBuilder = NotificationCompat.Builder(context, "channel_gps_tracker")
        notificationBuilder.setSilent(false)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        notificationBuilder.setContentIntent(detilAlarmIntent)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setCategory("notify_alarm")
        notificationBuilder.setChannelId("channel_gps_tracker")
        notificationBuilder.setSmallIcon(R.mipmap.ic_aero)
        // Null only if getSystemService returned no manager; then nothing is posted.
        if (notificationManager != null) {
            Log.d(TAG, "Show notification Alarm Test2=> " + alarm.id)
            notificationManager!!.notify(id, notificationBuilder.build())
        }
    }

    fun getActivity(
        context: Context?,
        id: Int,
        intent: Intent?,
        flag: Int
    ): PendingIntent {
        // From Android 12 on the given flag is ignored and the intent is made mutable
        return if (Build.VERSION.SDK_INT >= 31) PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_MUTABLE
        ) else PendingIntent.getActivity(context, id, intent, flag)
    }

    fun getBroadcast(
        context: Context?,
        id: Int,
        intent: Intent?,
        flag: Int
    ): PendingIntent {
        // Same rule as getActivity: on API 31 and later the caller's flag is replaced by
        // FLAG_MUTABLE. A null intent throws at the !! before PendingIntent is called.
        return if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(
            context,
            id,
            intent!!,
            PendingIntent.FLAG_MUTABLE
        ) else PendingIntent.getBroadcast(context, id, intent!!, flag)
    }

    /**
     * Posts a plain text notification. Unlike notifyAlarm, it has no tap action and skips the
     * settings check.
     */
    fun notify(title: String?, msg: String) {
        val id = System.currentTimeMillis().toInt()
        Log.d(TAG, "notify: $msg")
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, "channel_gps_tracker")
        notificationBuilder.setSilent(false)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(msg)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        notificationBuilder.setChannelId("channel_gps_tracker")
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(msg))
        notificationBuilder.setSmallIcon(icon)
        if (notificationManager != null) {
            notificationManager!!.notify(id, notificationBuilder.build())
        }
    }

    /**
     * The body from toNotificationFormat is shown both as the collapsed line and as the expanded
     * big text.
     */
    fun notifyRemainder(remainderService: RemainderService) {
        val id = System.currentTimeMillis().toInt()
        Log.d(TAG, "notifyRemainder: ${remainderService.id}")
        val title = "Remainder:${remainderService.nopol}:${remainderService.service_name}"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, "channel_gps_tracker")
        notificationBuilder.setSilent(false)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(remainderService.toNotificationFormat())
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setChannelId("channel_gps_tracker")
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(remainderService.toNotificationFormat()))
        notificationBuilder.setSmallIcon(icon)
        if (notificationManager != null) {
            notificationManager!!.notify(id, notificationBuilder.build())
        }
    }

    companion object {
        const val TAG = "NotificationHelper"
        /**
         * Holds the single helper. AtomicReference makes the unlocked first read see a fully built
         * instance.
         */
        private val instance = AtomicReference<NotificationHelper?>(null)

        @JvmStatic
        fun getInstance(context: Context): NotificationHelper? {
            // Double-checked: the lock is taken only while no instance exists, and the inner check
            // stops a second waiting thread from building another.
            if (null == instance.get()) {
                synchronized(NotificationHelper::class.java) {
                    if (null == instance.get()) {
                        // Only the context from the first call is kept; contexts passed in later
                        // calls are ignored.
                        val ins = NotificationHelper(context)
                        instance.compareAndSet(null, ins)
                    }
                }
            }
            return instance.get()
        }
    }
}

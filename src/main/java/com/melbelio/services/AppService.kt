/*
 * Runs a sticky foreground service that, on each start, posts its persistent notification,
 * registers one in-app command receiver, schedules two one-shot wake-up alarms
 * (DownloadAlarmReceiver about a minute ahead, KeepAliveBroadcastReceiver about ten minutes ahead)
 * and listens for default-network changes. A WebSocket client, guarded by the atomic wsState, logs
 * in with the selected user's id once open and turns incoming JSON messages into an in-app
 * broadcast and user notifications. Alarm and free-text notifications share one id counter and one
 * lazily fetched NotificationManager. Service lifecycle and socket open, close and failure events
 * are written as LogDownloadAlarm rows in GpsDatabase.
 */
package com.melbelio.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.activities.AlarmDetilActivity
import com.melbelio.activities.DemoActivity
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.LogDownloadAlarm
import com.melbelio.model.ServerInfo
import com.melbelio.user.User
import com.melbelio.vars
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class AppService : Service() {

    /**
     * Connection states kept in wsState; every check compares them for equality, so only their
     * distinct values matter, not their order.
     */
    private val STATE_OPEN = 1
    private val STATE_CLOSING = 2
    private val STATE_CONNECTING = 3
    private var STATE_CLOSED = 0

    /**
     * Small icon resource for every notification; it stays 0 until createForegroundNotification
     * picks one from the package name, and stays 0 for any package not in that list.
     */
    private var icon = 0

    private val TAG = "AppService"

    /**
     * Set to the application context in onCreate; the notification builders assert it with !!, so
     * they need onCreate to have run first.
     */
    private var context:Context? = null
    /**
     * Main-looper handler; the selected-user future listener and the delayed close and failure
     * threads post their work through it.
     */
    private var handler:Handler? = null

    /**
     * Current socket, or null until startWebsocketService has run; the command receiver sends
     * through it and closes it on a user switch.
     */
    private var webSocket:WebSocket? = null

    /**
     * Replaced in createForegroundNotification by the server info's providerGps value, which also
     * becomes the foreground notification's title.
     */
    private var channelId:String = "AppService"

    /**
     * Id of the foreground notification; per-event notifications take ids from uniqId, which
     * starts at 2 and counts up, so they stay clear of this one.
     */
    private val notificationId = 1

    /**
     * notifyAlarm and showNotify each take the next value, e.g. 2, then 3. notifyAlarm also uses
     * it as the PendingIntent request code, so each alarm keeps its own extras.
     */
    private val uniqId = AtomicInteger(2)

    /**
     * Parses socket text and broadcast alarm JSON; date fields are read in this pattern.
     * notifyAlarm serializes with a separate default Gson, so its dates do not use this pattern.
     */
    private val gson: Gson =GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    private var notificationManager:NotificationManager? = null

    /**
     * Shared between the main thread and OkHttp callbacks: startWebsocketService sets CONNECTING,
     * onOpen sets OPEN, and onFailure or onClosed set CLOSED again.
     */
    private var wsState = AtomicInteger(STATE_CLOSED)

    override fun onCreate() {
        super.onCreate()

        logAlarm("AppService onCreate")

        context = applicationContext

        handler = Handler(Looper.getMainLooper() )

    }

    /**
     * Every start repeats the whole setup. START_STICKY asks the system to recreate the service
     * after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand" )
        logAlarm("AppService onStartCommand")

        // Runs first because it sets channelId, icon and notificationManager, which the later
        // notification code reads.
        createForegroundNotification()

        startReceivers()

        startAlarmManagerDownload()
        startAlarmManagerKeepAlive()

        registerNetworkStateChange()

        return START_STICKY
    }

    /**
     * Builds an activity PendingIntent with request code id. On Android 12 and later it always
     * passes FLAG_MUTABLE and ignores flag; below that, flag is passed through.
     */
    fun getPendingIntent( context: Context?, id:Int, intent: Intent?, flag:Int  ):PendingIntent{

        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =
                PendingIntent.getActivity(
                    context, id, intent,
                    PendingIntent.FLAG_MUTABLE
                )
        } else {
            pendingIntent =
                PendingIntent.getActivity(context, id, intent, flag)
        }

        return pendingIntent

    }

    /**
     * Posts a high-priority notification for one GPS alarm; tapping it opens AlarmDetilActivity
     * with the whole alarm as JSON in the "data" extra. The title is nopol, a colon and
     * Utils.formatAlarm of the alarm code; the body reads "Date:<tdate>,Location:<address>".
     */
    fun notifyAlarm(alarm: GpsAlarm){


        val notifyId = uniqId.getAndIncrement()
        val gsonDataAlarm = GsonBuilder().create().toJson(alarm)

        val intent: Intent? = Intent(context, AlarmDetilActivity::class.java)
        intent!!.putExtra("data", gsonDataAlarm)

        // A distinct request code per notification keeps each PendingIntent separate, so tapping
        // an older alarm still opens that alarm's data.
        val pendingIntent = getPendingIntent(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var title:String = alarm.nopol+":"+Utils.formatAlarm(alarm.alarm.toInt())
        var msg:String = "Date:"+alarm.tdate+",Location:"+alarm.address

        // The builder's channelId is overridden by setChannelId below, so the notification goes to
        // "channel_gps_tracker".
        val nbuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context!!, channelId)
                .setSilent(false)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("notify_alarm")
                .setChannelId("channel_gps_tracker")
                .setSmallIcon(icon)

        Log.d("NotificationHelper", "AppService Show notification Alarm => "+alarm.id )

        // Fetched here when createForegroundNotification has not set it yet; on O and later the
        // typed lookup is used.
        if (notificationManager == null) {
            notificationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)
            } else {
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
        }
        notificationManager?.notify(notifyId, nbuilder.build())
    }

    /**
     * Same construction as notifyAlarm, but with a caller-supplied title and text and no content
     * intent or big-text style.
     */
    fun showNotify( title:String,  data:String ){


        val notifyId = uniqId.getAndIncrement()

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val nbuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context!!, channelId)
                .setSilent(false)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentTitle(title)
                .setContentText(data)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("notify_alarm")
                .setChannelId("channel_gps_tracker")
                .setSmallIcon(icon)

        if (notificationManager == null) {
            notificationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)
            } else {
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
        }
        notificationManager?.notify(notifyId, nbuilder.build())
    }

    /**
     * Appends a LogDownloadAlarm row stamped with the current time; when GpsDatabase.getInstance
     * returns null, the event is dropped without error.
     */
    private fun logAlarm(descr: String)
    {
        val db = GpsDatabase.getInstance(applicationContext)
        if (db != null) {
            val logDownloadAlarm = LogDownloadAlarm()
            logDownloadAlarm.descr = descr
            logDownloadAlarm.date = Date()
            db.insertLogDownloadAlarm(logDownloadAlarm)
        }
    }

    /**
     * Registers only when SDK_INT is strictly above M (API 24 and up). A lost network or a
     * link-property change shows a long toast; availability is only logged.
     */
    private fun registerNetworkStateChange(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val cm=context?.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null) {
                cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        Log.d( TAG, "Network-onAvailable" )
                    }
                    override fun onLost(network: Network) {
                        Toast.makeText( applicationContext, "Network lost", Toast.LENGTH_LONG).show()
                    }
                    override fun onLinkPropertiesChanged( network: Network, linkProperties: LinkProperties )
                    {
                        Toast.makeText( applicationContext, "LinkProperties changed", Toast.LENGTH_LONG).show()
                    }
                } )
            }
            else{
                Log.d( TAG, "registerNetworkStateChange: cm is null" )
            }
        }
    }

    /**
     * Schedules one wake-up broadcast to DownloadAlarmReceiver 60000 ms of elapsed real time from
     * now. The alarm fires once; a new one is set only when this runs again, for example on the
     * ACTION_START_ALARM_MANAGER command.
     */
    private fun startAlarmManagerDownload() {

        Log.d(TAG, "startAlarmManager" )

        val alarmMgr:AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, DownloadAlarmReceiver::class.java)
        val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Elapsed-realtime clock, which keeps counting through sleep: if elapsedRealtime() is
            // 1,000,000, the alarm fires at 1,060,000.
            val time = SystemClock.elapsedRealtime() + 60000
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmIntent2: PendingIntent = PendingIntent.getBroadcast(
                    this, 0, intent,
                    PendingIntent.FLAG_MUTABLE
                )
                // From Android 12, exact alarms need permission; without it, setAndAllowWhileIdle
                // still wakes the device but lets the system defer delivery.
                val canScheduleExactAlarms = alarmMgr.canScheduleExactAlarms()
                if (canScheduleExactAlarms) {
                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    time,
                    alarmIntent2
                )
                } else {
                    alarmMgr.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, alarmIntent2)
                }
            }
            else{
                val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
                    this, 0, intent,
                    PendingIntent.FLAG_MUTABLE
                )
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, alarmIntent )
            }
        }
        else
        {
            val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
                this, 0, intent,
                PendingIntent.FLAG_MUTABLE
            )
            // Below API 23 there is no Doze idle mode, so plain setExact is enough.
            alarmMgr.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 60000,
                alarmIntent
            )
        }
    }

    /**
     * Same scheme as startAlarmManagerDownload, targeting KeepAliveBroadcastReceiver 600000 ms
     * ahead and always exact on M and later.
     */
    private fun startAlarmManagerKeepAlive() {

        Log.d(TAG, "startAlarmManager" )

        val alarmMgr:AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, KeepAliveBroadcastReceiver::class.java)
        val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Example: at elapsedRealtime() 1,000,000, the keep-alive broadcast fires at
            // 1,600,000.
            val time = SystemClock.elapsedRealtime() + 600000
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                val canScheduleExactAlarms = alarmMgr.canScheduleExactAlarms()

                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    time,
                    alarmIntent
                )
            }
            else{
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, alarmIntent )
            }
        }
        else
        {
            alarmMgr.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 600000,
                alarmIntent
            )
        }
    }

    /**
     * Single receiver for every command action; startReceivers registers it and onDestroy removes
     * it. Actions are matched as exact strings, and an intent with no action is ignored.
     */
    private val commandReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if( action != null ){

                Log.d( TAG, "onStartCommand: "+action )

                if( action == "com.melbelio.ACTION_SEND_COMMAND" ){
                    // The raw "data" string goes out as one text frame; nothing is sent if the
                    // extra is missing or no socket exists yet.
                    val data = intent.getStringExtra("data")
                    if( data != null ) {
                        Log.d(TAG, "onStartCommand: " + data)
                        if( webSocket != null ){
                            webSocket!!.send(data)
                        }
                    }
                }
                else if( action == "com.melbelio.ACTION_SWITCH_USER" ){

                    // A user switch clears this app's posted notifications, then closes the socket
                    // with normal-closure code 1000, so onClosed returns wsState to CLOSED.
                    if( notificationManager != null){
                        notificationManager!!.cancelAll()
                    }

                    if( webSocket != null )
                        webSocket!!.close( 1000, "Switch User" )
                }
                else if( action == "com.melbelio.ACTION_START_ALARM_MANAGER" ){
                    Log.d( TAG, "onStartCommand: unknown action" )
                    // Reschedules the one-minute download alarm.
                    startAlarmManagerDownload()
                }
                else if( action == "com.melbelio.ACTION_START_KEEP_ALIVE" ){
                    Log.d( TAG, "onStartCommand: unknown action" )
                    // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK;
                    // afterwards the ten-minute keep-alive alarm is rescheduled.
                    val hiddenIntent: Intent? = Intent(context, DemoActivity::class.java)
                    hiddenIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(hiddenIntent)
                    startAlarmManagerKeepAlive()
                }
                else if( action == vars.ACTION_BROADCAST_ALARM_GPS ){
                    val alarmData = intent.getStringExtra("alarm" )
                    if( alarmData != null ){
                        // The "alarm" extra holds GpsAlarm JSON, parsed with the date pattern of
                        // gson; a missing extra posts nothing.
                        val alarm:GpsAlarm = gson.fromJson(alarmData, GpsAlarm::class.java)
                        notifyAlarm(alarm)
                    }
                }
                else if( action == Intent.ACTION_USER_PRESENT) {

                    // Screen unlock only logs, adding the current socket state when it is not
                    // CLOSED.
                    if( wsState.get() == STATE_CLOSED ){
                        Log.d(TAG, "onReceive: userPresetReceiver")

                    }
                    else
                    {
                        Log.d(TAG, "onReceive: userPresetReceiver, wsState = "+wsState.get() )
                    }

                }
                else{
                    Log.d( TAG, "onStartCommand: unknown action" )
                }
            }

        }
    }

    private fun startReceivers() {
        // Registered as not exported, so only this app's broadcasts and system broadcasts such as
        // ACTION_USER_PRESENT reach it; senders must use these exact action strings.
        val filter = IntentFilter( "com.melbelio.ACTION_SEND_COMMAND" )
        filter.addAction("com.melbelio.ACTION_SWITCH_USER")
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction("com.melbelio.ACTION_START_ALARM_MANAGER")
        filter.addAction("com.melbelio.ACTION_START_KEEP_ALIVE")
        filter.addAction(vars.ACTION_BROADCAST_ALARM_GPS)



        ContextCompat.registerReceiver( this, commandReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED )
    }

    /**
     * Opens the socket to ServerInfo's wsServer unless it is already connecting or open. Setting
     * CONNECTING first makes later calls return early until onFailure or onClosed resets the
     * state.
     */
    private fun startWebsocketService() {

        if(wsState.get() == STATE_CONNECTING || wsState.get() == STATE_OPEN ){
            Log.d(TAG, "startWebsocketService: already connecting or open")
            return
        }

        wsState.set(STATE_CONNECTING)

        Log.d(TAG, "startWebsocketService" )

        val serverInfo = ServerInfo.getInstance(applicationContext)
        val wsServer = serverInfo!!.wsServer

        val client: OkHttpClient = OkHttpClient()
        val request: Request = Request.Builder()
            .url(wsServer)
            .build()

        // OkHttp invokes these listener methods on its own background thread, not on the main
        // looper.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {

                logAlarm("AppService WebSocket->onOpen")

                wsState.set(STATE_OPEN)

                Log.d(TAG, "WsonOpen")

                // selectedUser is an asynchronous netty Future. Its listener posts to the main
                // handler, which sends "login,<user id>,<random UUID>", e.g. "login,42,<uuid>".
                // Nothing is sent if there is no database, the future failed or no user is
                // selected.
                val db = GpsDatabase.getInstance(applicationContext)
                if (db != null) {
                    val selectedUser = db.selectedUser
                    if (selectedUser != null) {
                        // Once the selected user is loaded, log in on the main thread
                        selectedUser.addListener(GenericFutureListener<Future<User?>> { future ->
                            if (handler != null) {
                                handler!!.post(object : Runnable {
                                    override fun run() {
                                        // get() on an already successful future returns at once;
                                        // the catches only cover its checked exceptions.
                                        if (future.isSuccess()) {
                                            try {
                                                val user: User? = future.get()
                                                if (user != null) {

                                                    val idGenerated = UUID.randomUUID().toString()
                                                    val login = "login," + user.id + "," + idGenerated
                                                    Log.d(TAG, "onOpen: " + login)
                                                    webSocket.send(login)
                                                }
                                            } catch (e: ExecutionException) {
                                                e.printStackTrace()
                                            } catch (e: InterruptedException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                })
                            }
                        })
                    }
                }

            }

            override fun onMessage(webSocket: WebSocket, text: String) {


                // Every raw message is first rebroadcast inside this package as
                // ACTION_WAIT_WEBSOCKET_DATA, regardless of what the parsing below does with it.
                if( context != null )
                {
                    val intent = Intent( "com.melbelio.ACTION_WAIT_WEBSOCKET_DATA" )
                    intent.putExtra("data", text )
                    intent.setPackage(context!!.packageName)
                    context!!.sendBroadcast(intent)
                }

                Log.d(TAG, "onMessage: $text")

                // Only JSON objects with a string "type" go further; a type other than the three
                // below is ignored.
                val obj = gson.fromJson(text, JsonObject::class.java)
                if( obj != null ){
                    if( obj.has("type")){
                        val type = obj.get("type").asString
                        if( type != null ){
                            when(type){
                                "response" -> {
                                    val title = obj["title"].asString
                                    val msgStr = obj["msg"].asString
                                    showNotify( title, msgStr )
                                }
                                "gps" -> {
                                    // The whole message is read again as a GpsPosition; only an
                                    // alarm code above zero leads to a notification, after
                                    // GpsAlarm.update fills the alarm from the position.
                                    val position:GpsPosition? = gson.fromJson(text, GpsPosition::class.java)
                                    if( position != null ){
                                        if( position.alarm > 0 ){
                                            val gpsAlarm = GpsAlarm()
                                            gpsAlarm.update(position)

                                            notifyAlarm(gpsAlarm)
                                        }
                                    }
                                }
                                "remainder" -> {
                                    // A missing field makes asString fail, and that is caught,
                                    // logged and skipped. Example:
                                    // {"nopol":"B1","odo_warning":"500","date_warning":"d"} gives
                                    // the title "Remainder:B1" and the text "500 Km, d".
                                    try {
                                        val title = "Remainder:" + obj["nopol"].asString
                                        val msgStr =
                                            obj["odo_warning"].asString + " Km, " +
                                                    obj["date_warning"].asString
                                        showNotify( title, msgStr )
                                    }
                                    catch (ee:Exception){
                                        ee.printStackTrace()
                                        Log.d(TAG, "onMessage: "+ee.message )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {

                logAlarm("AppService WebSocket->onFailure")

                // Returning to CLOSED lets startWebsocketService connect again; the extra thread
                // waits 5 s and then only logs on the main looper.
                wsState.set(STATE_CLOSED)

                Thread {
                    Thread.sleep(5000)
                    if (handler != null) {
                        handler!!.post(object : Runnable {
                            override fun run() {
                                Log.d(TAG, "onFailure: " )
                            }
                        })
                    }
                }.start()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {

                logAlarm("AppService WebSocket->onClosed")

                // Same as onFailure: marks the socket CLOSED, then logs on the main looper after 5
                // s.
                wsState.set(STATE_CLOSED)

                Thread {
                    Thread.sleep(5000)
                    if (handler != null) {
                        handler!!.post(object : Runnable {
                            override fun run() {
                                Log.d(TAG, "onClosed: " )
                            }
                        })
                    }
                }.start()
            }
        })

    }

    /**
     * Started-only service: binding is refused by returning null.
     */
    override fun onBind(intent: Intent?): IBinder? { return null }

    /**
     * On O and later, creates the channel named by providerGps; re-creating an existing channel
     * only updates its name. Stores the NotificationManager, chooses the icon, then promotes the
     * service with notification id 1.
     */
    private fun createForegroundNotification(){

        channelId = ServerInfo.getInstance(applicationContext)!!.providerGps

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager = getSystemService(NotificationManager::class.java)

            if( notificationManager != null )
                notificationManager!!.createNotificationChannel(channel)
        }
        else
        {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // Example: package "com.melbelio.aero" gets R.mipmap.ic_aero; the first matching branch
        // wins.
        if( packageName == "com.melbelio.gpstracker" )
            icon = R.mipmap.paslauncher
        else if( packageName == "com.melbelio.twingpstrack" )
            icon = R.mipmap.ic_twin
        else if( packageName == "com.melbelio.aero" )
            icon = R.mipmap.ic_aero
        else if( packageName == "com.melbelio.crystal" )
            icon = R.mipmap.ic_crystal
        else if( packageName == "com.melbelio.geagps" )
            icon = R.mipmap.gea_launcher
        else if( packageName == "com.melbelio.meptrack" )
            icon = R.mipmap.ic_meptrack

        val notification = NotificationCompat.Builder(this, channelId )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(channelId)
            .setSmallIcon(icon)
            .build()

        startForeground(notificationId, notification)

    }

    /**
     * Removes the command receiver registered in startReceivers; alarms already scheduled are not
     * cancelled here, so they still fire.
     */
    override fun onDestroy() {
        super.onDestroy()

        logAlarm("AppService onDestroy")

        unregisterReceiver( commandReceiver )

    }
}

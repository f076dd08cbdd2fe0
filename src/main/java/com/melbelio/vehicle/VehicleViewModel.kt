/*
 * Holds vehicle-tracking screen state as LiveData: the vehicle list, selection, edit target,
 * alarms, statistics, pager index and download status. Vehicles are first read from GpsDatabase at
 * construction and later replaced by repository downloads, whose callbacks post a downloading
 * state and then the list with a finished state. Repository data callbacks and a websocket
 * broadcast receiver push positions, alarms and summaries into the same LiveData. Database future
 * listeners post to a main-looper Handler before touching LiveData or callbacks.
 */
package com.melbelio.vehicle

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Filter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.RemainderService
import com.melbelio.entities.Vehicle
import com.melbelio.model.StatistikGps
import com.melbelio.repositories.VehicleRepository
import com.melbelio.user.User
import com.melbelio.websocket.WebsocketClientNetty
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class VehicleViewModel(application: Application) : AndroidViewModel(application), VehicleRepository.DataCallback {

    private var loading = AtomicBoolean(false)
    /**
     * Internal so DownloadVehicleCurrentUserCallback can post to it; it starts null until a
     * download reports.
     */
    internal val downloadVehicleState = MutableLiveData<DownloadVehicleState>(null)
    private val activePager = MutableLiveData(0)
    /**
     * Internal for the same callback; it starts as an empty list rather than null.
     */
    internal val vehicles = MutableLiveData<List<Vehicle>>(ArrayList<Vehicle>())
    private val editVehicle = MutableLiveData<Vehicle>(null)
    private var newPosition = MutableLiveData<GpsPosition>(null)
    private val selectedVehicle = MutableLiveData<Vehicle>(null)
    private val alarms = MutableLiveData<List<GpsAlarm>>(ArrayList<GpsAlarm>())
    private var statistic = MutableLiveData<StatistikGps>(StatistikGps())

    /**
     * Gate for websocketDataReceiver; while it is false, every broadcast is ignored.
     */
    private var wsActiveState = AtomicBoolean(false)

    private var gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000, passed with sdf to
     * GpsPosition.calcOnlineState.
     */
    private val limit: Long = (60 * 60 * 1000).toLong()
    private var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Registers this model as the repository's DataCallback, which is how onNewPosition,
     * onNewAlarm and onSummary are reached.
     */
    private val repository: VehicleRepository =
        VehicleRepository.getInstance(application, this)

    // Handles websocket data broadcasts while the websocket state is active
    private val websocketDataReceiver = object : BroadcastReceiver() {
        // A broadcast is dropped unless wsActiveState is true, the action matches, and the "data"
        // extra parses to a JSON object with a "type" field; any missing piece returns silently.
        override fun onReceive(context: Context, intent: Intent) {
            if (!wsActiveState.get()) {
                return
            }
            if (intent.action == "com.melbelio.ACTION_WAIT_WEBSOCKET_DATA") {
                val data = intent.getStringExtra("data") ?: return
                val json = gson.fromJson(data.toString(), JsonObject::class.java) ?: return
                val type: JsonElement = json.get("type") ?: return
                // A parsed gps message becomes newPosition; isOnline is set to 1 after
                // calcOnlineState, so websocket positions are reported online.
                if (type.asString == "gps") {
                    val position = GpsPosition()
                    if (position.parseFromWebsocket(json)) {
                        position.calcOnlineState(limit, getSdf())
                        position.isOnline = 1
                        newPosition.postValue(position)
                        // Only positions with a positive alarm value become a GpsAlarm written to
                        // the database; the alarms LiveData is not touched here.
                        if (position.alarm > 0) {
                            val alarm = GpsAlarm()
                            alarm.update(position)
                            db?.updateAlarm(alarm)
                        }
                    }
                    return
                }
                // Remainder messages only update the database; nothing is posted to LiveData.
                if (type.asString == "remainder") {
                    val service = RemainderService()
                    if (service.parse(json)) {
                        db?.updateRemainderService(service)
                    }
                }
            }
        }
    }

    /**
     * Set in init to the application context; downloadVehicleByIdUser uses it to reach
     * WebsocketClientNetty.
     */
    private var context: Context? = null
    private var handler: Handler? = null
    private var db: GpsDatabase? = null

    companion object {
        private const val TAG = "VehicleViewModel"
    }

    /**
     * Starts the vehicle load at construction; until it arrives, vehicles holds the empty initial
     * list.
     */
    init {
        context = application.applicationContext
        handler = Handler(Looper.getMainLooper())


        db = GpsDatabase.getInstance(application)
        // get vehicle list from database
        db?.getGetVehicles()?.addListener(GenericFutureListener<Future<Any?>> {
            handler?.post {
                // The result is cast unchecked to List<Vehicle>; a failed future posts nothing and
                // leaves the previous list.
                if (it.isSuccess) {
                    try {
                        vehicles.postValue(it.get() as List<Vehicle>)
                    } catch (e: ExecutionException) {
                        // Exception occurred during the execution
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        // Thread was interrupted
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * Downloads vehicles for the given user id with an inline callback that, unlike
     * DownloadVehicleCurrentUserCallback, also stops the websocket client when the download
     * begins.
     */
    fun downloadVehicleByIdUser(id: Int) {

        Log.d(TAG, "download vehicle by id user $id")

        VehicleRepository.getInstance(getApplication(), this).downloadVehicle(
            id, object : VehicleRepository
                .DownloadVehicleCallback {
                override fun onFinish(
                    vehicles: MutableList<Vehicle>,
                    success: Boolean,
                    msg: String
                ) {
                    this@VehicleViewModel.vehicles.postValue(vehicles)

                    val state = DownloadVehicleState()
                    state.downloading = false
                    state.success = success
                    state.msg = msg

                    downloadVehicleState.postValue(state)

                }

                override fun onBegin() {

                    // Stops the websocket client, if one exists, before reporting that the
                    // download started.
                    context?.let {
                        val ws = WebsocketClientNetty.getInstance(it)
                        ws?.Stop()
                    }

                    val state = DownloadVehicleState()
                    state.downloading = true

                    downloadVehicleState.postValue(state)

                }

                // Only a log line is written here; downloadVehicleState keeps its last value.
                override fun onDiscard() {
                    Log.d(TAG, "Sedang ada download yang belum selesai")
                }

            })
    }

    /**
     * Reads the selected user from the database, then, on the main thread, downloads that user's
     * vehicles with DownloadVehicleCurrentUserCallback. A failed future posts nothing, and any
     * exception from the cast or the download call is caught, so no download state is posted.
     */
    fun downloadVehicleCurrentUser() {
        Log.d(TAG, "downloadVehicleCurrentUser")
        GpsDatabase.getInstance(getApplication())?.getSelectedUser()
            ?.addListener(GenericFutureListener<Future<Any?>> {
                handler?.post {
                    if (it.isSuccess) {
                        Log.d(TAG, "Get Current user success ")
                        try {

                            val user: User = it.get() as User


                            Log.d(TAG, "Get Current user success ${user.real_name}")

                            VehicleRepository.getInstance(
                                getApplication(),
                                this
                            )
                                .downloadVehicle(
                                    user.id,
                                    DownloadVehicleCurrentUserCallback(this)
                                )
                        } catch (e: Exception) {

                        }
                    }
                }
            })
    }

    override fun onNewPosition(pos: GpsPosition) {
        newPosition.postValue(pos)
    }

    override fun onNewAlarm(pos: GpsAlarm) {
        addAlarm(pos)
    }

    override fun onSummary(summary: StatistikGps) {
        statistic.postValue(summary)
    }

    fun setEditVehicle(vehicle: Vehicle?) {
        editVehicle.postValue(vehicle)
    }

    fun setSelectedVehicle(vehicle: Vehicle?) {
        selectedVehicle.postValue(vehicle)
    }

    /**
     * Picks the first vehicle with a matching id; e.g. ids [3, 7, 7] with id 7 selects the second
     * entry. With no match or a null list, the selection is unchanged.
     */
    fun setSelectedVehicleById(id: Int) {
        vehicles.value?.let { it ->
            for (vehicle in it) {
                if (vehicle.id == id) {
                    selectedVehicle.postValue(vehicle)
                    return
                }
            }
        }
    }

    fun setAlarms(alarms: List<GpsAlarm>) {
        this.alarms.postValue(alarms)
    }


    /**
     * Copies the current list, inserts the alarm at index 0 and posts the copy, so [a2, a1]
     * becomes [a3, a2, a1]; if the current value is null, the alarm is dropped.
     */
    fun addAlarm(alarm: GpsAlarm) {
        alarms.value?.toMutableList()?.let {
            it.add(0, alarm)
            alarms.postValue(it)
        }
    }

    /**
     * Reports through callback on the main thread, calling only onFinish: true with an empty
     * message on success, or false with the error message and an empty list otherwise. The alarms
     * LiveData is not updated.
     */
    fun downloadAlarm(callback: DownloadAlarmCallback) {
        db?.downloadAlarm()?.addListener(GenericFutureListener<Future<Any?>> { future ->
            handler?.post {
                if (future.isSuccess) {
                    try {
                        val alarms = future.get() as MutableList<GpsAlarm>
                        callback.onFinish(true, "", alarms)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                        callback.onFinish(false, e.message!!, ArrayList<GpsAlarm>())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        callback.onFinish(false, e.message!!, ArrayList<GpsAlarm>())
                    }
                } else {
                    // A failure with no cause message reports an empty string.
                    callback.onFinish(false, future.cause()?.message ?: "", ArrayList<GpsAlarm>())
                }
            }

        })
    }

    fun addFilter(filter: Filter) {

    }

    fun removeFilter(filter: Filter) {

    }

    /**
     * Uses setValue, so unlike the other setters this must be called on the main thread.
     */
    fun setViewPagerIndex(i: Int) {
        this.activePager.value = i
    }

    fun getActivePager(): MutableLiveData<Int> {
        return activePager
    }

    fun getAlarms(): MutableLiveData<List<GpsAlarm>> {
        return alarms
    }

    fun getDownloadVehicleState(): MutableLiveData<DownloadVehicleState> {
        return downloadVehicleState
    }

    fun getNewPosition(): MutableLiveData<GpsPosition> {
        return newPosition;
    }

    /**
     * The websocket receiver passes this shared formatter to calcOnlineState; setSdf replaces it
     * for later messages.
     */
    fun getSdf(): SimpleDateFormat {
        return sdf
    }

    fun getSelectedVehicle(): MutableLiveData<Vehicle> {
        return selectedVehicle;
    }

    fun getVehicleEdit(): MutableLiveData<Vehicle> {
        return editVehicle;
    }

    fun getVehicleSummary(): MutableLiveData<StatistikGps> {
        return statistic;
    }

    fun getVehicles(): MutableLiveData<List<Vehicle>> {
        return vehicles
    }

    fun setSdf(sdf: SimpleDateFormat) {
        this.sdf = sdf
    }

    interface DownloadAlarmCallback {
        fun onBegin()
        fun onFinish(success: Boolean, msg: String, alarms: MutableList<GpsAlarm>)
    }


    interface DownloadVehicleCallback {
        fun onFinish(success: Boolean, msg: String)
    }

}

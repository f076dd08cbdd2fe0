/*
 * Keeps an in-memory map of vehicles keyed by id, loaded per user over REST and then kept current
 * by websocket position pushes. downloadVehicle stops the summary loop and the websocket, rebuilds
 * the map on a successful response, and then restarts both. Pushed positions and alarms are handed
 * to the current DataCallback on a single scheduler thread. Every 10 seconds calcSummary recounts
 * the fleet states, writes the positions to the database and reports the totals. The map is shared
 * by the websocket callbacks, the download response and the scheduler task.
 */
package com.melbelio.repositories

import android.content.Context
import android.util.Log

import com.melbelio.alarm.NewAlarmCallback
import com.melbelio.connection.APIFactoryV2
import com.melbelio.connection.RestService
import com.melbelio.connection.callbacks.CallbackPositions
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.Vehicle
import com.melbelio.model.StatistikGps
import com.melbelio.websocket.WebsocketClientNetty

import java.text.SimpleDateFormat
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Response

class VehicleRepository(ctx: Context, callback: DataCallback){
    companion object{
        private var instance : VehicleRepository? = null
        /**
         * The first call's context is kept; each call's callback replaces the last one, so the
         * newest view model gets the live data.
         */
        fun getInstance(context: Context,callback: DataCallback) : VehicleRepository {
            // The synchronized block checks instance again, so two threads racing on the first
            // call build only one repository.
            return (instance ?: synchronized(this) {
                instance ?: VehicleRepository(context,callback).also { instance = it }
            }).also { it.dataCallback = callback }
        }
    }
    private val TAG = "VehicleRepository"
    /**
     * The map is cleared and refilled on each successful download. Websocket pushes update only
     * ids already in it.
     */
    private val vehicles = mutableMapOf<Int,Vehicle>()
    /**
     * Set before the request is sent and cleared in both onResponse and onFailure, so overlapping
     * downloads are refused.
     */
    private val downloadState = AtomicBoolean(false)
    /**
     * One thread runs callback delivery and the summary task, so they run one at a time and in
     * submission order.
     */
    private val scheduleService: ScheduledExecutorService = ScheduledThreadPoolExecutor(1)
    private val context : Context = ctx
    private var api : RestService? = APIFactoryV2.getInstance(ctx)
    private var dataCallback: DataCallback? = callback
    /**
     * Cancelled at the start of each download and replaced by calcSummary after a success.
     */
    var scheduler : ScheduledFuture<*>? = null

    fun startWebsocket(){
        context?.let{
            Log.d(TAG, "startWebsocket")
            val wsClient = WebsocketClientNetty.getInstance(context)
            wsClient?.apply {
                setPositionCallback { gps ->
                    gps?.let {
                        // Copies the previous address onto the new fix so it is kept. A position
                        // for an unknown id is not stored but is still forwarded.
                        vehicles[gps.id]?.gps?.let { gps.address = it.address }
                        vehicles[gps.id]?.gps = gps
                        dataCallback?.apply {
                            scheduleService.execute {
                                onNewPosition(gps)
                            }
                        }
                    }
                }
                setAlarmCallback(object : NewAlarmCallback{
                    override fun onNewAlarm(pos: GpsAlarm) {
                        dataCallback?.apply {
                            scheduleService.execute {
                                onNewAlarm(pos)
                            }
                        }
                    }

                })
                Start()
            }
        }
    }

    fun downloadVehicle(idUser : Int,callback: DownloadVehicleCallback){
        // A call made while a download is in flight gets onFinish with an empty list and false
        // right away, and onBegin is not called.
        if (downloadState.get()){
            callback.onFinish(mutableListOf(),false,"Sedang mendownload")
            return
        }
        scheduler?.cancel(true)
        downloadState.set(true)
        WebsocketClientNetty.getInstance(context)?.Stop()
        callback.onBegin()
        api?.downloadPositionByUser(idUser)?.enqueue(object : retrofit2.Callback<CallbackPositions>{
            override fun onResponse(
                call: Call<CallbackPositions>,
                response: Response<CallbackPositions>
            ) {
                Log.d(TAG, "Download downloadVehicleByUser Finish")
                if (response.isSuccessful){
                    // A null body or null rows becomes an empty list, which still counts as
                    // success and leaves the map empty.
                    val data = response.body()?.rows?: mutableListOf()
                    callback?.apply {
                        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        vehicles.clear()
                        data.forEach { vehicle ->
                            Log.d(TAG, "Vehicle tdate:${vehicle.gps}")
                            // The load uses a threshold of 5*60*1000 = 300000, while the summary
                            // loop passes 30000.
                            vehicle.gps?.calcOnlineState(5*60*1000,timeFormat)
                            vehicles[vehicle.id] = vehicle
                        }
                        onFinish(data.toMutableList(),true,"Success Loading vehicles")
                        // The order is: report the list, restart the websocket, then start the
                        // summary loop.
                        startWebsocket()
                        calcSummary()
                    }
                }else{
                    callback?.apply {
                        onFinish(mutableListOf(),false,response.message())
                    }
                }
                downloadState.set(false)
            }

            override fun onFailure(call: Call<CallbackPositions>, t: Throwable) {
                callback?.onFinish(mutableListOf(),false,t.message?:"Tidak ada keterangan Error")
                downloadState.set(false)
            }

        })
    }

    fun calcSummary(){
        // The first run starts after 1 second, and each later run starts 10 seconds after the
        // previous one ends.
        scheduler = scheduleService.scheduleWithFixedDelay({
            // The catch below swallows any exception, because a task that throws would stop
            // scheduleWithFixedDelay from running it again.
            try {
                Log.d(TAG, "Calc Summary")
                val statistik = StatistikGps().also {
                    it.all = vehicles.values.size.toShort()
                    it.on = 0
                    it.off = 0
                    it.remainder = 0
                    it.rent = 0
                    it.move = 0
                    it.park = 0
                }
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                vehicles.values.forEach { v->
                    v.gps?.let {
                        it.calcOnlineState(30000,now)
                        if (it.isOnline.toInt() == 1){
                            statistik.on++
                        }
                        if (it.remainder.toInt() == 1){
                            statistik.remainder++
                        }
                        if (it.rent.toInt() == 1){
                            statistik.rent++
                        }
                        // A vehicle at exactly speed 5 with acc 0 and a park_info can count as
                        // both moving and parked.
                        if (it.speed >= 5 && it.isOnline.toInt() == 1){
                            statistik.move++
                        }
                        if (it.park_info != "" && it.speed <= 5 && it.acc.toInt() == 0) {
                            statistik.park++
                        }
                    }
                }
                GpsDatabase.getInstance(context)?.apply {
                    this.updatePositions(vehicles.values.toList())
                }
                // Vehicles without gps are counted in all but never in on. For example, all=12 and
                // on=9 gives off=3.
                statistik.off = (statistik.all - statistik.on).toShort()
                dataCallback?.onSummary(statistik)
            }catch (e: Exception){}

        },1,10,TimeUnit.SECONDS)
    }

    /**
     * Returns a copy of the current values, so callers can hold the list while the map changes.
     */
    fun getLatestData() : List<Vehicle>{
        return vehicles.values.toList()
    }

    interface DownloadVehicleCallback{
        fun onFinish(list: MutableList<Vehicle>,success: Boolean, msg: String)
        fun onBegin()
        fun onDiscard()
    }

    interface DataCallback{
        fun onNewAlarm(pos: GpsAlarm)
        fun onSummary(summary: StatistikGps)
        fun onNewPosition(pos: GpsPosition)
    }

}

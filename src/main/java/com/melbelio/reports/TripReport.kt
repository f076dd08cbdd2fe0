/*
 * Downloads a trip report for one id and date range on a background thread, keeps its track
 * points, map coordinates, summaries and move/stop/park totals in public fields, and notifies up
 * to three registered callbacks. download() clears earlier data and queues doDownload on a
 * single-thread executor, which makes a blocking Retrofit call. Results are posted back through a
 * Handler tied to the looper of the thread that created the object, so callbacks run on that
 * thread. bound() then fits a GoogleMap camera around the stored coordinates.
 */
package com.melbelio.reports

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melbelio.connection.ReportFactory
import com.melbelio.connection.TripReportParam
import com.melbelio.entities.ReportPosition
import com.melbelio.entities.ReportSummary
import com.melbelio.model.ServerInfo
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TripReport(private val context: Context, executor: ExecutorService) {
    var interval = 1000

    var FTracks: MutableList<ReportPosition> = ArrayList()
    var FCoordinates: MutableList<LatLng> = ArrayList()

    /**
     * Looper.myLooper() is null on a thread without a looper, so the !! makes construction fail
     * there; create instances on the main thread or another looper thread.
     */
    var handler = Handler(Looper.myLooper()!!)
    // The passed executor is not used; downloads run on a dedicated single-thread executor
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    var reportSummaries: MutableList<ReportSummary>? = ArrayList()

    private var mapCallback: TripReportCallback? = null
    private var formCallback: TripReportCallback? = null
    private var summaryCallback: TripReportCallback? = null

    private val msg = ""
    private val success = false
    private var suspended = false
    private var cancelled = false

    var FBounds : LatLngBounds? = null
    var FTotalMove : Int = 0
    var FTotalPark : Int = 0
    var FTotalStop : Int = 0
    var FTotalDist : Double = 0.0
    lateinit var FTotalMoveStr :  String
    lateinit var FTotalParkStr :  String
    lateinit var FTotalStopStr :  String

    var state = 0

    var index = 0

    private var isPlay = false

    init {
        FTotalMoveStr = ""
        FTotalParkStr = ""
        FTotalStopStr = ""
    }

    companion object {
        private const val TAG = "TripReport"
    }

    /**
     * Does nothing when there are no coordinates, because LatLngBounds.Builder.build() throws if
     * no point was included; otherwise it animates the camera so every point fits with 10 pixels
     * of padding.
     */
    fun bound(googleMap: GoogleMap){
        if(FCoordinates.size > 0) {
            var builder: LatLngBounds.Builder = LatLngBounds.Builder()
            for(c in FCoordinates){
                builder.include(c)
            }
            val bounds = builder.build()
            var padding = 10
            var cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap.animateCamera(cu)
        }
    }

    /**
     * Posting to handler moves the notification off the executor thread; the map, form and summary
     * callbacks all get the same arguments, and unset ones are skipped.
     */
    private fun doCallback(success: Boolean, msg: String?, reportSummaries : List<ReportSummary>?) {
        handler.post {
            mapCallback?.onFinish(success, msg,reportSummaries)
            formCallback?.onFinish(success, msg,reportSummaries)
            summaryCallback?.onFinish(success, msg,reportSummaries)
        }
    }

    fun resume() {
        suspended = false
    }

    /**
     * The flag is read only after a successful response, and it stays set for later downloads
     * until it is set back to false.
     */
    fun setCancel(cancel : Boolean){
        cancelled = cancel
    }

    fun setFormCallback(callback: TripReportCallback?) {
        formCallback = callback
    }

    fun setMapCallback(callback: TripReportCallback?) {
        mapCallback = callback
    }

    fun setSummaryCallback(callback: TripReportCallback?) {
        summaryCallback = callback
    }

    fun suspend() {
        suspended = true
    }

    private fun clearData(){
        FTracks.clear()
        FCoordinates.clear()
        if (reportSummaries != null){
            reportSummaries!!.clear()
        }
        FTotalStop = 0
        FTotalMove = 0
    }

    /**
     * Clearing runs on the calling thread before the download is queued, so the executor starts
     * from empty lists; back-to-back requests run one after another on the single thread.
     */
    fun download(id: Int,fdate: String,tdate: String) {
        clearData()
        executor.execute{
            doDownload(id,fdate,tdate)
        }
    }

    /**
     * call.execute() blocks, so this must run off the main thread, as download() arranges; any
     * exception, including one from that call, ends in a failure callback.
     */
    fun doDownload(id: Int,fdate: String,tdate: String) {
        val api = ReportFactory.getInstance(context.applicationContext)
        Log.d(TAG, "Download Report=>id:${id},fdate:${fdate},tdate:${tdate}" +
                ",URL:${ServerInfo.getInstance(this@TripReport.context.applicationContext).reportServer}")

        FCoordinates.clear()
        try {
            val param = TripReportParam()
            param.id = id
            param.fdate = fdate
            param.tdate = tdate
            val call = api.downloadReport(param)
            val retrofitResponse = call.execute()
            if (!retrofitResponse.isSuccessful) {
                doCallback(false, retrofitResponse.message(),null)
                Log.e(TAG, retrofitResponse.message())
            } else {
                if (cancelled) {
                    doCallback(false, "Cancelled",null)
                    return
                }

                // FTracks is replaced by a new list rather than filled, and one LatLng is added
                // per track in order, so FCoordinates[i] matches FTracks[i].
                retrofitResponse.body()?.rows?.let { tracks ->
                    FTracks = tracks.toMutableList()
                    for (track in FTracks) {
                        FCoordinates.add(LatLng(track.lat, track.lng))
                    }
                }
                retrofitResponse.body()?.summaries?.let { tracks ->
                    reportSummaries = tracks.toMutableList()
                    val summaries = reportSummaries.toString()
                    println(summaries)
                }
                // Each total is assigned only when the body contains it; a missing value leaves
                // the field as it was before this download.
                retrofitResponse.body()?.total_distance?.let { tracks ->
                    FTotalDist = tracks
                }
                retrofitResponse.body()?.total_move_second?.let { tracks ->
                    FTotalMove = tracks
                }
                retrofitResponse.body()?.total_stop_second?.let { tracks ->
                    FTotalStop = tracks
                 }
                retrofitResponse.body()?.total_park_second?.let { tracks ->
                    FTotalPark = tracks
                }
                retrofitResponse.body()?.total_move?.let { tracks ->
                    FTotalMoveStr = tracks
                }
                retrofitResponse.body()?.total_stop?.let { tracks ->
                    FTotalStopStr = tracks
                }
                retrofitResponse.body()?.total_park?.let { tracks ->
                    FTotalParkStr = tracks
                }

                // An empty or absent rows list counts as failure even though the request succeeded
                // and the totals above are already stored.
                if (FTracks.isEmpty()) {
                    doCallback(false, "Data Kosong",null)
                    Log.e(TAG, "Data Kosong")
                    return
                }
                doCallback(true, "Sukses Download Report", reportSummaries)
            }
        }catch (e: Exception) {
            Log.e(TAG,e.message ?: e.toString())
            doCallback(false,e.message,null)
        }
    }

    interface TripReportCallback {
        fun onFinish(success: Boolean, msg: String?,reportSummaries : List<ReportSummary>?)
    }
}

/*
 * Fetches hour (on/off) reports, with an optional fuel variant, through the API from APIFactory
 * and passes the result to one HourReportCallback. Each download method enqueues an asynchronous
 * Retrofit call, reads the totals and rows from the response body, and reports either success with
 * those values or failure with the exception or throwable message. Set callback before
 * downloading: the result goes only to whatever callback holds when the response arrives, and a
 * null callback drops it.
 */
package com.melbelio.reports

import android.content.Context
import android.util.Log
import com.melbelio.connection.APIFactory
import com.melbelio.connection.callbacks.CallbackHourFuelReport
import com.melbelio.connection.callbacks.CallbackHourReport
import com.melbelio.entities.HourReportTrack
import com.melbelio.model.ServerInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HourReport(var context: Context) {

    /**
     * Exposed as a plain field so Java callers can assign it directly, and it is read when the
     * response arrives rather than when the request starts.
     */
    @JvmField
    var callback: HourReportCallback? = null

    /**
     * The plain hour report has no fuel figures, so on success it passes "0" for liter and price
     * next to the server's on/off totals.
     */
    fun doDownload(id: Int, fdate : String,tdate : String) {
        val api = APIFactory.getInstance(context.applicationContext)
        Log.d(TAG, "Download Report=>id:${id},fdate:${fdate},tdate:${tdate}" +
                ",URL:${ServerInfo.getInstance(this@HourReport.context.applicationContext).httpServer}")
        try {
            val call = api.hourReport(id,fdate,tdate)
            call?.enqueue(object: Callback<CallbackHourReport> {
                override fun onResponse(call: Call<CallbackHourReport>, response: Response<CallbackHourReport>) {
                    try {
                        // body() is null for non-2xx responses, so the !! throws and the catch
                        // below turns that into a failure with empty totals and a null list.
                        var TotalOn = response.body()!!.totalOn
                        var TotalOff = response.body()!!.totalOff
                        callback?.onFinish(true, "Sukses Download Report",TotalOn,TotalOff,"0","0",response.body()!!.rows)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onFinish(false, e.message,"","","0","0",null)
                    }

                }

                override fun onFailure(call: Call<CallbackHourReport>, t: Throwable) {
                    t.printStackTrace()
                    callback?.onFinish(false, t.message,"","","0","0",null)
                }
            })
        }catch (e:Exception){
            // Reached only for exceptions thrown while building or enqueueing the call, before any
            // response exists.
            e.printStackTrace()
            callback?.onFinish(false, e.message,"","","0","0",null)
        }
    }

    /**
     * Same flow as doDownload, but the fuel price per liter and liters per hour go to the server,
     * whose total liters and total price are passed on as strings.
     */
    fun doDownloadHourFuel(id: Int?, fdate : String?,tdate : String?, bbm_price_perliter : Int, liter_perjam : Int) {
        val api = APIFactory.getInstance(context.applicationContext)
        try {
            val call = api.hourReportBbm(id,fdate,tdate,bbm_price_perliter,liter_perjam)
            call?.enqueue(object: Callback<CallbackHourFuelReport> {
                override fun onResponse(call: Call<CallbackHourFuelReport>, response: Response<CallbackHourFuelReport>) {
                    try {
                        var TotalOn = response.body()!!.totalOn
                        var TotalOff = response.body()!!.totalOff
                        var TotalLiter = response.body()!!.totalLiter
                        var TotalPrice = response.body()!!.totalPrice
                        callback?.onFinish(true, "Sukses Download Report",TotalOn,TotalOff,TotalLiter,TotalPrice,response.body()!!.rows)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onFinish(false, e.message,"","","0","0",null)
                    }

                }

                override fun onFailure(call: Call<CallbackHourFuelReport>, t: Throwable) {
                    t.printStackTrace()
                    callback?.onFinish(false, t.message,"","","0","0",null)
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
            callback?.onFinish(false, e.message,"","","0","0",null)
        }
    }


    interface HourReportCallback{
        /**
         * Every failure path passes empty on/off totals, "0" for liter and price and a null item
         * list, so check success before using the values.
         */
        fun onFinish(success: Boolean, msg: String?,totalOn:String?,totalOff:String?,totalLiter:String?,totalPrice:String?, items: List<HourReportTrack>?)
    }

    companion object {
        private const val TAG = "HourReport"
    }
}

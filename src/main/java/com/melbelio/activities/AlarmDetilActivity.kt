/*
 * Shows one GPS alarm, passed in as a JSON string under the "data" extra, and lets the user delete
 * it on the server. onCreate inflates the layout, parses the JSON into gpsAlarm with Gson and
 * fills the views through showAlarm. The delete button sends the alarm's timestamp through the
 * REST service. Retrofit callbacks post their work to a main-looper Handler, so toasts and finish
 * run on the UI thread. The screen closes only when the server answers with code "SUCCESS".
 */
package com.melbelio.activities

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melbelio.Utils
import com.melbelio.connection.APIFactoryV2
import com.melbelio.connection.RestService
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.databinding.LayoutNotifyAlarmBinding
import com.melbelio.entities.GpsAlarm
import com.melbelio.utils.Tools
import com.google.gson.GsonBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlarmDetilActivity : AppCompatActivity() {

    var binding : LayoutNotifyAlarmBinding? = null
    /**
     * Stays null when no usable "data" extra arrives; the delete request is then built with a null
     * timestamp.
     */
    var gpsAlarm : GpsAlarm? = null

    var activity: Activity? = null
    var handler : Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "AlarmDetilActivity")
        binding  = LayoutNotifyAlarmBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Tools.systemBarLollipop2(this)
        activity = this;

        // Bound to the main looper so the Retrofit callbacks below can hand UI work back to the UI
        // thread.
        handler = Handler(Looper.getMainLooper());

        if(intent.extras!=null){
            Log.d(TAG, "getExtras not null")
            // A missing key defaults to "", so the check below skips both parsing and display.
            var data = intent.extras!!.getString("data", "")
            if (data != "") {
                val gson = GsonBuilder().create()
                // Gson maps JSON field names onto a new GpsAlarm; malformed JSON throws here,
                // inside onCreate.
                gpsAlarm = gson.fromJson(data, GpsAlarm::class.java)
                showAlarm()
            }
        }
        binding!!.btnDelete.setOnClickListener{
            deleteAlarmByTimeStamp()
        }
    }

    /**
     * The request is enqueued rather than executed, so this returns at once and the outcome
     * arrives in the callbacks.
     */
    private fun deleteAlarmByTimeStamp(){
        val restService: RestService =
            APIFactoryV2.getInstance(activity!!.applicationContext)
        val call: Call<CallbackStatus>? =
            restService.deleteAlarmByTimeStamp(
                gpsAlarm?.timestamp
            )
        call!!.enqueue(object : Callback<CallbackStatus> {
            override fun onResponse(call: Call<CallbackStatus>, response: Response<CallbackStatus>) {
                handler!!.post {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            Toast.makeText(
                                this@AlarmDetilActivity,
                                response.body()!!.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            // The server's msg is shown for any body, but only code "SUCCESS"
                            // closes the screen; any other code leaves it open so the user can
                            // press delete again.
                            if (response.body()!!.code == "SUCCESS") {
                                finish()
                            }
                        }
                    } else {
                        // Non-2xx replies show the HTTP status message instead of a body message.
                        Toast.makeText(
                            this@AlarmDetilActivity,
                            response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            override fun onFailure(call: Call<CallbackStatus>, t: Throwable) {
                handler!!.post {
                    // Network or conversion errors reach here and show the throwable's message.
                    Toast.makeText(
                        this@AlarmDetilActivity,
                        t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    private fun showAlarm() {
        // Local copies let the smart cast hold after the null checks; if either value is null,
        // nothing is shown.
        val binding = binding
        if(binding != null) {
            val gpsAlarm = gpsAlarm
            if (gpsAlarm != null) {
                binding.TextNopol.setText(gpsAlarm.nopol)
                binding.TextDateTime.setText(gpsAlarm.tdate)
                binding.TextAlarm.setText(Utils.formatAlarm(gpsAlarm.alarm.toInt()))
                // Any value other than 1 counts as off, e.g. acc 1 and charge 0 give "ACC ON,
                // Charge Off".
                binding.TextStatusCharger.setText(if (gpsAlarm.acc.toInt() == 1) "ACC ON" else "ACC OFF")
                binding.TextStatusCharger.append(if (gpsAlarm.charge.toInt() == 1) ", Charger ON" else ", Charge Off")
                binding.TextStatusBattery.setText(Utils.toBattStatus(gpsAlarm.batt.toInt()))
                binding.TextAddress.setText(gpsAlarm.address)
            }
        }
    }

    companion object {
        private const val TAG = "AlarmDetilActivity"
    }

}

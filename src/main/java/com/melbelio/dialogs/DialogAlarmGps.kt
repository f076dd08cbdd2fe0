/*
 * Shows one GPS alarm, decoded from a JSON argument, plays an alarm sound, and lets the user
 * delete the alarm or mute the sound. newInstance stores the JSON, onCreate parses it into
 * gpsAlarm, and onViewCreated fills the views, wires the buttons and starts playback. The
 * mediaPlayer field is shared by playAlarmSound, the background task, stopAlarmSound and the
 * completion listener; whichever releases it sets it back to null. A delete's result reaches the
 * callback through the main looper.
 */
package com.melbelio.dialogs

import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.melbelio.db.GpsDatabase
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.databinding.FragmentDialogAlarmGpsBinding
import com.melbelio.entities.GpsAlarm
import com.google.gson.Gson

/**
 * Only onDelete is called from this class; onCancel is not called here.
 */
class DialogAlarmGps(callback: DialogAlarmGpsCallback) : DialogFragment() {

    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : DialogAlarmGpsCallback {
        override fun onDelete(dialog: DialogAlarmGps, success: Boolean, msg: String) {}
        override fun onCancel(dialog: DialogAlarmGps) {}
    })

    /**
     * The raw JSON string from the arguments, kept after it is parsed.
     */
    private var mParam1: String? = null

    // Store instance variables
    var gpsAlarm: GpsAlarm? = null
        set(value) {
            field = value
        }

    private var mediaPlayer: MediaPlayer? = null
    var binding: FragmentDialogAlarmGpsBinding? = null

    var callback = callback
    /**
     * Does nothing when there is no alarm or its id is null. The delete result is posted to the
     * main looper, so callback.onDelete runs on the UI thread. A failure whose cause has no
     * message reports an empty msg.
     */
    var clickDelete: View.OnClickListener = View.OnClickListener {
        gpsAlarm?.id?.let { id ->
            GpsDatabase.getInstance(requireContext())?.deleteAlarm(id)?.addListener { f ->
                Handler(Looper.getMainLooper()).post { callback.onDelete(this, f.isSuccess, f.cause()?.message ?: "") }
            }
        }
    }

    /**
     * Releases the player first, then cancels the task held in the companion object.
     */
    var clickMute = View.OnClickListener {
        Log.d(TAG, "clickMute")
        stopAlarmSound()
        asyncTaskPlayAlarm!!.cancel(true)
    }

    /**
     * Without arguments, gpsAlarm stays null, and onViewCreated then shows nothing and plays
     * nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            val gson = Gson()
            gpsAlarm = gson.fromJson(mParam1, GpsAlarm::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogAlarmGpsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(gpsAlarm != null){
            // An exception while filling the views skips every later step, including the click
            // listeners and playAlarmSound.
            try{
                var c = gpsAlarm!!
                Log.d(TAG, "Product=>" + c.nopol)
                binding!!.Nopol.text = c.nopol
                binding!!.tvDate.text = c.tdate
                binding!!.tvPhone.text = c.phone
                binding!!.tvImei.text = c.imei
                binding!!.tvAlarm.text = Utils.formatAlarm(c.alarm.toInt())
                binding!!.tvSpeedTitle.text = "Kecepatan"
                // For example, a speed of 40 is shown as "40Km/J".
                binding!!.tvSpeed.text = "${c.speed}Km/J"
                binding!!.tvAddress.text = c.address
                binding!!.lyDeleteAlarm.setOnClickListener(clickDelete)
                binding!!.btnDeleteAlarm.setOnClickListener(clickDelete)
                binding!!.lyStopAlarm.setOnClickListener(clickMute)
                binding!!.btnStopSound.setOnClickListener(clickMute)

                playAlarmSound()
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops and releases the player so that playback ends with the fragment.
     */
    override fun onDestroy() {
        stopAlarmSound()
        super.onDestroy()
    }

    /**
     * The player is created here on the calling thread and handed to the task, which configures
     * it. The task is stored in the companion, so a newer instance replaces that reference.
     */
    fun playAlarmSound() {
        mediaPlayer = MediaPlayer()
        asyncTaskPlayAlarm =  AsyncTaskSoundAlarm()
        asyncTaskPlayAlarm!!.execute()
    }

    fun stopAlarmSound(){
        // Because the field is set to null after release, a repeated call does nothing.
        if(mediaPlayer!=null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    inner class AsyncTaskSoundAlarm :  AsyncTask<Void, Void, Boolean>()
    {

        /**
         * Loads the raw alarm resource with alarm usage at half volume and prepares it
         * synchronously, and the prepared listener calls start. The completion listener releases
         * the player and clears the field. Returns false if the descriptor is null or any step
         * throws.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try
            {
                mediaPlayer!!.setOnCompletionListener {mp ->
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer!!.setOnPreparedListener { mp -> mediaPlayer!!.start() }
                val afd: AssetFileDescriptor? = this@DialogAlarmGps.context!!.resources.openRawResourceFd(R.raw.alarm)
                if (afd == null) return false
                mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                mediaPlayer!!.setAudioAttributes(audioAttributes)

                mediaPlayer!!.setVolume(0.5f, 0.5f)
                mediaPlayer!!.prepare()
                return true
            }
            catch (e: Exception){
                e.printStackTrace()
                return false
            }
        }

        override fun onCancelled() {
            try{
                Log.d(TAG, "onCancelled")
            }
            catch (e: Exception){}
        }
        override fun onPostExecute(aBoolean: Boolean) {
            try{
                Log.d(TAG, "onPostExecute")
            }
            catch (e: Exception){}
        }
    }


    // Interface
    interface DialogAlarmGpsCallback {
        fun onDelete(dialog: DialogAlarmGps, success: Boolean, msg: String)
        fun onCancel(dialog: DialogAlarmGps)
    }


    var dialogAlarmGps: DialogAlarmGps? = this

    companion object {
        private const val TAG = "DialogAlarmGps"
        private const val ARG_PARAM1 = "param1"

        /**
         * Lives in the companion, so every instance shares this one task reference.
         */
        var asyncTaskPlayAlarm: AsyncTaskSoundAlarm? = null

        /**
         * param1 is the GpsAlarm JSON that onCreate parses. The callback goes to the constructor
         * rather than into the arguments, so a recreated dialog gets the no-op callback instead.
         */
        fun newInstance(param1: String?, callback: DialogAlarmGpsCallback): DialogAlarmGps {
            val fragment = DialogAlarmGps(callback)
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Shows a vehicle's recorded trip on a Google Map under a bottom-sheet form, and replays it one
 * track at a time. The user picks a user, a vehicle and a date range; download() passes them to
 * TripReport, and TripReport's callback draws a start marker, park markers and a polyline, fills
 * the summary list and sets up the track bar. Play starts a loop on the database event executor.
 * That loop posts each track to the main thread through handler, where updateInfoTrack and
 * updateMarker redraw the info panel and the moving marker. The loop and the UI share
 * playbackIndex, isPlay, isPause and playbackGeneration, so setupComponent must run before
 * playback, and a download must finish before Play has tracks to show.
 */
package com.melbelio.reports

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.melbelio.IconUtil
import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.adapters.AdapterSumReport
import com.melbelio.databinding.FragmentPlaybackBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogDateTimeFragment
import com.melbelio.dialogs.DialogSelectUser
import com.melbelio.dialogs.DialogSelectVehicle
import com.melbelio.entities.ReportPosition
import com.melbelio.entities.ReportSummary
import com.melbelio.entities.Vehicle
import com.melbelio.utils.Tools
import com.melbelio.vehicle.VehicleViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ScheduledExecutorService

class PlaybackFragment : Fragment() {

    /**
     * Built in setupComponent from the context and the executor; holds the downloaded tracks,
     * coordinates and totals that most of this fragment reads.
     */
    private var tripReport: TripReport? = null
    
    /**
     * Taken from GpsDatabase in onViewCreated; the playback loop and TripReport both run their
     * work on it.
     */
    private var scheduledExecutorService: ScheduledExecutorService? = null

    /**
     * Date-only pattern used for the form's default range, which appends " 00:00" or " 23:59" to
     * today's date.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd")

    internal lateinit var binding: FragmentPlaybackBinding

    private var vehicleIcon: IconUtil? = null
    /**
     * The single moving vehicle marker. It is created from the first track when a download
     * finishes, then removed and re-added by updateMarker at each playback step.
     */
    private var marker: Marker? = null

    var selectDateFragment: DialogDateTimeFragment? = null

    var dialogSelectUser: DialogSelectUser? = null
    var dialogSelectVehicle: DialogSelectVehicle? = null

    var viewModel: VehicleViewModel? = null

    var vehicle: Vehicle? = null
    private var gson: Gson? = null

    private var db: GpsDatabase? = null //Database Point/Event

    private var polyline: Polyline? = null

    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Latest state reported by the bottom sheet callback in setupComponent.
     */
    var bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

    private var adapterSumReport: AdapterSumReport? = null
    /**
     * Starts empty and is handed to the adapter when it is created; setData swaps in a new empty
     * list.
     */
    private var reportSummaries: List<ReportSummary?> = ArrayList<ReportSummary>()

    private var googleMap: GoogleMap? = null

    /**
     * Visible height of the bottom sheet in pixels, computed in onSlide; for example, an 800 px
     * sheet at slideOffset 0.5 gives 400.
     */
    var offset = 0f
    /**
     * Main-looper handler; all UI work that comes from the playback thread or from setData goes
     * through it.
     */
    var handler: Handler? = null

    /**
     * Index into FTracks of the next track to show. The playback thread advances it, the seek bar
     * sets it, and Play resets it to 0 after the end is reached.
     */
    private var playbackIndex = 0
    /**
     * Milliseconds the playback loop sleeps between tracks; Fast and Slow change it in steps of
     * 10.
     */
    private var playbackSpeed = 1000

    @Volatile private var isPlay = false
    @Volatile private var isPause = false
    /**
     * Bumped by each startPlayback. A loop keeps running only while its captured value still
     * matches, so a new Play ends any older loop that is still asleep.
     */
    @Volatile private var playbackGeneration = 0

    /**
     * Park markers added by showMarkerParks and taken off the map by clearMarkerParks.
     */
    private var markersPark: MutableList<Marker>? = null


    companion object {
        private const val TAG = "PlaybackFragment"

        /**
         * Builds the fragment with param1 stored under "data" as the Vehicle JSON that onCreate
         * parses.
         */
        fun newInstance(
            param1: String?,
            param2: String?
        ) =
            PlaybackFragment().apply {
                arguments = Bundle().apply {
                    putString("data", param1)

                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gson = GsonBuilder().create()
        vehicleIcon = IconUtil()

        // Without arguments, vehicle stays null until it is picked from the dialog or the shared
        // ViewModel; download() refuses to run while it is null.
        arguments?.let {
            val json = it.getString("data")
            vehicle = GsonBuilder().create().fromJson(json, Vehicle::class.java)    //Kirim data Vehicle
            Log.d(TAG, "vehicle?.object_type:${vehicle?.object_type}")
        }
        db = GpsDatabase.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPlaybackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupComponent, because TripReport is built with this executor.
        scheduledExecutorService = GpsDatabase.getInstance(requireContext())?.eventExecutor
        setupComponent()
    }

    override fun onDestroyView() {
        // Ends the playback loop, so it frees its executor thread and posts nothing to the gone view.
        isPlay = false
        super.onDestroyView()
    }

    private fun startPlayback(){
        Log.d(TAG, "startPlayback")
        // Pre-increment, so this loop holds the new current value. For example, going from 2 to 3
        // means a loop still holding 2 stops at its next check.
        val generation = ++playbackGeneration
        scheduledExecutorService!!.execute {

            // The loop ends when Stop or onDestroyView clears isPlay, when the last track has been
            // shown, or when a newer startPlayback changes the generation.
            while (isPlay && generation == playbackGeneration) {
                Log.d(TAG, "isPlay")
                if (!isPause) {
                    Log.d(TAG, "!isPause")

                    // Runs on the executor thread. While paused this branch is skipped, so the
                    // index holds still.
                    if (playbackIndex < tripReport!!.FTracks.size) {
                        // The post may run after this thread has advanced playbackIndex past the end.
                        val index = playbackIndex
                        // View and map calls must run on the main thread, so each step is posted
                        // instead of being done here.
                        handler!!.post {
                            Log.d(TAG, "play...")
                            //update bottom
                            val currPos = tripReport!!.FTracks[index]

                            // A null track ends playback from the UI thread; the loop then sees
                            // isPlay false at its next check.
                            if(currPos != null){
                                // The bar and label follow the track being shown; for example,
                                // index 5 of 120 tracks shows "5/120".
                                binding.layoutBottomSheet.trackBar.progress = index
                                binding.layoutBottomSheet.tvRecPerPage.text = String.format(
                                    "%d/%d",
                                    index,
                                    tripReport!!.FTracks.size
                                )

                                updateInfoTrack(currPos)
                                updateMarker(currPos)                               //update marker
                            }else{
                                isPlay = false
                                isPause = false
                                Log.d(TAG, "track empty, stop it")
                            }

                        }
                        try {
                            Thread.yield()
                            // The sleep sets the pace: at the default 1000 ms, one track is shown
                            // per second. An interrupt is swallowed, so the loop simply continues.
                            Thread.sleep(playbackSpeed.toLong())
                        } catch (e: Exception) { }
                        // Trace with 3 tracks from index 0: tracks 0, 1 and 2 are posted one delay
                        // apart, then index 3 fails the size check and isPlay is cleared.
                        if (generation == playbackGeneration) playbackIndex++
                    }else{
                        isPlay = false
                    }
                }else {
                    // While paused, for example during a seek-bar drag, the loop polls once a
                    // second without moving the index.
                    try {
                        Log.d(TAG, "Pause")
                        Thread.yield()
                        Thread.sleep(1000)
                    } catch (e: Exception) { }
                }

            }
        }
    }


    fun setupComponent() {


        // Must exist before any playback step or setData post can run.
        handler = Handler(Looper.getMainLooper())
        reportSummaries = ArrayList<ReportSummary>()

        // tripReport is built only when both a context and the executor from onViewCreated are
        // present.
        tripReport = if (context == null) null else
        if (scheduledExecutorService == null) null else TripReport(requireContext(), scheduledExecutorService!!)

        // Runs when a download started by download() ends. On failure it restores the Download
        // button and returns without touching the map.
        tripReport!!.setMapCallback(object: TripReport.TripReportCallback {
            override fun onFinish(
                success: Boolean,
                msg: String?,
                reportSummaries: List<ReportSummary>?
            ) {
                // msg is toasted in both cases; on failure it is toasted a second time through the
                // activity.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                if(!success){
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    binding.layoutBottomSheet.progress1.visibility = View.GONE
                    binding.layoutBottomSheet.btnDownload.visibility = View.VISIBLE
                    return
                }

                val s = String.format("Total SUmmary %d", tripReport!!.reportSummaries!!.size)
                Log.d(TAG, s)

                try{
                    // Distance is shown with two decimals plus a km suffix; for example, 12.345
                    // becomes "Jarak:12.35km".
                    binding.layoutBottomSheet.btnTotalDist.text = String.format("Jarak:%.2f",tripReport!!.FTotalDist) + "km"
                    binding.layoutBottomSheet.btnTotalMove.text = String.format("Move:%s", tripReport!!.FTotalMoveStr)
                    binding.layoutBottomSheet.btnTotalPark.text = String.format("Park:%s", tripReport!!.FTotalParkStr)
                    binding.layoutBottomSheet.btnTotalStop.text = String.format("Stop:%s", tripReport!!.FTotalStopStr)

                    // The start marker is only drawn when tracks exist. updateMarker depends on
                    // it, so without it playback updates the panel but not the map.
                    if(tripReport!!.FTracks != null && tripReport!!.FTracks.size>0) {
                        val startpos = tripReport!!.FTracks[0]           //start position
                        // The icon depends on object_type and the track's heading angle; vehicle
                        // was already checked for null in download().
                        val icon = vehicleIcon!!.getIcon(vehicle?.object_type!!, startpos.angle.toInt(), "on")
                        val markerOptions = MarkerOptions().position(LatLng(startpos.lat, startpos.lng)).icon(icon)
                        marker = googleMap!!.addMarker(markerOptions)
                    }

                    showMarkerParks()
                    showPolyline(tripReport!!.FCoordinates)                    //trace
                    bound()

                    // Here reportSummaries is the callback's parameter, which shadows the field,
                    // so the adapter gets the list delivered with this result.
                    if(reportSummaries != null) {
                        adapterSumReport!!.setData(reportSummaries)
                    }


                    adapterSumReport!!.notifyDataSetChanged()


                    // The bar range matches zero-based track indices; for example, 120 tracks
                    // gives a max of 119.
                    val maxRec = tripReport!!.FTracks.size-1
                    binding.layoutBottomSheet.tvRecPerPage.text = String.format("%d/%d",0, maxRec)
                    binding.layoutBottomSheet.trackBar.max = maxRec
                    binding.layoutBottomSheet.trackBar.progress = 0

                    binding.layoutBottomSheet.progress1.visibility = View.GONE
                    binding.layoutBottomSheet.btnDownload.visibility = View.VISIBLE
                    binding.layoutBottomSheet.lyPlayback.visibility = View.VISIBLE
                    binding.layoutBottomSheet.lyInfoTrack.visibility = View.GONE
                    binding.layoutBottomSheet.lySummary.visibility = View.VISIBLE
                    // Collapsed so the freshly drawn trip is visible on the map.
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

                }catch(e: Exception){
                    // Any failure while drawing still hides the spinner and brings back Download,
                    // so the user can try again.
                    binding.layoutBottomSheet.progress1.visibility = View.GONE
                    binding.layoutBottomSheet.btnDownload.visibility = View.VISIBLE
                    Log.e(TAG, e.message ?: e.toString())
                    e.printStackTrace()
                }
            }
        })

        if(binding!=null){
            binding.btnLayers?.setOnClickListener {
                // 1 = GoogleMap.MAP_TYPE_NORMAL -> 4 GoogleMap.MAP_TYPE_HYBRID
                // 4 = GoogleMap.MAP_TYPE_HYBRID -> 2 GoogleMap.MAP_TYPE_SATELLITE
                // 2 = GoogleMap.MAP_TYPE_SATELLITE -> 3 GoogleMap.MAP_TYPE_TERRAIN
                // 3 = GoogleMap.MAP_TYPE_TERRAIN -> 1
                if (googleMap == null) return@setOnClickListener
                if (googleMap!!.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                } else if (googleMap!!.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                    googleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
                } else if (googleMap!!.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                    googleMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
                } else if (googleMap!!.mapType == GoogleMap.MAP_TYPE_TERRAIN) {
                    googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }

            binding.btnZoomIn.setOnClickListener {
                // Zooms in one level from the current camera zoom.
                googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(googleMap!!.cameraPosition.zoom + 1))
            }

            binding.btnZoomOut.setOnClickListener {
                // Zoom never goes below level 0 through this button.
                if (googleMap!!.cameraPosition.zoom <= 0) return@setOnClickListener
                googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(googleMap!!.cameraPosition.zoom - 1))
            }

            binding.layoutBottomSheet.btnPlay.setOnClickListener {
                // Disabled while the click is handled; both branches enable it again.
                binding.layoutBottomSheet.btnPlay.isEnabled = false
                // isPlay decides whether this click starts or stops playback.
                if(!isPlay) {
                    Log.d(TAG, "start Play")
                    binding.layoutBottomSheet.lyForm.visibility = View.GONE
                    binding.layoutBottomSheet.lyInfoTrack.visibility = View.VISIBLE
                    // Redraws the full trace before the marker starts moving along it.
                    showPolyline(tripReport!!.FCoordinates)
                    // Once the end has been reached, Play starts over from the first track.
                    if (playbackIndex >= tripReport!!.FTracks.size) playbackIndex = 0

                    // Centers the camera at zoom 15 on the track playback will start from.
                    if (playbackIndex >= 0 && playbackIndex < tripReport!!.FTracks.size) {
                        val currPos: ReportPosition? = tripReport!!.FTracks[playbackIndex]
                        if (currPos != null) {
                            Log.d(TAG, "Center to marker")
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(currPos.lat, currPos.lng), 15f)
                            googleMap!!.animateCamera(cameraUpdate)
                        }else{
                            Log.d(TAG, "CurrPos==null")
                        }
                    }else{
                        Log.d(TAG, "Index<0")
                    }
                    // Swaps in the stop icon; the red tint needs API 23, where
                    // compoundDrawableTintList was added.
                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_stop)
                    binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, top,
                        null
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.layoutBottomSheet.btnPlay.compoundDrawableTintList =
                            ContextCompat.getColorStateList(requireActivity(), R.color.red_400)
                    }
                    // isPlay must be true before startPlayback, otherwise the worker loop exits on
                    // its first check. A seek while stopped left isPause set, so it is cleared here.
                    isPlay = true
                    isPause = false
                    binding.layoutBottomSheet.btnPlay.isEnabled = true
                    binding.layoutBottomSheet.lyForm.visibility = View.GONE
                    startPlayback()
                }else{
                    // Stop only clears isPlay; playbackIndex keeps its place, so the next Play
                    // continues from there unless the end was reached.
                    isPlay = false
                    Log.d(TAG, "start Stop")
                    binding.layoutBottomSheet.lyForm.visibility = View.VISIBLE
                    binding.layoutBottomSheet.btnPlay.isEnabled = true

                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_play_arrow)
                    binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        top,
                        null
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.layoutBottomSheet.btnPlay.compoundDrawableTintList =
                            ContextCompat.getColorStateList(requireActivity(), R.color.green_300)
                    }
                }

            }
            binding.layoutBottomSheet.btnFast?.setOnClickListener{
                binding.layoutBottomSheet.btnFast.isEnabled = false
                // Each tap shortens the delay by 10 ms, for example from 1000 to 990; below 10 it
                // no longer changes. The new value takes effect at the loop's next sleep.
                if(playbackSpeed >=10)
                    playbackSpeed-=10
                binding.layoutBottomSheet.btnFast.isEnabled = true
            }
            binding.layoutBottomSheet.btnSlow?.setOnClickListener{
                binding.layoutBottomSheet.btnSlow.isEnabled = false
                // Each tap lengthens the delay by 10 ms, with no upper limit.
                playbackSpeed+=10
                binding.layoutBottomSheet.btnSlow.isEnabled = true
            }

            binding.layoutBottomSheet.lyInfoTrack.visibility = View.GONE   //Info Track Hide

            binding.layoutBottomSheet.btnSelectVehicle.setOnClickListener {
                // A new dialog is created on every click; a pick sets the vehicle that download()
                // uses and closes the dialog.
                dialogSelectVehicle = DialogSelectVehicle(requireContext()) { vhc ->
                    if( vhc!=null){
                        vehicle = vhc
                        binding.layoutBottomSheet.tvNopol.text = vhc.nopol
                        dialogSelectVehicle!!.dismiss()
                    }
                }
                dialogSelectVehicle!!.show()
            }



            binding.layoutBottomSheet.btnSelectUser.setOnClickListener {
                dialogSelectUser = DialogSelectUser(requireContext()) { selected ->
                    if(selected!=null){
                        binding.layoutBottomSheet.tvUser.text = selected.real_name
                        // Stores the chosen user in the database; once that completes, the toast
                        // is posted through handler so it is shown on the main thread.
                        db!!.setSelectedUserPromise(selected)
                            .addListener {
                                handler!!.post { Toast.makeText(context, "Selanjutnya pilih armada", Toast.LENGTH_LONG).show() }
                            }

                        dialogSelectUser!!.dismiss()


                    }
                }


                dialogSelectUser!!.show()
            }

            binding.layoutBottomSheet.btnFromDate.setOnClickListener {
                // Only the label text is set; download() reads the range back from the labels.
                selectDateFragment = DialogDateTimeFragment(object: DialogDateTimeFragment.DateCallback {
                    override fun onDateSelected(dateStr: String) {
                        binding.layoutBottomSheet.tvFromDate.text = dateStr
                        selectDateFragment!!.dismiss()
                    }


                    override fun onCancel() {
                        selectDateFragment!!.dismiss()
                    }
                }, "from")
                selectDateFragment!!.show(childFragmentManager, "")
            }

            binding.layoutBottomSheet.btnToDate.setOnClickListener {
                // Besides the label text, the picked value is also kept in the label's tag.
                selectDateFragment = DialogDateTimeFragment(object: DialogDateTimeFragment.DateCallback {
                    override fun onDateSelected(dateStr: String) {
                        binding.layoutBottomSheet.tvToDate.text = dateStr
                        binding.layoutBottomSheet.tvToDate.tag = dateStr
                        selectDateFragment!!.dismiss()
                    }


                    override fun onCancel() {
                        selectDateFragment!!.dismiss()
                    }
                }, "to")
                selectDateFragment!!.show(childFragmentManager, "selectDate")
            }




            binding.layoutBottomSheet.btnDownload.setOnClickListener {
                download()
            }

            binding.layoutBottomSheet.trackBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only logs; the seek is applied when the drag ends.
                    if (fromUser){
                        Log.d(TAG, "Progress=>$progress From User")
                    }else {
                        Log.d(TAG, "Progress=>$progress Not From User")
                    }

                    if(tripReport!!.FTracks==null) return
                    val trackSize = tripReport!!.FTracks!!.size
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Dragging pauses only when tracks exist. Pausing keeps the loop alive,
                    // waiting at its current index.
                    if(tripReport!!.FTracks.size<=0) return
                    isPause = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    try {
                        if (binding.layoutBottomSheet.trackBar.progress >= 0) {
                            // The drop point becomes the next index the loop shows; for example,
                            // dropping at 40 resumes from track 40.
                            playbackIndex = binding.layoutBottomSheet.trackBar.progress
                            binding.layoutBottomSheet.tvRecPerPage.text = String.format(
                                "%d/%d",
                                playbackIndex,
                                tripReport!!.FTracks.size
                            )
                            // Pause is lifted only while playing. When stopped, isPause stays set
                            // until Play clears it.
                            if (isPlay) isPause = false
                        }
                    }catch (e: Exception){}


                    finally {
                        // Runs even when reading the bar throws.
                        tripReport!!.resume()
                    }
                }
            })

            binding.layoutBottomSheet.btnMinMaxForm.setOnClickListener{
                // A missing tag counts as 1, so the first click takes the else branch and hides
                // the form. After that the tag flips between 1 and 0 on each click.
                it.tag ?: run{ it.tag=1}
                if(it.tag.toString().toInt() != 1){
                    binding.layoutBottomSheet.lyMinMaxForm.visibility = View.VISIBLE
                    it.tag = 1
                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_arrow_up)
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, top,
                        null
                    )
                }else{
                    binding.layoutBottomSheet.lyMinMaxForm.visibility = View.GONE
                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_arrow_down)
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, top,
                        null
                    )
                    it.tag = 0
                }
            }

            // Same toggle as the form button, applied to the summary list container.
            binding.layoutBottomSheet.btnMinMaxSummary.setOnClickListener{
                it.tag ?: run{ it.tag=1}
                if(it.tag.toString().toInt() != 1){
                    binding.layoutBottomSheet.rvContainer.visibility = View.VISIBLE
                    it.tag = 1
                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_arrow_up)
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, top,
                        null
                    )
                }else{
                    binding.layoutBottomSheet.rvContainer.visibility = View.GONE
                    val top: Drawable? = requireContext().getDrawable(R.drawable.ic_arrow_down)
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, top,
                        null
                    )
                    it.tag = 0
                }
            }

            // Initial state: only the form is visible until a download completes.
            binding.layoutBottomSheet.lyInfoTrack.visibility = View.GONE
            binding.layoutBottomSheet.lyPlayback.visibility = View.GONE
            binding.layoutBottomSheet.lySummary.visibility = View.GONE

            binding.layoutBottomSheet.lyForm.visibility = View.VISIBLE
            // The default range covers the whole of today, from 00:00 to 23:59.
            binding.layoutBottomSheet.tvFromDate.text =
                sdf.format(Calendar.getInstance().time) + " 00:00"             //Current date + 00:00
            binding.layoutBottomSheet.tvToDate.text =
                sdf.format(Calendar.getInstance().time) + " 23:59"             //Current date + 23:59

            binding.layoutBottomSheet.lySummary.visibility = View.GONE



            // The sheet can be dragged, peeks at 200 px, cannot be hidden and starts expanded; a
            // successful download collapses it.
            bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(binding.layoutBottomSheet.bottomSheet)
            if (bottomSheetBehavior!=null && binding != null){
                bottomSheetBehavior!!.isDraggable=true
                bottomSheetBehavior!!.peekHeight = 200
                bottomSheetBehavior!!.isHideable = false
                bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        bottomSheetState = newState
                    }
                    override fun onSlide(view: View, slideOffset: Float) {
                        // Recomputed on every slide; the map is padded only while the user is
                        // dragging during playback, so the marker stays above the sheet.
                        offset = view.height * slideOffset
                        if(bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_DRAGGING){
                            if(isPlay)
                                setMapPaddingBottom(offset)
                        }

                    }
                })
                bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            // The adapter starts with the empty list; the download callback later pushes results
            // into it with setData.
            adapterSumReport = AdapterSumReport(activity, reportSummaries)
            adapterSumReport?.setOnItemClickListener{ item ->

            }
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            binding.layoutBottomSheet.rvSummary.setLayoutManager(linearLayoutManager)
            binding.layoutBottomSheet.rvSummary.setAdapter(adapterSumReport)
        }


        // The map arrives asynchronously. googleMap stays null until then, and the layers button
        // returns early while it is null.
        val mapF = childFragmentManager.findFragmentById(com.melbelio.R.id.map) as SupportMapFragment?
        mapF?.getMapAsync{ map ->
            googleMap = map
            // A fixed starting view at zoom 6, used until a download fits the camera to the trip.
            val locationTanggerang = LatLng(-7.474848, 112.484440)
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(LatLng(locationTanggerang.latitude, locationTanggerang.longitude), 6f)
            googleMap?.animateCamera(cameraPosition)


            // A marker tap collapses the sheet and toasts its snippet, which for park markers is
            // the park text. Returning true consumes the tap, so the Maps library skips its
            // default centering and info window.
            googleMap?.setOnMarkerClickListener  { marker: Marker? ->
                if (marker != null) {
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                    if (marker.snippet !== null) Toast.makeText(context, marker.snippet, Toast.LENGTH_LONG).show()
                }
                true
            }

            // A tap on the map itself only collapses the sheet.
            googleMap?.setOnMapClickListener {
                if(bottomSheetBehavior!=null)
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)

            }
            // Observation starts only once the map is ready.
            setupListenerLiveViewData()
        }

    }



    fun setupListenerLiveViewData(){
        // Taken from the activity, so it is the same instance that other fragments in this
        // activity use. It is observed with viewLifecycleOwner, so updates stop when the view goes
        // away.
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)

        viewModel!!.getSelectedVehicle().observe(viewLifecycleOwner) { vhc ->
            if(vhc!=null){
                vehicle = vhc
                binding.layoutBottomSheet.tvUser.text = vhc.real_name
                binding.layoutBottomSheet.tvNopol.text = vhc.nopol
            }

        }
    }


    fun download(){
        // A vehicle is required, because its id is the key TripReport downloads by.
        if(vehicle==null){
            Toast.makeText(context, "Pilih Armada", Toast.LENGTH_LONG).show()
            return
        }

        if(binding.layoutBottomSheet.tvFromDate.text==null || binding.layoutBottomSheet.tvToDate.text==null){
            Toast.makeText(context, "Pilih Tanggal", Toast.LENGTH_LONG).show()
        }else {
            val fromDate = binding.layoutBottomSheet.tvFromDate.text.toString()
            val toDate   = binding.layoutBottomSheet.tvToDate.text.toString()

            // Empty labels are rejected before anything on the map is cleared.
            if(fromDate.length == 0 || toDate.length == 0){
                Toast.makeText(context, "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show()
                return
            }


            // The previous trip's marker, trace and park markers are removed before the new
            // request; the spinner shows until onFinish hides it.
            clearMarker()
            clearPolyline()
            clearMarkerParks()

            binding.layoutBottomSheet.lyPlayback.visibility = View.GONE             //Hide Button Play,Pause,IncreaseSpeed,DecreaseSpeed,TrackBar
            binding.layoutBottomSheet.lyInfoTrack.visibility = View.GONE            //Hide Image,Info Track
            binding.layoutBottomSheet.btnDownload.visibility = View.GONE            //Hide Button Download
            binding.layoutBottomSheet.progress1.visibility = View.VISIBLE           //Progress bar Show

            Log.d(TAG, "Dodnwload ${vehicle!!.id}:$fromDate:$toDate")
            // The result arrives later through the callback registered in setupComponent.
            tripReport!!.download(vehicle!!.id, fromDate, toDate)                        //download

        }

    }

    /**
     * Opens a date picker that writes the chosen day into tv, formatted by
     * Tools.getFormatMysqlDate. The earliest selectable date is three years before today.
     */
    private fun dlgSelectDate(tv: TextView) {
        val calendar = Calendar.getInstance()
        val dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
            { v, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance()
                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = monthOfYear
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
                val selectedDate = c.timeInMillis
                tv.text = Tools.getFormatMysqlDate(selectedDate)
                tv.text = Tools.getFormatMysqlDate(selectedDate)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -3)
        dpd.isThemeDark = true
        dpd.accentColor = resources.getColor(R.color.colorPrimary)
        dpd.minDate = c
        dpd.show(childFragmentManager, "Datepickerdialog")
    }

    /**
     * Takes the vehicle marker off the map when one has been drawn.
     */
    private fun clearMarker(){
        if(marker != null)
            marker!!.remove()
    }

    /**
     * Moves the vehicle by removing the marker and adding a new one whose icon is rotated to the
     * track's angle, then pans the camera there. Does nothing when no start marker was created.
     */
    private fun updateMarker(track: ReportPosition) {
        if(marker == null){
            Log.d(TAG, "marker==null")
            return
        }

        val mIcon = vehicleIcon!!.getIcon(vehicle?.object_type!!, track.angle.toInt(), "on")                 //Icon
        val markerOptions = MarkerOptions().position(LatLng(track.lat, track.lng)).icon(mIcon)
        marker!!.remove()
        marker = googleMap!!.addMarker(markerOptions)

        val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(track.lat, track.lng))
        googleMap!!.animateCamera(cameraUpdate)
        Log.d(TAG, "update position marker")
    }

    private fun clearMarkerParks(){
        if(markersPark == null) return
        for(_mm in markersPark!!){
            _mm.remove()
        }
    }

    /**
     * Adds one park marker for each non-null track whose park_info is not empty. Its snippet and
     * title carry that text, so the marker-click toast shows it. Nothing is added before the map
     * is ready.
     */
    private fun showMarkerParks(){
        if(markersPark==null){
            markersPark = ArrayList<Marker>()
        }
        if(tripReport==null) return
        if(tripReport!!.FTracks==null)  return

        var markerOptions : MarkerOptions?
        tripReport!!.FTracks!!.forEach{
            if(it == null) return@forEach

            if(it.park_info != ""){
                if(googleMap!=null) {
                    markerOptions = MarkerOptions().position(LatLng(it.lat, it.lng))
                        .icon(IconUtil.iconPark)
                    markerOptions!!.snippet(it.park_info)
                    markerOptions!!.title(it.park_info)


                    markersPark?.add(googleMap!!.addMarker(markerOptions!!))
                }
            }
        }
    }


    /**
     * Fills the info panel for one track; playback calls it on the main thread through the handler
     * posts.
     */
    private fun updateInfoTrack(track: ReportPosition) {
        track.validate()                    //Calculate
        binding?.let {
            with(it.layoutBottomSheet) {
                Nopol.text = vehicle!!.nopol                                                    //Set Nopol
                tvDate.text = track.tdate
                tvSpeed?.text = String.format("%.0fKm/j", track.speed)
                tvAddress.text = track.address

                track.poi?.let { tvPoi.text = it }
                // Each optional section is shown only when its text is non-empty.
                lyPoi.visibility = if (track.poi!!.length > 0) View.VISIBLE else View.GONE
                lyGeofence.visibility = if (track.gf!!.length > 0) View.VISIBLE else View.GONE
                lyPark.visibility = if (track.park_info!!.length > 0) View.VISIBLE else View.GONE

                track.gf.let {
                    if (it?.length!! > 0) View.VISIBLE else View.GONE
                    tvGeofence.text = it                                                        //Geofence Name
                }

                // An acc value of 1 is shown as ON; any other value is shown as OFF.
                tvAcc.text = if (track.acc.toInt() == 1) "ACC:ON" else "ACC:OFF"           //Acc
                tvCharger.text = if (track.acc.toInt() == 1) "PWR:ON" else "PWR:OFF"        //PWR:ON or PWR:OFF
                tvBatt.text = Utils.toBattStatus(track.batt.toInt())

                // The park text is replaced only when present; otherwise lyPark is hidden and the
                // old text stays.
                if (track!!.park_info!!.length > 0) {                                                             //Parking
                    tvPark.text = track.park_info
                }
                // Speeds above 1 show MOVE in green; for example, a speed of exactly 1.0 shows
                // STOP in orange.
                if (track!!.speed > 1){
                    btnRunStop.text = "MOVE"
                    btnRunStop.background = requireContext().getDrawable(R.drawable.circle_filled_green)
                }else{
                    btnRunStop.text = "STOP"
                    btnRunStop.background = requireContext().getDrawable(R.drawable.circle_filled_orange)

                }

            }


        }
    }



    /**
     * Nulls the reference, so clearing again or redrawing has nothing stale to remove.
     */
    private fun clearPolyline() {
        if (polyline != null) {
            polyline!!.remove()
            polyline = null
        }
    }

    /**
     * Clears the previous trace first, so only one polyline is on the map at a time; nothing is
     * drawn before the map is ready.
     */
    private fun showPolyline(list: List<LatLng>?) {
        clearPolyline()
        googleMap?.let { gm ->
            // PolylineOptions.color expects an ARGB value, not a resource id
            val lineColor = context?.let { ContextCompat.getColor(it, R.color.green_400) } ?: R.color.green_400
            val option: PolylineOptions = PolylineOptions().color(lineColor).addAll(list!!)
            polyline = gm.addPolyline(option)           //trace
        }
    }

    /**
     * Fits the camera to all trip coordinates with 10 px padding. It is skipped when there are
     * none, because LatLngBounds.Builder.build throws without any points.
     */
    private fun bound() {
        if(tripReport==null) return
        if(tripReport!!.FCoordinates == null) return
        if (tripReport!!.FCoordinates.size > 0) {

            val builder = LatLngBounds.Builder()
            for (e in tripReport!!.FCoordinates) { builder.include(e)
            }

            val bounds = builder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 10)
            googleMap!!.animateCamera(cu)
        }
    }


    /**
     * Pads the map's bottom by the sheet's visible height and recenters on the marker, so the
     * marker stays in the uncovered area; for example, an offset of 399.6 becomes 400 px.
     */
    private fun  setMapPaddingBottom ( offset: Float) {
        if (offset == 0f) return
        if(googleMap==null) return


        googleMap!!.setPadding(0,0,0, Math.round(1f * offset))
        if (marker != null)
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(
                marker!!.position
            ))
    }

    /**
     * Resets the fragment for a newly chosen vehicle: it clears the drawn trip and returns the
     * sheet to the form. The work is posted through handler, so it runs on the main thread, and it
     * does nothing if setupComponent has not yet created the handler.
     */
    fun setData(id_gps: Int?, nopol: String?, object_type: String?) {

        this.handler?.post{

            clearMarker()
            clearPolyline()
            clearMarkerParks()

            binding?.let {
                with(it.layoutBottomSheet) {

                    tvNopol.text = nopol                                                    //Set Nopol
                    lyPlayback.visibility = View.GONE             //Hide Button Play,Pause,IncreaseSpeed,DecreaseSpeed,TrackBar
                    lyInfoTrack.visibility = View.GONE            //Hide Image,Info Track
                    progress1.visibility = View.GONE           //Hide Progress bar
                    btnDownload.visibility = View.VISIBLE            //Show Button Download
                    lyForm.visibility = View.VISIBLE
                }
            }
            // A new empty list replaces the field before the adapter is told to refresh.
            reportSummaries = ArrayList<ReportSummary?>()
            adapterSumReport?.notifyDataSetChanged()

        }

    }


}

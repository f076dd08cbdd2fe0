/*
 * Shows tracked vehicles and POIs as markers on a Google Map, with a bottom sheet of details for
 * the selected vehicle. onCreate sets up the main-looper handler and the id-keyed marker maps.
 * onViewCreated waits for the stored Config, then wires the bottom sheet and buttons and requests
 * the map. When the map is ready, observers on the activity-scoped VehicleViewModel and
 * ListViewPOIModel run their work through the handler: a vehicle list rebuilds every marker, a new
 * position moves existing markers and refreshes the selected vehicle's sheet and trail, and a
 * selection recentres the camera. Two activity-result launchers handle the location permission and
 * the GPS settings round trip.
 */
package com.melbelio.vehicle

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melbelio.IconUtil
import com.melbelio.R
import com.melbelio.Utils.Companion.secToTime
import com.melbelio.activities.SharingPositionActivity
import com.melbelio.api.nominatim.NominatimClient
import com.melbelio.api.nominatim.NominatimResponse
import com.melbelio.api.nominatim.NominatimService
import com.melbelio.databinding.FragmentMapVehicleBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DlgCutEngine
import com.melbelio.dialogs.DlgResumeEngine
import com.melbelio.dialogs.DlgSettingMap
import com.melbelio.entities.Config
import com.melbelio.entities.POI
import com.melbelio.entities.Vehicle
import com.melbelio.interfaces.CallbackSettingMap
import com.melbelio.model.TagMarker
import com.melbelio.poi.ListPoiFragment
import com.melbelio.poi.ListViewPOIModel
import com.melbelio.reports.PlaybackFragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.GsonBuilder
import com.google.maps.android.ui.IconGenerator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Zoom level used when centring on a single vehicle or POI; openGoogleMap also passes it as the z
 * value of its geo URI.
 */
private const val DEFAULT_ZOOM_MARKER = 18f

class MapVehicleFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private val TAG = "MapVehicleFragment"

    /**
     * Points of the selected vehicle's trail, in arrival order. updatePolyline appends one point
     * per position update, and clearPolyline empties the list on each new selection and each list
     * rebuild.
     */
    private val tailLatlngs: ArrayList<LatLng> = ArrayList()
    /**
     * Whether label markers are drawn. btnLabel toggles it, and doShowMarker resets it on every
     * rebuild from the vehicle count.
     */
    private var showLabel: Boolean = true
    /**
     * Stays null until the configuration future in onViewCreated completes, and also when loading
     * fails. It decides the label background, the zoom-button visibility and whether the camera
     * follows the selected vehicle.
     */
    internal var config: Config? = null

    /**
     * Main-looper handler created in onCreate. Observer, network and config callbacks post their
     * UI work through it, so that work runs on a later main-loop turn, in posting order.
     */
    private var handler: Handler? = null
    private lateinit var binding: FragmentMapVehicleBinding

    /**
     * Lookup from vehicle id to the vehicle from the latest list emission. Position updates and
     * marker clicks only act on ids found here.
     */
    private val vehicleMap: ConcurrentHashMap<Int, Vehicle> = ConcurrentHashMap()
    /**
     * Map, label and POI markers keyed by vehicle or POI id, so updates and removals can find the
     * marker without scanning.
     */
    private var markers: ConcurrentHashMap<Int, Marker>? = null
    private var poiMarkers: ConcurrentHashMap<Int, Marker>? = null
    private var labels: ConcurrentHashMap<Int, Marker>? = null

    /**
     * Holds the same vehicles as vehicleMap in emission order. doShowMarker and the label toggle
     * iterate it.
     */
    private var vehicles: ArrayList<Vehicle>? = null
    /**
     * Vehicle last delivered by the selection observer. The bottom-sheet buttons act on it, and
     * most of them do nothing while it is null.
     */
    private var selected: Vehicle? = null
    private var pois: List<POI>? = null

    private var viewModel: VehicleViewModel? = null
    private var viewModelPoi: ListViewPOIModel? = null

    private var tail: Polyline? = null
    private var tailOptions: PolylineOptions? = null

    /**
     * Removed and reset to null on map click, on label toggle and on each new selection.
     */
    private var labelSelectedGps: Marker? = null

    private val REQUEST_CUT_ENGINE: Int = 1000
    private val REQUEST_RESUME_ENGINE: Int = 1001

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Once permission is granted, the GPS dialog opens if the GPS
     * provider is still off. On denial it only logs.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            when {
                isGranted -> {
                    //Keputusan bahwa Izin telah diterima (Sukses)
                    Log.i("DEBUG", "permission granted")
                    if (!isGpsEnabled())
                        //Jika izin  diterima tetapi GPS belum menyala
                        showDialogEnableGps()
                }

                else -> {
                    //Keputusan bahwa Izin ditolak(Gagal)
                    Log.i("DEBUG", "permission denied")
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
        }

    /**
     * Runs when the location settings screen returns, whatever resultCode it gives. The
     * my-location layer is switched on only after checking both the GPS provider and the
     * permissions, because enabling it without permission throws SecurityException.
     */
    val launcherEnableGps: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),


            ) { result ->
            Log.d(TAG, result.resultCode.toString())
            if (isGpsEnabled()) {
                if (isAccessGpsGranted()) {
                    gMap?.let {
                        it.isMyLocationEnabled = true
                        it.uiSettings.isMyLocationButtonEnabled = true
                    }

                }

            }
        }

    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    /**
     * Mirrors the sheet state reported by the callback in setupComponent. The marker click handler
     * reads it to bring back a sheet the user has hidden.
     */
    private var bottomSheetState: Int = 0
    private var initialTouchY: Float = 0F

    /**
     * Label icon builder, created only once config loads. addLabel dereferences it with !!, so
     * labels can only be made after that.
     */
    private var iconFactory: IconGenerator? = null

    /**
     * Posted rather than run inline, so the trail is emptied only after the caller's current block
     * finishes. Position updates posted later still find the list empty, because posted tasks run
     * in order.
     */
    private fun clearPolyline() {
        handler?.post {
            tailLatlngs.clear()
            tail?.remove()
        }
    }

    private var gMap: GoogleMap? = null
    private var iconUtil: IconUtil? = null

    /**
     * Redraws the whole trail on every update: it removes the old polyline, appends the new point,
     * then adds a polyline through all points. After three updates, for example, the 2-point line
     * is removed and a 3-point line is added. It needs gMap, which holds because the observers
     * that call it are attached only in the map-ready callback.
     */
    private fun updatePolyline(v: Vehicle?) {
        val gps = v?.gps ?: return
        Log.d(TAG, "updatePolyline: ${v.nopol}")
        tail?.remove()
        tailLatlngs.add(LatLng(gps.lat, gps.lng))

        tailOptions = PolylineOptions().also {
            it.color(Color.parseColor("#00e676"))
            for (latlng in tailLatlngs) {
                it.add(latlng)
            }
            tail = gMap!!.addPolyline(it)
        }
    }

    /**
     * Called once from the getMapAsync callback, so gMap is set before any observer fires. The
     * observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setupListenerLiveData() {
        viewModel =
            ViewModelProvider(requireActivity())[VehicleViewModel::class.java]

        // Each vehicle list emission is a full rebuild: all vehicle, label and POI markers are
        // removed, the list and id map are refilled, then doShowPoiMarker, while POIs are shown,
        // and doShowMarker recreate the markers.
        viewModel!!.vehicles.observe(viewLifecycleOwner) { vhs ->

            handler?.post {
                clearPolyline()

                clearMarkers()
                poiMarkers!!.let {
                    val list = it.values
                    for (m in list) {
                        m.remove()
                    }
                }
                poiMarkers!!.clear()
                vehicles?.clear()

                vehicleMap.clear()
                vhs?.let { l ->

                    for (v in l) {
                        vehicleMap[v.id] = v
                        vehicles?.add(v)
                    }
                }

                // A null showPoi value counts as showing, so POI markers return after a rebuild
                // unless showPoi is explicitly false.
                if (viewModelPoi?.showPoi?.value != false)
                    doShowPoiMarker()
                doShowMarker()
            }
        }

        // Positions for ids missing from vehicleMap are ignored, so a vehicle must appear in a
        // list emission before its fixes move anything.
        viewModel!!.getNewPosition().observe(viewLifecycleOwner) { gps ->

            handler?.post {
                gps?.let { it ->
                    vehicleMap[it.id]?.let { v ->
                        selected?.let {
                            // Matches on id, not on object identity, because the selected vehicle
                            // may be a different instance from the one in vehicleMap. Each fix for
                            // it also triggers a reverse-geocoding request through
                            // updateBottomSheetData.
                            if (it.id == gps.id) {
                                it.gps?.let { vgps ->
                                    vgps.update(gps)
                                }
                                //refresh text di bottomsheet
                                updateBottomSheetData(it)
                                updatePolyline(it)

                                // newLatLng pans only, keeping the user's current zoom.
                                config?.let { cfg ->
                                    if (cfg.auto_follow_selected_gps) {
                                        gMap?.let { g ->
                                            val latlng = LatLng(gps.lat, gps.lng)
                                            g.animateCamera(CameraUpdateFactory.newLatLng(latlng))
                                        }
                                    }
                                }

                            }
                        }
                        // The icon is regenerated from object_type, the angle truncated to an int,
                        // and updateStatus. If getIcon returns null, the marker keeps its old icon
                        // and title and only a log line is written.
                        markers?.let { iml ->
                            val marker = iml[gps.id]
                            marker?.let { m ->
                                m.setPosition(LatLng(gps.lat, gps.lng))
                                val bitmapDescriptor = iconUtil?.getIcon(
                                    v.object_type,
                                    gps.angle.toInt(),
                                    gps.updateStatus
                                )
                                bitmapDescriptor?.let { bd ->
                                    m.setIcon(bitmapDescriptor)
                                    m.title = v.nopol
                                    m.snippet = v.nopol
                                } ?: Log.d(TAG, "update bitmapDescriptor null ${v.nopol}")
                            }
                        }

                        // Labels are only moved. Their text and vertical anchor stay as addLabel
                        // first set them.
                        labels?.let { iml ->
                            val marker = iml[gps.id]
                            marker?.let { m ->
                                m.setPosition(LatLng(gps.lat, gps.lng))
                            }
                        }
                    }
                }
            }
        }

        // moveCamera jumps straight to the vehicle at DEFAULT_ZOOM_MARKER without animating. A
        // selected vehicle without gps still replaces selected and clears the trail, but leaves
        // the camera and the sheet unchanged.
        viewModel!!.getSelectedVehicle().observe(viewLifecycleOwner) { vh ->
            if (vh == null) return@observe
            Log.d(TAG, "selectedVehicle " + vh.nopol)

            handler?.post {
                clearPolyline()
                labelSelectedGps?.remove()
                selected = vh

                vh.gps?.let {
                    Log.d(TAG, "Gps Not null")
                    gMap?.let {
                        Log.d(TAG, "Zoom to marker")
                        val zoom = CameraUpdateFactory.newLatLngZoom(
                            LatLng(vh.gps!!.lat, vh.gps!!.lng),
                            DEFAULT_ZOOM_MARKER
                        )
                        it.moveCamera(zoom)
                    }
                    updateBottomSheetData(vh)
                }

            }
        }

        viewModelPoi = ViewModelProvider(requireActivity())[ListViewPOIModel::class.java]
        // Not posted through the handler. doShowPoiMarker adds markers only for ids not already in
        // poiMarkers and fits the camera to those new ones.
        viewModelPoi!!.pois.observe(viewLifecycleOwner) {
            pois = it
            doShowPoiMarker()
        }

        // Pans and zooms to the chosen POI. gMap is non-null here because this observer is
        // attached only after the map is ready.
        viewModelPoi!!.selectedPoi.observe(viewLifecycleOwner) {
            it?.let {
                Log.d(TAG, it.toString())
                gMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.lat,
                            it.lng
                        ), DEFAULT_ZOOM_MARKER
                    )
                )
            }
        }

        // Only the false case acts here. Markers come back with the next POI or vehicle list
        // emission.
        viewModelPoi!!.showPoi.observe(viewLifecycleOwner) {
            if (!it)
                clearPOIMarkers()
        }
    }

    /**
     * Opens this app's system details page, addressed as package:<packageName>.
     */
    fun gotoAppSetting() {
        val uri: Uri = Uri.fromParts("package", context?.packageName, null)
        val intent: Intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(uri)
        startActivity(intent)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MapVehicleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // binding is lateinit, so any binding access before this line throws.
        binding = FragmentMapVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Label background colour used when label_use_background is false; when it is true the
     * background is transparent.
     */
    private val BG_LABEL = -1538795
    /**
     * Creates the handler and the collections before any view or observer exists. The !!
     * dereferences elsewhere rely on these fields being non-null from here on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        iconUtil = IconUtil()

        handler = Handler(Looper.getMainLooper())
        vehicles = ArrayList()
        markers = ConcurrentHashMap()
        poiMarkers = ConcurrentHashMap()
        pois = ArrayList()
        labels = ConcurrentHashMap()

    }

    /**
     * The listener receives the configuration future and calls get() inside the posted block.
     * setupComponent and initMap run even when loading throws, in which case config stays null.
     * config is set first because setupComponent reads it for the zoom buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        GpsDatabase.getInstance(requireContext())?.appConfiguration?.addListener { future ->
            handler?.post {
                try {
                    config = future.get() as Config?
                    //Jenis Label Marker
                    config?.let {
                        iconFactory = IconGenerator(context)
                        iconFactory?.setTextAppearance(R.style.TextAppearance_AppCompat_Medium_LabelGps)
                        if (it.label_use_background)
                            iconFactory?.setColor(Color.TRANSPARENT)
                        else
                            iconFactory?.setColor(BG_LABEL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setupComponent()
                initMap()
            }
        }

    }

    /**
     * Fungsi Initialisasi Map
     *
     */

    private fun initMap() {
        // If no SupportMapFragment is found under R.id.map, the safe cast yields null and no map
        // or observers are set up. gMap is assigned before setupMap and the observers, which all
        // dereference it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            this.gMap = googleMap
            this.setupMap(googleMap)
            this.setupListenerLiveData()
            // The permission request runs only when fine or coarse permission is missing.
            if (!isAccessGpsGranted())
                checkPermission()
        }
    }

    /**
     * Sets the map's UI options and its click handlers.
     */
    private fun setupMap(gMap: GoogleMap?) {
        //Tombol lokasi untuk menampilkan lokasi. Untuk mengaktifkan
        gMap?.let {
            it.uiSettings.isMyLocationButtonEnabled = true
            it.uiSettings.isMapToolbarEnabled = true
            it.uiSettings.isZoomControlsEnabled = true
            it.uiSettings.isZoomGesturesEnabled = true
            it.uiSettings.isRotateGesturesEnabled = false
            it.isBuildingsEnabled = true
            it.isIndoorEnabled = true
            it.isTrafficEnabled = true

            // Guarded because enabling the my-location layer without location permission throws
            // SecurityException.
            if (isAccessGpsGranted()){
                it.isMyLocationEnabled = true
            }

            // Set a listener untuk menangani klik pada tombol lokasi saya
            it.setOnMyLocationButtonClickListener {
                Log.d(TAG, "setOnMyLocationButtonClickListener")
                showDialogEnableGps()
                false
            };

            Log.d(TAG, "onMapReady")

            //Handle on map click
            it.setOnMapClickListener { lt ->
                Log.d(TAG, "setOnMapClickListener")
                labelSelectedGps?.remove()
                labelSelectedGps = null;
            }

            //Handle on POI click
            it.setOnPoiClickListener { pointOfInterest -> Log.d(TAG, "POI=>" + pointOfInterest.name) }

            //Handle on marker click
            it.setOnMarkerClickListener { m ->
                if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Brings back the bottom sheet the user swiped away, then handles the tapped
                    // marker by its TagMarker.
                    bottomSheetBehavior?.let {
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                m?.let { mk ->
                    mk.tag?.let { t ->
                        var tm: TagMarker = (t as TagMarker)
                        if (tm.isVehicle) {
                            vehicleMap[tm.id]?.let {
                                //the old the current marker selected not the same
                                if (tm.id != selected?.id) {
                                    // Selection goes through the view model, and the selection
                                    // observer then moves the camera and fills the sheet. Tapping
                                    // the already-selected vehicle does nothing here.
                                    viewModel!!.setSelectedVehicleById(tm.id!!)
                                }
                            }
                        } else {
                            // A POI marker tap zooms to the POI's stored coordinates.
                            it.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(tm.lat!!, tm.lng!!), DEFAULT_ZOOM_MARKER
                                )
                            )
                        }
                    }
                }
                // Returning false keeps the map's default marker-click behaviour, which centres on
                // the marker and opens its info window.
                return@setOnMarkerClickListener false
            }


        }
    }

    /**
     * With both permissions granted, it enables the my-location layer and offers the GPS dialog,
     * which only opens if the provider is off. Otherwise it requests coarse permission only.
     */
    fun setupAccessLocation() {
        //Periksa dan minta izin
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            gMap?.let { g ->
                g.isMyLocationEnabled = true

                showDialogEnableGps()
            }

        } else {
            //Izin belum diterima, jadi kami minta izin
            locationPermissionRequest.launch(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Must run after onCreateView, because it reads binding, and after config loads, because it
     * reads the zoom-button flag.
     */
    private fun setupComponent() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)

        bottomSheetBehavior?.let { bsb ->
            bsb.state = BottomSheetBehavior.STATE_COLLAPSED
            // Peek height is in pixels. The sheet is hideable, so it can be swiped fully away, and
            // the callback records each state change.
            bsb.peekHeight = 300
            bsb.isFitToContents = true
            bsb.halfExpandedRatio = 0.5f
            bsb.isHideable = true
            bsb.isDraggable = true

            bsb.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    bottomSheetState = newState
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        }

        // Hands the selected vehicle to GpsMenuFragment as a Gson JSON string in its first
        // argument.
        binding.bottomSheet.btnMore.setOnClickListener {
            selected?.let { v ->
                showFragment(
                    GpsMenuFragment.newInstance(
                        GsonBuilder().create().toJson(v),
                        ""
                    ), "gpsMenuActivity"
                )
            }
        }

        // Both engine dialogs receive the selected vehicle's password and the vehicle itself.
        binding.bottomSheet.btnCutEngine.setOnClickListener {
            if (selected != null)
                DlgCutEngine(selected!!.password, selected!!).show(
                    parentFragmentManager,
                    DlgCutEngine.TAG
                )
        }
        binding.bottomSheet.btnResumeEngine.setOnClickListener {
            if (selected != null)
                DlgResumeEngine(selected!!.password, selected!!).show(
                    childFragmentManager,
                    "dlgResumeEngine"
                )
        }

        binding.bottomSheet.btnPlay.setImageResource(R.drawable.ic_play_arrow)
        binding.bottomSheet.btnPlay.setOnClickListener {
            // Opens playback only when a vehicle is selected, although no vehicle is passed in the
            // arguments.
            if (selected != null)
                showFragment(
                    PlaybackFragment.newInstance(
                        "",
                        ""
                    ), "playbackFragment"
                )
        }

        // Opens the selected vehicle's position in the Google Maps app, titled with its nopol.
        binding.bottomSheet.btnGoogleMap.setOnClickListener {
            selected?.gps?.let {
                openGoogleMap(
                    it.lat,
                    it.lng,
                    selected!!.nopol

                )
            }
        }

        // Starts turn-by-turn navigation to the selected vehicle, with its nopol as the
        // destination name.
        binding.bottomSheet.btnDirection.setOnClickListener {
            selected?.gps?.let {
                openGoogleMapNavigation(
                    it.lat,
                    it.lng,
                    selected!!.nopol

                )
            }
        }

        // Passes the vehicle id under "vh_d" and nopol under "nopol" to SharingPositionActivity.
        binding.bottomSheet.btnShare.setOnClickListener {
            selected?.let {
                val intent =
                    Intent(activity, SharingPositionActivity::class.java)
                intent.putExtra("vh_d", it.id)
                intent.putExtra("nopol", it.nopol)
                startActivity(intent)
            }
        }

        // Both zoom buttons are hidden unless the loaded config asks for them, including when
        // config is null.
        binding.btnZoomIn.visibility = if (config?.show_zoom_inout_button == true)
            View.VISIBLE else View.GONE
        binding.btnZoomOut.visibility = if (config?.show_zoom_inout_button == true)
            View.VISIBLE else View.GONE

        binding.btnLabel.setImageResource(R.drawable.markerlabel)
        binding.btnLayers.setImageResource(R.drawable.maplayer)
        binding.btnStreetView.setImageResource(R.drawable.streetview)
        binding.btnTogglePoi.setImageResource(R.drawable.ic_place)
        binding.btnZoomIn.setImageResource(R.drawable.ic_zoomin)
        binding.btnZoomOut.setImageResource(R.drawable.ic_zoomout)

        // The settings dialog reports back through a MapVehicleSettingMapCallback that wraps this
        // fragment.
        binding.btnSetting.setOnClickListener {
            val dlgSettingMap =
                DlgSettingMap(MapVehicleSettingMapCallback(this))
            dlgSettingMap.show(childFragmentManager, "dlgSettingMap")
        }

        binding.btnLayers.visibility = View.VISIBLE
        binding.btnStreetView.visibility = View.VISIBLE

        binding.btnStreetView.setOnClickListener {
            Log.d(TAG, "binding.btnStreetView")

            // Under that package name, street view opens as an in-app fragment; otherwise the
            // Google Maps app shows it.
            selected?.gps?.let { gps ->
                if (requireActivity().application.packageName == "com.melbelio.aero") {
                    openStreetViewFragment(selected)
                } else {
                    openGoogleMapApp(gps.lat, gps.lng)
                }
            }
        }

        // Cycles NORMAL, HYBRID, SATELLITE, TERRAIN and back to NORMAL. Any other map type is left
        // as it is.
        binding.btnLayers.setOnClickListener {
            gMap?.let {
                if (it.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    it.setMapType(GoogleMap.MAP_TYPE_HYBRID)
                } else if (it.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                    it.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                } else if (it.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                    it.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
                } else if (it.mapType == GoogleMap.MAP_TYPE_TERRAIN) {
                    it.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                }
            }
        }
        // The POI list opens only once the map exists.
        binding.btnTogglePoi.setOnClickListener {
            gMap?.let {
                showFragment(
                    ListPoiFragment.newInstance(
                        "",
                        ""
                    ), "listPoiFragment"
                )
            }
        }
        // Zooms relative to the current camera: at zoom 15, a press animates to 16.
        binding.btnZoomIn.setOnClickListener {
            gMap?.let { it ->

                it.cameraPosition.let {
                    it.zoom.let { z ->
                        val cu: CameraUpdate = CameraUpdateFactory.zoomTo(z + 1)
                        gMap?.animateCamera(cu)
                    }

                }

            }
        }

        binding.btnZoomOut.setOnClickListener {
            gMap?.let { it ->

                it.cameraPosition.let {
                    it.zoom.let { z ->
                        val cu: CameraUpdate = CameraUpdateFactory.zoomTo(z - 1)
                        gMap?.animateCamera(cu)
                    }

                }

            }
        }

        // Hiding removes and forgets every label marker. Showing re-creates a label, tagged like
        // createLabel's, for each vehicle that has gps. With iconFactory still null, showLabel
        // flips to true but no labels are drawn.
        binding.btnLabel.setOnClickListener {
            labelSelectedGps?.remove()
            labelSelectedGps = null;
            if (showLabel) {
                showLabel = false
                labels?.let {
                    val list = it.values
                    for (m in list) {
                        m?.isVisible = false
                        m?.remove()
                    }
                    it.clear()
                }
                Toast.makeText(getContext(), "Label GPS Disembunyikan", Toast.LENGTH_SHORT).show()
            } else {
                showLabel = true
                iconFactory?.let {
                    for (v in vehicles!!) {
                        val m: Marker? = v.gps?.let { gps ->
                            addLabel(
                                v.nopol,
                                LatLng(v.gps!!.lat, v.gps!!.lng),
                                gps.angle
                            )
                        }
                        if (m != null) {
                            m.tag = TagMarker(v.id, true, v.nopol, v.gps?.lat, v.gps?.lng)
                            labels!!.put(v.id, m)

                        }
                    }
                }

                Toast.makeText(getContext(), "Label GPS Ditampilkan", Toast.LENGTH_SHORT).show()
            }
            binding.btnLabel.setImageResource(if (showLabel) R.drawable.markerlabel else R.drawable.markerlabelwhite)
        }
    }

    /**
     * Asynchronous request through NominatimService. The response handler posts back to the main
     * thread before touching views. Only a successful body writes its displayName into tvAddress;
     * failures are just printed.
     */
    private fun reverseGeocoding(lat: Double, lng: Double) {
        var s: NominatimService = NominatimClient.getService()

        s.reverseGeocode(lat, lng, "json")
            //retrofit lib
            .enqueue(object : Callback<NominatimResponse> {
                override fun onResponse(
                    call: Call<NominatimResponse>,
                    response: Response<NominatimResponse>,
                ) {

                    handler?.post {
                        Log.d(TAG, "Nominatim response")
                        response.body()?.displayName?.let {
                            Log.d(TAG, it)
                        }

                        if (response.isSuccessful) {
                            Log.d(TAG, "Nominatim response success")
                            response.body()?.let {
                                binding.bottomSheet?.tvAddress?.text = it.displayName
                            }
                        }
                        else
                            Log.d(TAG, "Nominatim response unsuccessfull")
                    }
                }

                override fun onFailure(call: Call<NominatimResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })

    }

    // refresh bottomsheet data
    fun updateBottomSheetData(v: Vehicle?) {
        // Does nothing for a null vehicle or a vehicle without gps. Each group of fields has its
        // own try, so one failing field does not stop the later groups, and the outer catch covers
        // the rest.
        val it = v ?: return
        it.gps?.let { gps ->
            reverseGeocoding(gps.lat, gps.lng)
            try {

                try {
                    binding.bottomSheet.tvRealName.text = it.real_name
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    binding.bottomSheet.Nopol.text = it.nopol

                    binding.bottomSheet.tvDate.text = gps.tdate + "(" + gps.update_time + ")"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    binding.bottomSheet.tvObjectType.text = it.object_type
                    binding.bottomSheet.tvPhone.text = it.phone
                    binding.bottomSheet.tvImei.text = it.imei
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // These receive the raw totals; the total* fields further down divide the same
                    // values by 1000 first.
                    binding.bottomSheet.tvTotalOn.text = secToTime(it.gps!!.total_on)
                    binding.bottomSheet.tvTotalMove.text = secToTime(it.gps!!.total_move)
                    binding.bottomSheet.tvTotalIdle.text = secToTime(it.gps!!.total_stop)
                    binding.bottomSheet.tvTotalPark.text = secToTime(it.gps!!.total_park)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var show = false
                // Null and empty park_info both count as length 0 and hide the park row.
                if (gps.park_info?.length ?: 0 > 0) {
                    binding.bottomSheet.tvPark.text = gps.park_info
                    show = true
                }
                binding.bottomSheet.lyPark.visibility = if (show) VISIBLE else GONE

                // Formatted with the default locale, so the decimal separator follows the device.
                // With a dot locale, 12.345 shows as "12.35 Km".
                binding.bottomSheet.tvOdo.text = String.format("%.2f Km", gps.odo)

                // The speed text turns green only when acc is 1; otherwise its colour is not set
                // here.
                if (gps.acc.toInt() == 1) binding.bottomSheet.tvSpeed.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_400
                    )
                )
                if (gps.rent.toInt() == 0) binding.bottomSheet.tvRent.visibility = GONE
                else binding.bottomSheet.tvRent.visibility = VISIBLE
                try {
                    // A charge of 1 hides tvCharge; any other value shows it.
                    binding.bottomSheet.tvCharge.visibility = if (gps.charge.toInt() == 1) GONE else VISIBLE

                    // batt 5 or more shows batt4, 3–4 shows batt3, 2 shows batt2, and 0–1 shows
                    // batt1. A negative value leaves the previous image.
                    if (gps.batt >= 5) {
                        binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt4)
                    } else if (gps.batt >= 3) {
                        binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt3)
                    } else if (gps.batt >= 2) {
                        binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt2)
                    } else if (gps.batt >= 0) {
                        binding.bottomSheet.tvBatt.setImageResource(R.drawable.batt1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                try {

                    var show = false
                    // Any non-null poi shows the row, an empty one included.
                    if (gps.poi != null) {
                        binding.bottomSheet.tvPoi.text = gps.poi
                        show = true
                    }
                    binding.bottomSheet.lyPoi.visibility = if (show) VISIBLE else GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // A null gf leaves the geofence row's visibility as it was; an empty gf hides
                    // it.
                    gps.gf?.let { gf ->
                        if (gf.length > 0) {
                            binding.bottomSheet.lyGeofence.visibility = VISIBLE
                            binding.bottomSheet.tvGeofence.text = gps.gf
                        } else
                            binding.bottomSheet.lyGeofence.visibility = GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // "%.0f" rounds to a whole number, so 42.6 shows as "43Km/Jam".
                    binding.bottomSheet.tvSpeed.text =
                        String.format("%.0f", gps.speed) + "Km/Jam"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This check replaces the earlier rent visibility: any positive rent shows the
                // view, and zero or below hides it.
                if (gps.rent > 0) {
                    binding.bottomSheet.tvRent.visibility = VISIBLE
                } else {
                    binding.bottomSheet.tvRent.visibility = GONE
                }

                if (gps.fcut.toInt() == 1) {

                    binding.bottomSheet.tvFcut.visibility = VISIBLE
                } else {
                    binding.bottomSheet.tvFcut.visibility = GONE

                }

                // Divides by 1000 before formatting: a total_on of 90000 becomes secToTime(90).
                // Zero or negative totals are shown as 0.
                binding.bottomSheet.totalEngineOn.text =
                    secToTime(if (gps.total_on > 0) (gps.total_on / 1000) else 0)
                binding.bottomSheet.totalPark.text =
                    secToTime(if (gps.total_park > 0) (gps.total_park / 1000) else 0)
                binding.bottomSheet.totalStop.text =
                    secToTime(if (gps.total_stop > 0) (gps.total_stop / 1000) else 0)
                binding.bottomSheet.totalMove.text =
                    secToTime(if (gps.total_move > 0) (gps.total_move / 1000) else 0)

                binding.bottomSheet.totalOdo.text = String.format("%.2f%s", gps.total_odo, "Km")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds, rather than replaces, the fragment in R.id.fragment_container of the parent manager,
     * under the given back-stack name so Back removes it. A null fragment throws at the !!.
     */
    fun showFragment(it: Fragment?, name: String?) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(name)
            .add(R.id.fragment_container, it!!)
            .commit()
    }

    /**
     * Pushes the vehicle into the shared view model before adding StreetViewFragment.
     */
    private fun openStreetViewFragment(vv: Vehicle?) {
        vv?.let {
            viewModel?.setSelectedVehicle(it)
            showFragment(
                StreetViewFragment.newInstance(
                    "",
                    ""
                ), "streetViewFragment"
            )
        }
    }

    /**
     * Builds a google.streetview URI with cbll=lat,lng and restricts the intent to the Google Maps
     * package. If that app is missing, startActivity throws ActivityNotFoundException.
     */
    private fun openGoogleMapApp(latitude: Double, longitude: Double) {
        val gmmIntentUri: Uri = Uri.parse("google.streetview:cbll=" + latitude + "," + longitude)
        val mapIntent: Intent = Intent(ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Locale.US keeps dots as decimal separators and %f writes six decimals. For example, lat 1.5,
     * lng 2.25 and title AB12 give "geo:1.500000,2.250000?z=18.000000&q=1.500000,2.250000(AB12)".
     */
    private fun openGoogleMap(lat: Double, lng: Double, title: String?) {
        val s = String.format(
            Locale.US, "geo:%f,%f?z=%f&q=%f,%f(%s)",
            lat, lng, DEFAULT_ZOOM_MARKER.toDouble(), lat, lng, title
        )

        var gmmIntentUri: Uri = Uri.parse(s)
        val mapIntent: Intent = Intent(ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun openGoogleMapNavigation(lat: Double, lng: Double, title: String?) {
        Log.d(TAG, "openGoogleMapNavigation")

        // With the same inputs, the URI is
        // "google.navigation:q=1.500000,2.250000&q_type=1&q_name=AB12".
        val s = String.format(Locale.US, "google.navigation:q=%f,%f&q_type=1&q_name=%s",
            lat, lng, title)

        var gmmIntentUri: Uri = Uri.parse(s)
        val mapIntent: Intent = Intent(ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Checks only the GPS provider; the network location provider does not count.
     */
    fun isGpsEnabled(): Boolean {
        val info = requireContext().getSystemService(Activity.LOCATION_SERVICE) as LocationManager
        return info.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Requests at most one permission per call, coarse first and then fine on a later call. Only
     * when both are held does it check the GPS provider.
     */
    fun checkPermission() {
        requireActivity().let {
            if (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                locationPermissionRequest.launch(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else if (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                locationPermissionRequest.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                if (!isGpsEnabled())
                    showDialogEnableGps()
                else {
                    Log.i("DEBUG", "GPS Enabled, Permission Enable")
                }
            }
        }

    }

    /**
     * True only when both fine and coarse location are granted.
     */
    fun isAccessGpsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens no dialog when the GPS provider is already on.
     */
    fun showDialogEnableGps() {
        var gpsEnabled: Boolean = isGpsEnabled()
        if (!gpsEnabled) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

            builder.setTitle("Aktifkan GPS")
            builder.setMessage("Aplikasi ini membutuhkan GPS. Aktifkan GPS sekarang?")
            // Opens location settings through launcherEnableGps, whose callback turns on the
            // my-location layer on return if GPS and permissions are then in place.
            builder.setPositiveButton("Ya",
                DialogInterface.OnClickListener() { dialog: DialogInterface, which: Int ->
                    val intent: Intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    launcherEnableGps.launch(intent)
                })
            // "Tidak" only dismisses the dialog.
            builder.setNegativeButton("Tidak", null)
            builder.create().show()
        }
    }

    /**
     * Returns null for a vehicle without gps. It needs gMap and dereferences addMarker's result
     * with !!.
     */
    private fun createMarker(position: Vehicle?): Marker? {
        var v = position
        var gps = v?.gps ?: return null
        // The icon depends on object type, heading truncated to an int, and update status,
        // matching the refresh in the position observer.
        val bitmapDesc = iconUtil?.getIcon(v.object_type, gps.angle.toInt(), gps.updateStatus)


        val m = MarkerOptions()
            .position(LatLng(v.gps!!.lat, v.gps!!.lng))
            .rotation(0.0f)
            .icon(bitmapDesc)
            .let { gMap!!.addMarker(it)!! }
        m.title = position?.nopol
        m.snippet = position?.nopol

        m.tag = TagMarker(v.id, true, v.nopol, gps.lat, gps.lng)
        return m
    }


    /**
     * poi must be non-null. The marker uses the default icon, and its tag marks it as a
     * non-vehicle, so a tap zooms to it instead of selecting.
     */
    private fun createPoiMarker(poi: POI?): Marker? {
        var m =
            MarkerOptions().position(LatLng(poi!!.lat, poi.lng)).rotation(0f).let {
                gMap!!.addMarker(it)!!
            }

        m.title = poi.poi
        m.snippet = poi.poi
        m.tag = TagMarker(poi.id, false, poi.poi, poi.lat, poi.lng)
        return m
    }

    /**
     * Returns null when the vehicle or its gps is null or addLabel yields no marker. Otherwise the
     * label is tagged like a vehicle marker.
     */
    private fun createLabel(vh: Vehicle?): Marker? {
        vh?.let {
            val gps = vh.gps?.let {
                addLabel(vh.nopol, LatLng(it.lat, it.lng), it.angle)
            }
            gps?.let {

                it.tag = TagMarker(vh.id, true, vh.nopol, vh.gps?.lat, vh.gps?.lng)
                return it
            }
        }
        return null
    }

    /**
     * Removes POI markers from the map and forgets them. The pois list is kept, so doShowPoiMarker
     * can redraw them.
     */
    private fun clearPOIMarkers() {
        poiMarkers?.let {
            val list = it.values
            for (m in list) {
                m.remove()
            }
            it.clear()
        }
    }


    //Add poi marker
    private fun doShowPoiMarker() {
        // Does nothing while pois is null. A POI whose marker creation throws is skipped and
        // retried on the next call, because its id stays out of poiMarkers.
        try {
            if (pois == null) return

            val latLngBuilder = LatLngBounds.Builder()

            // Counts attempts, not successes. If every attempt fails, the bounds builder is empty,
            // build() throws IllegalStateException, and the outer catch ends the call.
            var counter = 0
            pois?.let {
                for (p in it) {
                    if (!poiMarkers!!.containsKey(p.id)) {
                        ++counter
                        try {
                            var m: Marker? = createPoiMarker(p)
                            m?.let { mm ->
                                poiMarkers!!.put(p.id, mm)

                                latLngBuilder.include(LatLng(p.lat, p.lng))
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Fits the camera to the new POIs with 10 px padding. During a list rebuild,
                // doShowMarker runs right after, and its camera animation replaces this one.
                if (counter > 0) {
                    val bound = latLngBuilder.build()
                    val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bound, 10)
                    gMap!!.animateCamera(cu)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes vehicle and label markers from the map and empties both maps, so doShowMarker
     * recreates every vehicle.
     */
    private fun clearMarkers() {
        for (m in markers!!.values) {
            m.remove()
        }
        markers!!.clear()

        for (m in labels!!.values) {
            m.remove()
        }
        labels!!.clear()
    }

    //Menambahkan marker vehicle
    private fun doShowMarker() {
        // On each rebuild, labels are switched on for 100 or fewer vehicles and off for 101 or
        // more, overriding the btnLabel toggle. The button icon is updated to match.
        try {
            //fixme hide label apabila kendaraan lebih banyak
            showLabel = vehicles!!.size <= 100
            binding.btnLabel.setImageResource(if (showLabel) R.drawable.markerlabel else R.drawable.markerlabelwhite)

            val latLngBuilder = LatLngBounds.Builder()
            var counter = 0

            vehicles?.let {
                for (v in it) {

                    // Vehicles whose gps fails isDataValid get no marker and are left out of the
                    // bounds.
                    if (!markers!!.containsKey(v.id)) {
                        try {
                            val gps = v.gps
                            gps?.let {
                                if (it.isDataValid()) {
                                    ++counter
                                    var m: Marker? = createMarker(v)

                                    m?.let {
                                        markers!!.put(v.id, m!!)
                                        latLngBuilder.include(LatLng(gps.lat, gps.lng))
                                    }
                                    // buat label
                                    if (showLabel) {
                                        // If createLabel returns null, the !! throws and the catch
                                        // skips this vehicle's label, while its marker stays
                                        // stored.
                                        var l: Marker? = createLabel(v)
                                        labels!!.put(v.id, l!!)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }


                // Fits the camera around every vehicle marker added in this pass, with 10 px
                // padding.
                if (counter > 0) {
                    val bound = latLngBuilder.build()

                    val cu: CameraUpdate =
                        CameraUpdateFactory.newLatLngBounds(bound, 10)

                    gMap!!.animateCamera(cu)
                }
            }

            // When a vehicle is selected and has gps, this later animation replaces the fit and
            // centres on it at DEFAULT_ZOOM_MARKER.
            selected?.let {
                it.gps?.let {
                    Log.d(TAG, "Zoom to " + selected!!.nopol)
                    val latlong = LatLng(it.lat, it.lng)


                    val zoom = CameraUpdateFactory.newLatLngZoom(
                        latlong,
                        DEFAULT_ZOOM_MARKER
                    )

                    gMap!!.animateCamera(zoom)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws text as a bitmap marker at position; iconFactory and gMap must both be non-null.
     */
    private fun addLabel(text: CharSequence?, position: LatLng, angle: Float): Marker? {

        // Only two results: 1.8 for angles from 340 up to, but not including, 15, and 1.7 for
        // every other angle, NaN included. The anchor v is a fraction of the label height measured
        // from its top, so v above 1 puts the label above the point: a 40 px label at 1.7 ends 28
        // px above it, and at 1.8 ends 32 px above.
        var anchorUv =
            if (angle >= 340 || angle < 15) //Selatan
                1.8f else if (angle >= 15 && angle < 30) 1.7f // Selatan - Barat daya
            else if (angle >= 30 && angle < 45) 1.7f //barat daya
            else if (angle >= 45 && angle < 75) 1.7f  //barat daya - Barat
            else if (angle >= 75 && angle < 90) 1.7f  //Barat
            else if (angle >= 90 && angle < 105) 1.7f // Barat - Barat Laut
            else if (angle >= 105 && angle < 120) 1.7f//Barat Laut
            else if (angle >= 120 && angle < 135) 1.7f// Barat Laut - Utara
            else if (angle >= 135 && angle < 150) 1.7f//Utara
            else if (angle >= 150 && angle < 165) 1.7f// Utara - Timur laut
            else if (angle >= 165 && angle < 180) 1.7f //TImur Laut
            else if (angle >= 180 && angle < 195) 1.7f//TImur Laut - Timur
            else if (angle >= 195 && angle < 210) 1.7f//TImur Laut - Timur
            else if (angle >= 210 && angle < 225) 1.7f //Timur
            else if (angle >= 225 && angle < 255) 1.7f // Timur - Tenggara
            else if (angle >= 255 && angle < 270) 1.7f //Tenggara
            else if (angle >= 270 && angle < 285) 1.7f //Tenggara
            else if (angle >= 285 && angle < 300) 1.7f //Tenggara- Selatan
            else if (angle >= 300 && angle < 315) 1.7f //Selatan
            else if (angle >= 315 && angle < 330) 1.7f//Selatan - Barat daya
            else if (angle >= 330) 1.7f//Selatan - Barat daya

            else 1.7f

        // The horizontal anchor comes from iconFactory's anchorU, and the vertical one from
        // anchorUv.
        val m = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(iconFactory!!.makeIcon(text)))
            .position(position)
            .anchor(iconFactory!!.anchorU, anchorUv)
        return gMap!!.addMarker(m)
    }
}

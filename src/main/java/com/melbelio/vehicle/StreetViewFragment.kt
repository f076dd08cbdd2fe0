/*
 * Shows the vehicle selected in the activity-wide VehicleViewModel on a street-level panorama and
 * a map, and follows its live GPS updates. Each time a selected vehicle arrives, initMap finds the
 * two child fragments by id and requests their async handles. The ready callbacks store the
 * panorama and the map and move them to the vehicle's GPS position. onMapReady also rebuilds the
 * marker and observes new positions, which move the marker, panorama and camera only when the
 * position's id matches the selected vehicle.
 */
package com.melbelio.vehicle

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melbelio.IconUtil
import com.melbelio.R
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.Vehicle
import com.melbelio.model.TagMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [StreetViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StreetViewFragment : Fragment(), OnStreetViewPanoramaReadyCallback, OnMapReadyCallback {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    private val TAG = "StreetView"

    private var viewModel: VehicleViewModel? = null
    private var selectedVehicle: Vehicle? = null
    private var streetViewPanoramaFragment: SupportStreetViewPanoramaFragment? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Set by onMapReady and null until then, so every googleMap?. call made earlier does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Stored by onStreetViewPanoramaReady and used by position updates to move the street view.
     */
    private var panorama: StreetViewPanorama? = null
    /**
     * The marker of the selected vehicle, replaced in onMapReady and moved by each matching
     * position update.
     */
    private var marker: Marker? = null
    /**
     * Assigned in onViewCreated, and the observers that call createMarker and getIcon are
     * registered there too, so it is set before they run.
     */
    private lateinit var vehicleIcon: IconUtil
    private var iconFactory: IconGenerator? = null
    private var firstData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is created without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_street_view, container, false)
    }

    /**
     * Returns null when the vehicle has no GPS or the map is not ready yet. The icon comes from
     * the object type, the heading truncated to Int (for example 87.9 becomes 87) and the update
     * status. The tag stores the id, nopol and coordinates.
     */
    private fun createMarker(vehicle: Vehicle): Marker? {
        vehicle?.let { v ->
            v.gps?.let { gps ->
                var result: Marker? = null
                val markerOptions = MarkerOptions()
                        .position(LatLng(gps.lat, gps.lng))
                        .rotation(0f)

                markerOptions.icon(
                        vehicleIcon.getIcon(v.object_type, gps.angle.toInt(), gps.updateStatus)
                )

                googleMap?.let {
                    result = it.addMarker(markerOptions)
                    result?.title = v.nopol
                    result?.snippet = v.nopol
                    val tag = TagMarker(v.id, true, v.nopol, gps.lat, gps.lng)
                    result?.tag = tag
                }

                return result
            }
        }

        return null
    }

    private fun zoomTo(lat: Double, lng: Double) {
        Log.d("Street", "ZoomTo")
        // Zoom 18 is the same close street level that onMapReady uses.
        googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f)
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleIcon = IconUtil()
        iconFactory = IconGenerator(context)
        iconFactory!!.setTextAppearance(R.style.TextAppearance_AppCompat_Medium_LabelGps)

        // Scoping the ViewModel to the activity shares the selection with other fragments of the
        // same activity.
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Each new
        // selection calls initMap again.
        viewModel?.getSelectedVehicle()?.observe(this.viewLifecycleOwner) { v ->
            selectedVehicle = v
            initMap()
        }
    }

    private fun initMap() {
        // findFragmentById returns null when the layout lacks the id, and then that view is
        // skipped.
        streetViewPanoramaFragment =
                childFragmentManager
                .findFragmentById(R.id.streetviewpanorama) as SupportStreetViewPanoramaFragment?
        streetViewPanoramaFragment?.getStreetViewPanoramaAsync(this)

        mapFragment = childFragmentManager
                .findFragmentById(R.id.googlemap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        // Without GPS data the panorama keeps its current location.
        selectedVehicle?.gps?.let { gps ->
            panorama.position = LatLng(gps.lat, gps.lng)
        }

        this.panorama = panorama
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Without a selected vehicle or its GPS no marker is added and the camera stays.
        marker?.remove()
        marker = selectedVehicle?.let { createMarker(it) }
        selectedVehicle?.gps?.let { gps ->
            googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(gps.lat, gps.lng), 18f)
            )
        }

        viewModel?.getNewPosition()?.observe(viewLifecycleOwner) { v: GpsPosition? ->
            if (selectedVehicle == null) {
                Log.d("selectedVehicle", "selectedVehicle == null")
                return@observe
            }

            // A null update or one for another vehicle is ignored.
            if(selectedVehicle?.id != v?.id)
                return@observe

            Log.d("selectedVehicle", "selectedVehicle?.id == position?.id")

            v?.let {
                val latlng = LatLng(v.lat, v.lng)
                marker?.let {
                    //update marker posistion and icon
                    marker?.position = latlng
                    marker?.let {
                        val icon = vehicleIcon.getIcon(
                                selectedVehicle!!.object_type,
                                v.angle.toInt(),
                                v.updateStatus
                        )
                        if (icon != null) {
                            it.setIcon(icon)
                            it.title = selectedVehicle!!.nopol
                            it.snippet = selectedVehicle!!.nopol
                        }
                    }
                }
                panorama?.position = latlng

                // newLatLng pans without changing the zoom, so the level set earlier, for example
                // 18, is kept.
                googleMap?.animateCamera( CameraUpdateFactory.newLatLng(latlng))
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment StreetViewFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                StreetViewFragment().apply {
                    // For example, newInstance("a", "b") stores "a" under ARG_PARAM1 and "b" under
                    // ARG_PARAM2.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}

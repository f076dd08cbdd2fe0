/*
 * Lets the user place a point of interest on a Google map, name it, pick its group and save it to
 * the server. The POI being edited comes from the activity-scoped ListViewPOIModel: its observer
 * fills the form, and map taps, the name field and the group picker all write back into the same
 * editPoi object, with one marker showing it on the map. On a SUCCESS reply, saving reloads the
 * POI list and pops this fragment off the back stack. Every listener is attached only once
 * getMapAsync delivers the map.
 */
package com.melbelio.poi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.melbelio.R
import com.melbelio.databinding.BottomSheetGroupPoiBinding
import com.melbelio.databinding.FragmentGetLocationBinding
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.entities.GroupPoi
import com.melbelio.entities.POI
import com.melbelio.model.TagMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.atomic.AtomicReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * A simple [Fragment] subclass.
 * Use the [GetLocationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GetLocationFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null


    /**
     * Only the view model observer sets this. Map taps, the name watcher, the group picker and the
     * save button all dereference it with !!, so a POI must be published before the user interacts
     * with the screen.
     */
    var editPoi: POI? = null
    var binding: FragmentGetLocationBinding? = null
    var gMap: GoogleMap? = null
    private var handler: Handler? = null
    var viewModel: ListViewPOIModel? = null
    private val TAG = "GetLocationFragment"

    var bottomSheetDialog: BottomSheetDialog? = null
    var groupPois: MutableList<GroupPoi> = mutableListOf()
    var adapterGroupPoi: AdapterGroupPoi? = null
    /**
     * Holds the single marker for the POI being edited. It stays null until either an existing POI
     * arrives from the view model or the user taps the map.
     */
    var marker: AtomicReference<Marker?> = AtomicReference(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetLocationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        // If the map fragment is missing from the layout, nothing below gets attached, because
        // every listener is set up inside the getMapAsync callback.
        childFragmentManager.findFragmentById(R.id.map)?.let {
            (it as SupportMapFragment).getMapAsync {
                gMap = it
                setupComponentOnMapReady(it)
            }
        }
    }

    private fun setupComponentOnMapReady(gMap: GoogleMap) {
        gMap.uiSettings.isMyLocationButtonEnabled = true
        gMap.uiSettings.isMapToolbarEnabled = true
        gMap.uiSettings.isZoomControlsEnabled = true
        gMap.uiSettings.isZoomGesturesEnabled = true
        gMap.uiSettings.isRotateGesturesEnabled = false
        gMap.isBuildingsEnabled = true
        gMap.isIndoorEnabled = true
        gMap.isTrafficEnabled = true
        // A tap copies the point into the latitude and longitude fields with seven decimals and
        // stores it in editPoi. The first tap creates the marker and later taps move it.
        gMap.setOnMapClickListener {
            // Posted to the main looper, so it runs after this click handler returns.
            handler!!.post {
                binding!!.bottomSheet.etLatitude.setText(String.format("%.7f", it.latitude))
                binding!!.bottomSheet.etLongitude.setText(String.format("%.7f", it.longitude))
                editPoi!!.lat = it.latitude
                editPoi!!.lng = it.longitude
                if (marker.get() == null) {
                    if (marker.get() == null) {
                        marker.set(
                            createPoiMarker(
                                editPoi
                            )
                        )
                    }
                }
                marker.get()!!.position = it
            }
        }
            // Scoped to the activity, so this fragment shares editPoi and groupPoi with any other
            // fragment of the same activity.
            viewModel = ViewModelProvider(requireActivity()).get(ListViewPOIModel::class.java)
            viewModel!!.editPoi.observe(viewLifecycleOwner) {
                editPoi = it
                if (editPoi != null) {
                    binding!!.bottomSheet.etPoi.setText(it.poi)
                    binding!!.bottomSheet.etLatitude.setText(String.format("%.7f", it.lat))
                    binding!!.bottomSheet.etLongitude.setText(String.format("%.7f", it.lng))
                    binding!!.bottomSheet.etGroup.setText(it.group)
                    // A marker is created right away only for a POI that already has a server id.
                    // A new POI with id 0 gets its marker on the first map tap, and later
                    // emissions move the existing marker instead.
                    if (it.id > 0 && marker.get() == null) {
                        marker.set(
                            createPoiMarker(
                                it
                            )
                        )
                    } else if (marker.get() != null) {
                        marker.get()!!.position = LatLng(it.lat, it.lng)
                    }
                }
            }
            binding!!.bottomSheet.etPoi.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Keeps the marker title and editPoi.poi in step with the name field on every
                // edit, including the setText done by the observer.
                override fun afterTextChanged(s: Editable) {
                    if (marker.get() != null) {
                        marker.get()!!.title = s.toString()
                    }
                    if (editPoi != null) {
                        editPoi!!.poi = s.toString()
                    }
                }
            })
            binding!!.bottomSheet.btnSelectGroup.setOnClickListener {
                showDialogSelectGroupPoi()
            }
            binding!!.bottomSheet.btnSave.setOnClickListener {
                // The checks run in order, name first and then coordinates, and only the last
                // branch sends a request. The literal "Enter Name" is treated the same as an empty
                // name.
                if (editPoi!!.poi == "" || editPoi!!.poi == "Enter Name") {
                    Toast.makeText(context, "Nama POI tidak boleh kosoong", Toast.LENGTH_SHORT).show()
                } else if (editPoi!!.lat == 0.0 || editPoi!!.lng == 0.0) {
                    editPoi!!.lat = binding!!.bottomSheet.etLatitude.text.toString().toDoubleOrNull() ?: 0.0
                    editPoi!!.lng = binding!!.bottomSheet.etLongitude.text.toString().toDoubleOrNull() ?: 0.0
                    if (editPoi!!.lat == 0.0 || editPoi!!.lng == 0.0) {
                        Toast.makeText(getContext(), "Koordinat tidak boleh kosong", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    viewModel!!.save(editPoi!!).enqueue(object : Callback<CallbackStatus?> {
                        override fun onResponse(
                            call: Call<CallbackStatus?>,
                            response: Response<CallbackStatus?>
                        ) {
                            // The response can arrive after the fragment has been detached, when
                            // context is null and requireActivity would throw, so the callback
                            // stops here in that case.
                            if (!isAdded) return
                            if (response.isSuccessful) {
                                if (response.body()!!.msg != null) {
                                    Toast.makeText(
                                        context,
                                        response.body()!!.msg,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    // Only a SUCCESS code refreshes the shared POI list and closes
                                    // this screen. Any other code leaves the form open with the
                                    // server's message shown.
                                    if (response.body()!!.code == "SUCCESS") {
                                        viewModel!!.loadPoiFromServer()
                                        requireActivity().supportFragmentManager.popBackStack()
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {
                            if (!isAdded) return
                            Toast.makeText(context, "Error ${t.message}", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
    }

    /**
     * Builds a new dialog and adapter on each call and fills the adapter from groupPois. It then
     * asks the view model to reload the groups so the observer can replace the rows.
     */
    fun showDialogSelectGroupPoi() {
        createBottomSheetDialog()

        // This local binding shadows the fragment's binding, which is why the item click handler
        // reaches the form through this@GetLocationFragment.
        val binding = BottomSheetGroupPoiBinding.inflate(layoutInflater)


        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        adapterGroupPoi = AdapterGroupPoi(
            requireActivity(),
            groupPois
        )
        adapterGroupPoi!!.setOnItemClickListener(object :
            AdapterGroupPoi.AdapterEventListener {
            override fun onItemClick(
                view: View?,
                poi: GroupPoi?,
                pos: Int
            ) {
                // Picking a group copies its name into the form and its id and name into editPoi,
                // then closes the dialog.
                this@GetLocationFragment.binding!!.bottomSheet.etGroup.setText(poi!!.group)
                editPoi!!.id_group = poi.id
                editPoi!!.group = poi.group
                bottomSheetDialog!!.dismiss()
            }

            override fun onEditClick(user: GroupPoi?) {}
            override fun onDeleteClick(poi: GroupPoi?) {}
            override fun onCheckUser(
                user: GroupPoi,
                poi: List<GroupPoi>
            ) {

            }
        })
        binding.recyclerView.adapter = adapterGroupPoi

        bottomSheetDialog!!.setContentView(binding.root)
        binding.root.minimumHeight = 400


        // Cancel, outside touch and dragging are all turned off, so only the back key listener
        // from createBottomSheetDialog or an item pick can close the dialog.
        bottomSheetDialog!!.setCancelable(false)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        bottomSheetDialog!!.behavior.isDraggable = false

        bottomSheetDialog!!.show()
        // Each emission stops the refresh spinner and swaps the adapter's data; updateData both
        // replaces the rows and notifies the adapter.
        viewModel!!.groupPoi.observe(viewLifecycleOwner) { user ->
            groupPois = user
            binding.swipeLayout.isRefreshing = false
            adapterGroupPoi!!.notifyDataSetChanged()

            adapterGroupPoi!!.updateData(groupPois)
        }

        binding.swipeLayout.setOnRefreshListener {
            binding.swipeLayout.isRefreshing = true
            viewModel!!.loadGroupPoiFromServer()
        }
        viewModel!!.loadGroupPoiFromServer()

    }

    /**
     * The back key is handled only when it is released, and the listener returns true to consume
     * it. Because the dialog is later made non-cancelable, this listener is what lets back dismiss
     * it.
     */
    fun createBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(requireContext())

        bottomSheetDialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                bottomSheetDialog!!.dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * Requires the map to be ready and poi to be non-null. The marker's tag is a TagMarker that
     * carries the POI's id, name and coordinates.
     */
    fun createPoiMarker(poi: POI?): Marker {
        val markerOptions =
            MarkerOptions().position(LatLng(poi!!.lat, poi.lng)).rotation(0f)
        val marker = gMap!!.addMarker(markerOptions)!!
        marker.title = poi.poi
        marker.snippet = poi.poi
        marker.tag = TagMarker(
            poi.id,
            false,
            poi.poi,
            poi.lat,
            poi.lng
        )
        return marker
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GetLocationFragment.
         */
        fun newInstance(param1: String?, param2: String?): GetLocationFragment {
            val fragment =
                GetLocationFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

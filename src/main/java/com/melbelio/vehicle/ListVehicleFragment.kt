/*
 * Shows the current user's vehicles in a list that tabs and a search box filter, fed by a
 * VehicleViewModel shared with the activity. Each new list is stored in vehicles, and indexs maps
 * every vehicle id to its position there. Live positions and Nominatim reverse-geocoding replies
 * find their vehicle through that position and redraw its row via notifyRowOf. Addresses are
 * requested for the first five vehicles of each list and for the visible rows whenever scrolling
 * stops. Row callbacks open the settings, live-stream or street-view screens, or the plate-editing
 * dialog. Observer and network callbacks post their work to handler before touching the list.
 */
package com.melbelio.vehicle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melbelio.R
import com.melbelio.activities.DemoActivity
import com.melbelio.activities.StreetViewActivity
import com.melbelio.activities.UserActivity
import com.melbelio.user.User
import com.melbelio.adapters.AdapterPositionGps
import com.melbelio.api.nominatim.NominatimClient
import com.melbelio.api.nominatim.NominatimResponse
import com.melbelio.databinding.DialogUpdateVehicleNumberBinding
import com.melbelio.databinding.FragmentListVehicleBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.Vehicle
import com.melbelio.model.StatistikGps
import com.melbelio.vars
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import kotlin.math.min

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Argument keys. The companion declares the same two keys with the same values, so onCreate and
 * newInstance agree.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ListVehicleFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentListVehicleBinding
    private var bindingDialog: DialogUpdateVehicleNumberBinding? = null
    private var viewModel: VehicleViewModel? = null
    private lateinit var adapterPosition: AdapterPositionGps
    private lateinit var handler: Handler
    /**
     * The latest list from the view model. Positions in it, not adapter positions, are what indexs
     * stores and what reverseGeocoding's index refers to.
     */
    private var vehicles: List<Vehicle>? = null
    /**
     * Maps vehicle id to its position in vehicles. It is rebuilt from scratch on every list update
     * and emptied on a user switch; for example, [id 10, id 42] gives {10→0, 42→1}.
     */
    private var indexs: MutableMap<Int, Int>? = null
    /**
     * The vehicle the edit dialog works on, set by onEdit and onItemClick. It is read when the
     * dialog opens and again on Save.
     */
    private var selectedVehicle: Vehicle? = null
    private lateinit var tabAll: TabLayout.Tab
    private lateinit var tabOff: TabLayout.Tab
    private lateinit var tabOn: TabLayout.Tab
    private lateinit var tabRent: TabLayout.Tab
    private lateinit var tabMove: TabLayout.Tab
    private lateinit var tabPark: TabLayout.Tab
    private var dialogUpdateVehicleNumber: Dialog? = null
    private var db: GpsDatabase? = null
    private val logTag = "ListVehicleFragment"
    /**
     * Set to the switch-user mode just before UserActivity is launched; the result callback acts
     * only while it still holds that value.
     */
    private var REQUEST_CODE = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        indexs = LinkedHashMap()
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume")
    }

    /**
     * Requests an address for lat/lng from Nominatim asynchronously. index is looked up in
     * vehicles only when the reply arrives. If it is past the end of the list at that time (say 3
     * after a user switch left the list empty), it is logged and dropped. Failures are only
     * logged, leaving any placeholder address in place.
     */
    private fun reverseGeocoding(latitude: Double, longitude: Double, index: Int) {
        val service = NominatimClient.getService()
        val call = service.reverseGeocode(latitude, longitude, "json")
        call.enqueue(object : Callback<NominatimResponse?> {
            override fun onResponse(call: Call<NominatimResponse?>, response: Response<NominatimResponse?>) {
                handler.post {
                    Log.d(logTag, "Nominatim response")
                    response.body()?.displayName?.let { Log.d(logTag, it) }
                    if (response.isSuccessful) {
                        Log.d(logTag, "Nominatim response success")
                        response.body()?.let {
                            val vh = vehicles?.getOrNull(index)
                            if (vh != null) {
                                Log.d(logTag, "Update item")
                                // Writes displayName into the vehicle's gps (skipped when gps is
                                // null), then redraws the row if the vehicle is currently shown.
                                vh.gps?.address = it.displayName
                                notifyRowOf(vh)
                            } else {
                                Log.d(logTag, "item not found xxx")
                            }
                        }
                    } else {
                        Log.d(logTag, "Nominatim response unsuccessfull")
                    }
                }
            }

            override fun onFailure(call: Call<NominatimResponse?>, t: Throwable) {
                t.printStackTrace()
                Log.d(logTag, "Error reverse " + t.message)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListVehicleBinding.inflate(inflater, container, false)


        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created first because every observer and listener below posts to it. onViewCreated runs
        // on the main thread, so this is the main looper.
        handler = Handler(Looper.myLooper()!!)


        db = GpsDatabase.getInstance(requireContext())
        val gLayoutManager = LinearLayoutManager(context)
        binding!!.recycleViewGps.setLayoutManager(gLayoutManager)
        binding!!.recycleViewGps.setHasFixedSize(true)
        // When scrolling stops, each visible row with a bound holder gets a placeholder address,
        // is redrawn and has its address requested. The request uses indexs[vh.id], the position
        // in vehicles, not i, which counts rows of the filtered adapter. On the Park tab, a
        // vehicle with id 42 may sit at row 0 while indexs maps 42 to 7, so 7 is passed.
        binding!!.recycleViewGps.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d(logTag, "onScrollStateChanged " + newState)
                // once scrolling stops, load addresses for the visible items
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val llm = recyclerView.getLayoutManager() as LinearLayoutManager?
                    val firstPos = llm!!.findFirstVisibleItemPosition()
                    val lastPos = llm.findLastVisibleItemPosition()
                    Log.d(logTag, "First " + firstPos + " Last " + lastPos)

                    for (i in firstPos..lastPos) {
                        val holder = recyclerView.findViewHolderForAdapterPosition(i)

                        if (holder != null) {
                            Log.d(logTag, "Find item in at posiiton $i")
                            val vh = adapterPosition.getItem(i)
                            if (vh != null) {
                                vh.gps?.let {
                                    it.address = "Loading info lokasi...."
                                    adapterPosition.notifyItemChanged(i)
                                    // Here it is the vehicle's gps. A vehicle with no entry in
                                    // indexs gets the placeholder but no request.
                                    indexs?.get(vh.id)?.let { idx -> handler.post { reverseGeocoding(it.lat, it.lng, idx) } }
                                }
                            }
                        } else {
                            Log.d(logTag, "View Holder Psition $i == null")
                        }
                    }
                }
            }
        })
        // Starts empty so the adapter can be created before the first list arrives.
        vehicles = ArrayList<Vehicle>()
        adapterPosition = AdapterPositionGps(requireActivity(), vehicles)

        adapterPosition.SetAdapterListener(object : AdapterPositionGps.AdapterEventListener{
            // Selects the vehicle both locally and in the shared view model, then switches the
            // activity's pager to the map page.
            override fun onItemClick(view: View?, v: Vehicle?, position: Int) {
                handler.post {
                    Log.d(logTag, "onItemClick " + v?.nopol)
                    selectedVehicle = v
                    viewModel?.let {
                        it.setSelectedVehicle(v)
                        it.setViewPagerIndex(DemoActivity.PAGE_MAP)
                    }
                }
            }

            // The settings fragment receives the vehicle as Gson JSON in its first argument.
            override fun onSettingClick(vehicle: Vehicle?) {
                if (vehicle != null) {
                    showFragment(GpsMenuFragment.newInstance(Gson().toJson(vehicle), ""), "gpsMenuFragment")
                }
            }

            override fun onEdit(vehicle: Vehicle?) {
                selectedVehicle = vehicle
                showDialogUpdateVehicleNumber()
            }

            override fun onStreetViewClick(vehicle: Vehicle?) {

                if (vehicle != null) {
                    vehicle.gps?.let {

                        // Only runs when the vehicle has a GPS fix. Builds with one particular
                        // application id open the in-app street view fragment; every other build
                        // hands the coordinates to the Google Maps app.
                        if (requireActivity().application.packageName == "com.melbelio.aero") {
                            openStreetViewFragment(vehicle)
                        } else {
                            openGoogleMapApp(it.lat,it.lng)
                        }
                    }
                }
            }

            // Opens only when the view model exists. The vehicle is both set on the view model and
            // passed to LiveStreamFragment as JSON.
            override fun onLiveStreamingClick(vehicle: Vehicle?) {
                if (vehicle != null) {
                    val selectedVhJson = Gson().toJson(vehicle)
                    viewModel?.let {
                        it.setSelectedVehicle(vehicle)

                        showFragment(LiveStreamFragment.newInstance(selectedVhJson, ""),"liveStreamFragment")
                    }
                }
            }

            override fun onPlay(vehicle: Vehicle?) {
            }


        })

        binding!!.recycleViewGps.setAdapter(adapterPosition)
        // Tabs are created and added in the order All, On, Move, Off, Park, Rent; updateStatistic
        // later replaces their labels with labels that include counts.
        tabAll = binding!!.tabs.newTab()
        tabOn = binding!!.tabs.newTab()
        tabMove = binding!!.tabs.newTab()
        tabOff = binding!!.tabs.newTab()
        tabPark = binding!!.tabs.newTab()
        tabRent = binding!!.tabs.newTab()
        tabAll.text = "All"
        tabOn.text = "On"
        tabMove.text = "Move"
        tabOff.text = "Off"
        tabPark.text = "Park"
        tabRent.text = "Rent"
        binding!!.tabs.addTab(tabAll)
        binding!!.tabs.addTab(tabOn)
        binding!!.tabs.addTab(tabMove)
        binding!!.tabs.addTab(tabOff)
        binding!!.tabs.addTab(tabPark)
        binding!!.tabs.addTab(tabRent)
        // Tabs are matched by identity against the stored fields and mapped to the numeric codes
        // doFilterGps takes. Reselecting a tab does not filter again.
        binding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab === tabAll) {
                    adapterPosition.doFilterGps(3)
                } else if (tab === tabMove) {
                    adapterPosition.doFilterGps(6)
                } else if (tab === tabOn) {
                    adapterPosition.doFilterGps(1)
                } else if (tab === tabOff) {
                    adapterPosition.doFilterGps(2)
                } else if (tab === tabRent) {
                    adapterPosition.doFilterGps(5)
                } else if (tab === tabPark) {
                    adapterPosition.doFilterGps(7)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Scoped to the activity, so the selections and pager changes made here are seen by other
        // fragments that get the view model the same way.
        viewModel = ViewModelProvider(requireActivity()).get(
            VehicleViewModel::class.java
        )
        viewModel?.getVehicles()?.observe(getViewLifecycleOwner(),
            androidx.lifecycle.Observer<List<Vehicle>?> { vehicles ->

                handler.post {
                    // For each new list, indexs is cleared and refilled, and every vehicle's
                    // gps.index is set to its position, so that later position updates and
                    // geocoding replies can find it. Inside this lambda, vehicles is the observed
                    // list and this.vehicles is the field. Any exception is printed and swallowed
                    // so the observer keeps running.
                    vehicles?.let {
                        try {
                            indexs?.clear()
                            this.vehicles = vehicles
                            var i = 0
                            this.vehicles?.forEach {
                                // i counts every vehicle, including those without gps, so the
                                // stored positions match the list exactly.
                                it.gps?.index = i

                                indexs?.put(it.id, i)
                                i++
                            }
                            adapterPosition.updateData(this.vehicles)
                            adapterPosition.notifyDataSetChanged()
                            // Addresses are requested for the first min(size, 5) vehicles only: a
                            // list of 3 requests positions 0..2, and a list of 12 requests 0..4.
                            // The rest wait for scrolling to stop over them.
                            val max = this.vehicles?.size?.let { min(it, 5) }
                            max?.let {
                                for (i in 0..<max) {
                                    this.vehicles?.let { vv ->
                                        val vh = vv.get(i)
                                        handler.post {
                                            vh.gps?.let { g ->
                                                g.address = "loading info lokasi"
                                                reverseGeocoding(g.lat, g.lng, i)
                                            }
                                        }
                                    }
                                }
                            }
                            Log.d(logTag, "Update Adapter Final")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        // Each live fix is merged into its vehicle by updatePosition.
        viewModel?.getNewPosition()
            ?.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer<GpsPosition?> { p -> handler.post { updatePosition(p) } })
        // Vehicle counts from the summary become the tab labels.
        viewModel?.getVehicleSummary()
            ?.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer<StatistikGps?> { statistic -> handler.post {
                updateStatistic(statistic)
            } })

        // The refresh spinner mirrors the download state directly, without going through handler.
        viewModel?.getDownloadVehicleState()
            ?.observe(getViewLifecycleOwner(), androidx.lifecycle.Observer<DownloadVehicleState?> {
                if (it != null) {
                    binding!!.swipeLayout.setRefreshing(it.downloading)
                }
            })
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                Log.d(
                    logTag,
                    "beforeTextChanged=>$charSequence"
                )
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                Log.d(
                    logTag,
                    "onTextChanged=>$charSequence"
                )
            }

            override fun afterTextChanged(editable: Editable) {
                Log.d(
                    logTag,
                    "beforeTextChanged=>$editable"
                )
                // Only the final text is used: afterTextChanged hands the Editable to the
                // adapter's search, while the other two callbacks just log.
                adapterPosition.search(editable)
            }
        })
        binding!!.btnMenu.setOnClickListener {
            Log.d(logTag, "Open dialog select user")
            val intent = Intent(context, UserActivity::class.java)
            REQUEST_CODE = vars.ACTIVITY_MODE_SWITCH_USER
            intent.putExtra("mode", REQUEST_CODE)
            selectUserLauncher.launch(intent)
        }
        // Empties the adapter (but not vehicles or indexs) and asks for a fresh download. The new
        // list arrives through the getVehicles observer, which rebuilds everything.
        binding!!.swipeLayout.setOnRefreshListener {
            adapterPosition.updateData(mutableListOf())
            adapterPosition.notifyDataSetChanged()
            viewModel?.downloadVehicleCurrentUser()
        }
    }

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK in switch-user mode with extras, it clears the stored
     * user data, the indices, the list and the tab counts before loading the newly chosen user.
     */
    private val selectUserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        if (REQUEST_CODE == vars.ACTIVITY_MODE_SWITCH_USER) {
                            val data = result.data
                            if (data != null) {
                                val bundle = data.getExtras()
                                if (bundle != null) {
                                    val db =
                                        GpsDatabase.getInstance(requireContext())
                                    db?.clearDataUser()

                                    indexs?.clear()
                                    vehicles = ArrayList()
                                    adapterPosition.updateData(mutableListOf())

                                    adapterPosition.notifyDataSetChanged()
                                    updateStatistic(StatistikGps())


                                    val idUser = bundle.getInt("id", 0)
                                    // The chosen id (0 if the extra is missing) is saved as the
                                    // selected user. The vehicle download is started from the
                                    // listener, so it begins only after that save completes.
                                    db?.setSelectedUserPromise(User().also { it.id = idUser })?.addListener {
                                        viewModel?.downloadVehicleByIdUser(idUser)
                                    }
                                }
                            }
                        }
                    }
                }
            })

    /**
     * Redraws the row showing vh. A tab or search can put it at another position than its index
     * in `vehicles`, and a vehicle filtered out has no row.
     */
    private fun notifyRowOf(vh: Vehicle) {
        (0 until adapterPosition.itemCount).firstOrNull { adapterPosition.getItem(it) === vh }?.let { adapterPosition.notifyItemChanged(it) }
    }

    /**
     * Finds the vehicle by the fix's id through indexs; unknown ids are logged and ignored. The
     * current address is copied onto the incoming position before gps.update, so the update
     * carries the address already shown.
     */
    private fun updatePosition(position: GpsPosition?) {
        if (position != null) {
            val itemIndex = indexs?.get(position.id)
            if (itemIndex != null) {
                val vh = vehicles?.get(itemIndex)
                if (vh != null) {
                    val address = vh.gps?.address
                    position.address = address
                    vh.gps?.update(position)
                    notifyRowOf(vh)
                } else {
                    Log.d(logTag, "vehicle index :$itemIndex == null")
                }
            } else {
                Log.d(
                    logTag,
                    "index item vehicleId " + position.id + " == null"
                )
            }
        }
    }

    /**
     * A null statistic leaves the labels as they are. Otherwise each label gets its count; for
     * example, all = 12 gives "All(12)".
     */
    private fun updateStatistic(statistic: StatistikGps?) {
        if (statistic != null) {
            tabAll.text = String.format("All(%d)", statistic.all)
            tabMove.text = String.format("Move(%d)", statistic.move)
            tabOn.text = String.format("On(%d)", statistic.on)
            tabOff.text = String.format("Off(%d)", statistic.off)
            tabRent.text = String.format("Rent(%d)", statistic.rent)
            tabPark.text = String.format("Park(%d)", statistic.park)
        }
    }

    /**
     * StreetViewFragment is created with empty arguments, so the vehicle is set on the shared view
     * model before the fragment is shown.
     */
    private fun openStreetViewFragment(vehicle: Vehicle?) {

        if (vehicle != null) {
            viewModel?.let {
                it.setSelectedVehicle(vehicle)
            }
            showFragment(StreetViewFragment.newInstance("",""),"streetViewFragment")
        }
    }

    /**
     * Starts StreetViewActivity with the plate, object type and last fix as extras. isOnline is
     * sent as a Boolean, true only when its Int value is 1. Without a gps position nothing starts.
     */
    private fun openGoogleStreetView(vehicle: Vehicle) {
        val position = vehicle.gps
        if (position != null) {
            val intent = Intent(requireContext(), StreetViewActivity::class.java)
            intent.putExtra("nopol", vehicle.nopol)
            intent.putExtra("object_type", vehicle.object_type)
            intent.putExtra("speed", position.speed)
            intent.putExtra("angle", position.angle)
            intent.putExtra("acc", position.acc)
            intent.putExtra("lat", position.lat)
            intent.putExtra("lng", position.lng)
            intent.putExtra("isOnline", position.isOnline.toInt() == 1)
            startActivity(intent)
        }
    }

    /**
     * Requires the Google Maps app: with the package fixed, startActivity throws
     * ActivityNotFoundException when that app is not installed.
     */
    private fun openGoogleMapApp(latitude: Double, longitude: Double) {
        val gmmIntentUri = Uri.parse("google.streetview:cbll=$latitude,$longitude")

        // Create a new Intent with the ACTION_VIEW action
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)


        // Set the package to Google Maps to ensure that only this app can handle the intent
        mapIntent.setPackage("com.google.android.apps.maps")

        // Start the activity for the intent
        startActivity(mapIntent)

    }

    /**
     * Builds a fresh dialog on every call, full width and not cancelable, so it closes only
     * through Cancel or after a save completes. It edits selectedVehicle, whose plate is prefilled
     * when the dialog shows.
     */
    fun showDialogUpdateVehicleNumber() {

        dialogUpdateVehicleNumber = Dialog(requireContext())
        bindingDialog = DialogUpdateVehicleNumberBinding.inflate(dialogUpdateVehicleNumber!!.layoutInflater)
        dialogUpdateVehicleNumber!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogUpdateVehicleNumber!!.setContentView(bindingDialog!!.root)
        dialogUpdateVehicleNumber!!.setCancelable(false)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogUpdateVehicleNumber!!.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogUpdateVehicleNumber!!.setOnShowListener {
            bindingDialog!!.updateProgressbar.setVisibility(View.GONE)
            bindingDialog!!.etVehicleNumber.setText(selectedVehicle?.nopol)
        }
        bindingDialog!!.btnSave.setOnClickListener(View.OnClickListener {
            view: View? ->


            selectedVehicle?.let {
                val nopol = bindingDialog!!.etVehicleNumber.text.toString()
                // The plate must not be empty, and max park time must parse as an Int ("30" gives
                // 30, while "" or "abc" gives null). Either failure shows a toast and keeps the
                // form open. The password is sent as typed, and an empty one is allowed.
                val max_park_time_ = bindingDialog!!.etMaxPark.text.toString().toIntOrNull()
                val password = bindingDialog!!.etPassword.text.toString()

                if (nopol.isEmpty()) {
                    Toast.makeText(context, "Nomor kendaraan tidak boleh kosong", Toast.LENGTH_SHORT)
                        .show()
                    return@OnClickListener
                }
                if (max_park_time_ == null) {
                    Toast.makeText(context, "Waktu parkir maksimal harus berupa angka", Toast.LENGTH_SHORT)
                        .show()
                    return@OnClickListener
                }


                // Swaps the form for the progress view and disables both buttons, so a second save
                // cannot start while the first is pending.
                bindingDialog!!.updateProgressbar.setVisibility(View.VISIBLE)
                bindingDialog!!.lyForm.setVisibility(View.GONE)
                bindingDialog!!.lyProgress.setVisibility(View.VISIBLE)
                bindingDialog!!.btnSave.setEnabled(false)
                bindingDialog!!.btnCancel.setEnabled(false)

                // The database update completes asynchronously, and its listener posts back to
                // handler. On success the returned text is shown and the vehicles are downloaded
                // again to pick up the change; on failure the cause is shown. Either way, the
                // dialog is dismissed.
                db?.updateVehicleNumber(it.id, nopol,max_park_time_, password)
                    ?.addListener { future ->
                        handler.post {
                            dialogUpdateVehicleNumber!!.setOnShowListener {
                                bindingDialog!!.updateProgressbar.setVisibility(
                                    View.GONE
                                )
                            }

                            if (future.isSuccess) {
                                try {
                                    val response = future.get() as String?
                                    Toast.makeText(context, response ?: "", Toast.LENGTH_LONG)
                                        .show()
                                    viewModel?.downloadVehicleCurrentUser()
                                } catch (e: Exception) {
                                    Toast.makeText(context, e.message, Toast.LENGTH_LONG)
                                        .show()
                                }
                            } else {
                                Toast.makeText(context, future.cause().toString() ?: "", Toast.LENGTH_LONG)
                                    .show()
                            }
                            dialogUpdateVehicleNumber!!.dismiss()
                        }
                    }
            }
        })
        bindingDialog!!.btnCancel.setOnClickListener(View.OnClickListener { view: View? -> dialogUpdateVehicleNumber!!.dismiss() })

        dialogUpdateVehicleNumber!!.show()
        // The full-width layout params prepared in lp are applied after show().
        dialogUpdateVehicleNumber!!.window?.attributes = lp
    }

    /**
     * Adds the fragment on top of whatever is in R.id.fragment_container, without replacing it,
     * and puts the transaction on the back stack under name so Back removes it. A null fragment
     * throws at the !!.
     */
    fun showFragment(fragment: Fragment?, name: String?) {
        val transaction = getParentFragmentManager().beginTransaction()
        transaction.addToBackStack(name)
        transaction.add(R.id.fragment_container, fragment!!)
        transaction.commit()
    }
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        val TAG: String = "ListVehicleFragment"


        /**
         * Packs the two strings under the argument keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): ListVehicleFragment {
            val fragment = ListVehicleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

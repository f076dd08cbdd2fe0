/*
 * Shows the app's home dashboard. It fills in the logged-in user's name and a per-status count of
 * GPS vehicles, and routes each button or popup menu item to a list fragment, an activity or a
 * dialog. The user and vehicle data come from view models scoped to the host activity, so other
 * fragments in that activity share them. In onViewCreated, each LiveData observer is registered
 * before its load is started, so the results of that load reach the screen. Screens opened by
 * showFragment are stacked above this fragment and are removed with Back.
 */
package com.melbelio.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melbelio.R
import com.melbelio.activities.HourReportActivity
import com.melbelio.activities.SearchGpsActivity
import com.melbelio.alarm.AlarmListFragment
import com.melbelio.databinding.FragmentMainPageBinding
import com.melbelio.dialogs.DlgLogout
import com.melbelio.dialogs.DlgUpdatePassword
import com.melbelio.model.AppInfo
import com.melbelio.remainder.ListRemainderFragment
import com.melbelio.rent.ListRentFragment
import com.melbelio.reports.PlaybackFragment
import com.melbelio.user.ListViewUserModel
import com.melbelio.vehicle.VehicleViewModel
import com.melbelio.viemodels.AppViewModel

/**
 * Keys for the arguments bundle; newInstance writes them and onCreate reads them back, so both
 * must use the same keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainPageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainPageFragment : Fragment() {
    private val TAG = "MainPageFragment"

    /**
     * Filled in onCreate from the arguments; they stay null when there is no bundle or the key is
     * missing.
     */
    private var param1: String? = null
    private var param2: String? = null
    var appViewModel: AppViewModel? = null

    /**
     * Assigned in onCreateView; onViewCreated and every observer depend on it, and reading it
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainPageBinding
    var viewModelUser: ListViewUserModel? = null
    var viewModelVehicle: VehicleViewModel? = null
    private var fragmentManager: FragmentManager?=null
    var appInfo: AppInfo?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding=FragmentMainPageBinding.inflate(inflater,container,false)
         return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The Tracking button does not navigate by itself; it sets page index 1 on the shared
        // vehicle view model, and whatever observes that index switches the page. The view model
        // is assigned further down this method, and clicks only arrive after this method returns.
        binding.btnTracking.setOnClickListener(View.OnClickListener {
            Log.d(TAG, "Goto Tracking")
            if (viewModelVehicle != null) {
                viewModelVehicle!!.setViewPagerIndex(1)
            } else {
                Log.d(TAG, "viewModelVehicle==null")
            }
        })

        binding.btnAdmin.setOnClickListener(View.OnClickListener { v: View ->
            openMenuAdmin(v)
        })

        binding.btnAccount.setOnClickListener(View.OnClickListener { v:View->
            showMenuAccount(v)
        })

        binding.btnAlarm.setOnClickListener(View.OnClickListener {
            val fragment = AlarmListFragment.newInstance("", "")
            showFragment(fragment, "listAlarmFragment")
        })

        binding.btnRemainder.setOnClickListener(View.OnClickListener {
            val fragment = ListRemainderFragment.newInstance("", "")
            showFragment(fragment, "listRemainderFragment")
        })

        binding.btnReport.setOnClickListener(View.OnClickListener { v1: View ->
            openMenuLaporan(v1)
        })

        binding.btnListOrder.setOnClickListener(View.OnClickListener {
            val fragment = ListRentFragment.newInstance("", "")
            showFragment(fragment, "listRentFragment")
        })

        // ViewModelProvider(requireActivity()) returns the same instances to every fragment in
        // this activity, which is how Tracking and the summary reach the host.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        viewModelUser = ViewModelProvider(requireActivity()).get(
            ListViewUserModel::class.java
        )
        if (viewModelUser != null) {

            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
            // stale binding is never written. A null user leaves the previous text in place.
            viewModelUser!!.getLoginedUser()!!.observe(
                viewLifecycleOwner
            ) { user ->
                if (user != null) {
                    binding.tvUserName.text = user.real_name
                    binding.tvUserDescr.setText(user.level)
                    Log.d(TAG, "level_id" + user.level_id)
                }
            }
            // The callback does nothing; the loaded user reaches the screen through the observer
            // registered above.
            viewModelUser!!.loadLoginedUser(object : ListViewUserModel.OnUserDataLoaded {
                override fun onUserDataLoaded(user: com.melbelio.user.User?) {}
            })
            // Placeholder text that the vehicle summary observer replaces. If the summary LiveData
            // already holds a value, observe delivers it as soon as it is registered, and the
            // placeholder is overwritten at once.
            binding.titleStatistik.text = "Loading Data...."
        }



        viewModelVehicle =
            ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)

        if (viewModelVehicle != null && viewModelVehicle?.getVehicleSummary() != null) {
            viewModelVehicle?.getVehicleSummary()?.observe(
                viewLifecycleOwner
            ) { objSummary ->
                if (objSummary != null) {
                    binding.titleStatistik.text = "Informasi ringkasan status GPS"
                    // "%d" uses the default locale, so a count of 12 shows as "12", or in that
                    // locale's own digits.
                    binding.totalOn.setText(String.format("%d", objSummary.on))
                    binding.totalOff.setText(String.format("%d", objSummary.off))
                    binding.totalMove.setText(String.format("%d", objSummary.move))
                    binding.totalPark.setText(String.format("%d", objSummary.park))
                    binding.totalRent.setText(String.format("%d", objSummary.rent))
                }
            }
        }

        // Starting the download after the observer is in place lets the fresh summary reach the
        // counters.
        viewModelVehicle?.downloadVehicleCurrentUser()
    }

    /**
     * add, not replace, places the new fragment above this one in R.id.fragment_container, and
     * this one stays underneath. The named back stack entry lets Back pop it off.
     * parentFragmentManager means the container must belong to this fragment's host.
     */
    fun showFragment(fragment: Fragment, name: String) {
        val fm = parentFragmentManager
        val ft = fm.beginTransaction()
        ft.addToBackStack(name).add(R.id.fragment_container, fragment)
        ft.commit()
    }

    fun openMenuLaporan(v: View) {
        val menu = PopupMenu(requireContext(), v)
        // Returning true marks the click as handled; false leaves items with other ids to the
        // default handling.
        menu.setOnMenuItemClickListener { item: MenuItem? ->
            val id = item!!.itemId
            if (id == R.id.item_trip_repport) {
                showFragment(PlaybackFragment.newInstance("", ""), "playbackFragment")
                return@setOnMenuItemClickListener true
            }
            if (id == R.id.item_hour_report) {
                startActivity(Intent(requireContext(), HourReportActivity::class.java))
                return@setOnMenuItemClickListener true
            }
            false
        }
        // Ids are only matched if they are defined in menu_report; an item with any other id falls
        // through to false.
        menu.inflate(R.menu.menu_report)
        menu.show()
    }


    fun openMenuAdmin(v: View) {
        val menu = PopupMenu(requireContext(), v)
        // Admin actions are split: user and vehicle management open as stacked fragments, and GPS
        // search opens as a separate activity.
        menu.setOnMenuItemClickListener { item: MenuItem ->
            val id = item.itemId
            if (id == R.id.item_manage_user) {
                val listUserFragment = ListUserFragment.newInstance("", "")
                showFragment(listUserFragment, "listUserFragment")
                return@setOnMenuItemClickListener true
            }
            if (id == R.id.item_manage_vehicle) {
                // Handle menu item selection
                showFragment(ManageVehicleFragment.newInstance("", ""), "manageVehicleFragment")
                return@setOnMenuItemClickListener true
            }
            if (id == R.id.action_search_gps) {
                startActivity(Intent(requireContext(), SearchGpsActivity::class.java))
                return@setOnMenuItemClickListener true
            }
            // The battery exemption request exists only from API 23 (M). When the app is already
            // exempt, or the device is older, nothing opens, but the item still counts as handled.
            // The intent's data is "package:" followed by this app's package name, which tells
            // Settings which app to exempt.
            if (id == R.id.item_request_ignore_batt_optimization) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val packageName = requireContext().packageName
                    val pm =
                        requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        intent.data = Uri.parse("package:" + packageName)
                        startActivity(intent)
                    }
                }
                return@setOnMenuItemClickListener true
            }
            false
        }
        menu.inflate(R.menu.menu_admin)
        menu.show()
    }


    private fun showMenuAccount(v: View) {
        val menu = PopupMenu(requireContext(), v)
        // Both account actions open dialogs instead of fragments, so this fragment's view stays in
        // place underneath.
        menu.setOnMenuItemClickListener { item: MenuItem ->
            val id = item.itemId
            if (id == R.id.item_update_password) {
                Log.d(TAG, "Update password")
                showDialogUpdatePassword()
                return@setOnMenuItemClickListener true
            }

            if (id == R.id.item_logout) {
                showDialogLogout()
                return@setOnMenuItemClickListener true
            }
            false
        }
        menu.inflate(R.menu.menu_main_fragment)
        menu.show()
    }

    /**
     * Showing the dialog on the child fragment manager ties it to this fragment's lifecycle; the
     * tag can be used to find the dialog again.
     */
    private fun showDialogUpdatePassword() {
        val dlgUpdatePassword=DlgUpdatePassword()
        dlgUpdatePassword.show(this.getChildFragmentManager(), "dlgUpdatPassword")
    }

    private fun showDialogLogout() {
        val dlgLogout= DlgLogout()
        dlgLogout.show(this.getChildFragmentManager(), "dlgLogout")
    }

    companion object {


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MainPageFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2:String):MainPageFragment  {
            // Putting the values in the arguments bundle, not in constructor parameters, lets them
            // survive when the system re-creates the fragment; onCreate reads them back.
            val fragment = MainPageFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

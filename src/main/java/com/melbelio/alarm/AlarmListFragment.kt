/*
 * Shows a vehicle's alarms in a swipe-refreshable list and lets the user open, delete and filter
 * them and edit per-type alarm settings. Everything is wired in onViewCreated, which must set
 * handler and db before any listener uses them. One shared alarms list is owned by the fragment,
 * and the adapter is built on it. Pushed alarms arrive through the activity-scoped
 * VehicleViewModel observer, which redraws the adapter. downloadAlarm refills the list from the
 * server and clears the pushed alarms in the view model. Results from database and network
 * callbacks are posted through handler before they touch views.
 */
package com.melbelio.alarm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.NotificationHelper
import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.adapters.AdapterListAlarm
import com.melbelio.adapters.AdapterSettingAlarm
import com.melbelio.connection.TokenExpiredException
import com.melbelio.databinding.FragmentAlarmListBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogConfirm
import com.melbelio.dialogs.DialogAlarmGps
import com.google.gson.Gson
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.SettingsAlarm
import com.melbelio.model.AlarmCode
import com.melbelio.vehicle.VehicleViewModel
import kotlin.properties.Delegates

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AlarmListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AlarmListFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    val TAG = "AlarmListFragment"
    private lateinit var binding: FragmentAlarmListBinding
    private lateinit var handler: Handler
    private var menuHost: MenuHost? = null
    /**
     * Delegates.notNull throws if this is read before it is assigned, so onCreate sets it to false
     * before any listener can run. It is true while a swipe-started download is running and is
     * cleared in onFinish.
     */
    private var loading by  Delegates.notNull<Boolean>()
    private var viewModel: VehicleViewModel? = null
    private var db: GpsDatabase? = null
    private var dialogConfirm: DialogConfirm? = null
    /**
     * This is the same list object passed to AdapterListAlarm. The observer and onFinish change it
     * in place rather than replacing it.
     */
    private lateinit var alarms: ArrayList<GpsAlarm>
    private lateinit var adapter: AdapterListAlarm


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        loading = false

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentAlarmListBinding.inflate(layoutInflater,container,false   )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs on the main thread, so every handler.post below runs its block on the
        // UI thread. myLooper()!! would throw on a thread that has no looper.
        handler = Handler(Looper.myLooper()!!)

        // If getInstance yields null, db stays null and the settings button and alarm deletion
        // silently do nothing.
        GpsDatabase.getInstance(requireContext())?.let {
            db = it
        }

        binding.btnSettingAlarm.setOnClickListener {
            Log.d(TAG, "onViewCreated: btnSettingAlarm")
            db?.let { db ->
                db.execute {
                    val dao = db.settingsAlarmDao
                    // The first visit lists every alarm type Utils.formatAlarm names, all enabled.
                    if (dao.list().isEmpty()) (1..49).filter { Utils.formatAlarm(it) != "N/A" }.forEach {
                        dao.insert(SettingsAlarm().apply { id = it; id_alarm = it; alarm = Utils.formatAlarm(it) })
                    }
                    // The rows are read again after seeding, so the dialog also shows rows
                    // inserted just above. Only the view work is posted back to the UI thread.
                    val settings = dao.list()
                    handler.post { showSettingAlarm(db, settings) }
                }
            }
        }

        alarms = ArrayList()
        adapter = AdapterListAlarm(requireActivity(), alarms);
        adapter.setOnItemClickListener(object : AdapterListAlarm.OnItemClickListener{
            override fun onItemClick(view: View?, obj: GpsAlarm?, position: Int) {
                // The alarm is handed to the dialog as JSON. A successful delete there triggers a
                // fresh download, and a failure only shows the message.
                DialogAlarmGps.newInstance(Gson().toJson(obj), object : DialogAlarmGps.DialogAlarmGpsCallback {
                    override fun onDelete(dialog: DialogAlarmGps, success: Boolean, msg: String) {
                        dialog.dismiss()
                        if (success) downloadAlarm() else Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                    }

                    override fun onCancel(dialog: DialogAlarmGps) {}
                }).show(childFragmentManager, "dialogAlarmGps")
            }

            override fun onDelete(alarm: GpsAlarm?) {
                dialogConfirm = DialogConfirm(requireContext(), "Hapus alarm ini", "Ya", "Tidak", object : DialogConfirm.ActionEvent{
                    override fun onYes() {
                        // If the alarm or its id is null, nothing is deleted and the confirm
                        // dialog stays open.
                        alarm?.id?.toInt()?.let { id ->
                            db?.deleteAlarm(id)?.addListener {
                                Log.d(TAG, "OnDelete Alarm")
                                handler.post{
                                    // On success the list is emptied and the adapter notified at
                                    // once, so the deleted row disappears before downloadAlarm
                                    // refills it. On failure the dialog stays open and the cause
                                    // is shown.
                                    if (it.isSuccess){
                                        alarms.clear()
                                        adapter.notifyDataSetChanged()
                                        downloadAlarm()
                                        dialogConfirm?.dismiss()
                                    } else {
                                        Toast.makeText(context, it.cause().message, Toast.LENGTH_LONG).show()
                                        if(it is TokenExpiredException) {

                                        }
                                    }
                                }
                            }
                        }


                    }

                    override fun onNo() {
                        dialogConfirm?.dismiss()
                    }

                })
                // The dialog is kept in the field so that onYes and onNo can dismiss it later.
                dialogConfirm?.let {
                    it.show()
                }
            }

            override fun onSettingClick(alarm: GpsAlarm) {

            }

            override fun onPlay(alarm: GpsAlarm) {

            }

        })



        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recycleViewGps.layoutManager = linearLayoutManager;
        binding.recycleViewGps.setHasFixedSize(true);
        binding.recycleViewGps.adapter = adapter

        binding.swipeLayout.setOnRefreshListener {
            handler.post {
                // A second pull while a swipe-started download is running is ignored until
                // onFinish resets loading.
                if(!loading){
                    loading = true;
                    binding.swipeLayout.isRefreshing = true
                    downloadAlarm()

                }
            }
        }

        binding.btnFilter.setOnClickListener {
            DialogFilterAlarm(object : AlarmOptionAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, obj: FilterOption?, options: List<FilterOption>) {

                    // options is the whole list from the filter dialog, with each entry's own
                    // selection state. The adapter applies the filter from it.
                    for(option in options){
                        Log.d(TAG, option.alarmDescr)
                    }
                    adapter.filterAlarm(options)
                }
            }).show(childFragmentManager, "dialogFilterAlarm")
        }


        // The view model is scoped to the activity, so alarms pushed into it by other components
        // of the same activity reach this observer.
        val vehicleViewModel =
            ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)
        viewModel = vehicleViewModel
        viewModel?.getAlarms()?.observe(viewLifecycleOwner) {
            if(it != null) {
                // the pushed alarms first, then the downloaded ones (those have an id)
                val listTemp: List<GpsAlarm> = it + alarms.filter { f-> f.id != null }
                alarms.clear()
                alarms.addAll(listTemp)
                // This is the point where the adapter is refreshed after a download or a push.
                adapter.updateData(alarms)
            }
        }


        downloadAlarm()


    }

    fun downloadAlarm(){
        // The spinner is shown for every download, including the first one and the one after a
        // delete, and onFinish hides it.
        binding?.swipeLayout?.let {
            it.isRefreshing = true
        }
        viewModel?.downloadAlarm(object : VehicleViewModel.DownloadAlarmCallback{
            override fun onBegin() {
                TODO("Not yet implemented")
            }

            override fun onFinish(success: Boolean, message: String, alarms: MutableList<GpsAlarm>) {
                // The callback may arrive off the UI thread, so the view and list updates are
                // posted to handler.
                handler.post {
                    loading = false
                    binding.swipeLayout.isRefreshing = false
                    if(success){
                        // The shared list is refilled in place, but the adapter is not told here.
                        // Emptying the pushed alarms in the view model leaves the observer to
                        // merge them and call updateData.
                        this@AlarmListFragment.alarms.clear()
                        this@AlarmListFragment.alarms.addAll(alarms)
                        viewModel?.setAlarms(ArrayList())
                    }else{
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }

            }

        })
    }

    /**
     * Builds a plain RecyclerView inside an AlertDialog. Each toggle in AdapterSettingAlarm saves
     * its row and then reloads NotificationHelper's settings inside db.execute, so notifications
     * follow the stored state.
     */
    private fun showSettingAlarm(db: GpsDatabase, settings: List<SettingsAlarm>) {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val settingAdapter = AdapterSettingAlarm(requireActivity(), settings)
        settingAdapter.setEvent(object : AdapterSettingAlarm.EventListener {
            override fun onItemClick(view: View?, settingsAlarm: SettingsAlarm?, pos: Int) {}
            override fun OnUpdate(settingsAlarm: SettingsAlarm) {
                // If helper is null, the row is still saved but notification settings are not
                // reloaded.
                val helper = NotificationHelper.getInstance(requireContext())
                db.execute {
                    db.settingsAlarmDao.update(settingsAlarm)
                    helper?.loadAlarmSettings()
                }
            }
            override fun onBeginFilter() {}
            override fun onFinishFilter() {}
        })
        list.adapter = settingAdapter
        AlertDialog.Builder(requireContext()).setTitle("Setting Alarm").setView(list).setPositiveButton("OK", null).show()
    }

    private fun showPopup(v: View) {
        val menu1 = PopupMenu(requireContext(), v)
        menu1.setOnMenuItemClickListener {
            // Each menu item maps to one AlarmCode filter on the adapter, and item_nofilter clears
            // it. Returning true marks the click as handled, and unknown ids return false.
            when(it?.itemId) {
                R.id.item_powercut -> {
                    adapter.filterByAlarmCode(AlarmCode.ALARM_POWER_OFF)
                    true

                }
                R.id.item_lowbat -> {
                    adapter.filterByAlarmCode(AlarmCode.ALARM_LOW_BATTERY)
                    true
                }

                R.id.item_overspeed -> {
                    adapter.filterByAlarmCode(AlarmCode.ALARM_OVERSPEED)
                    true
                }

                R.id.item_nofilter -> {
                    adapter.resetFilter()
                    true
                }

                else -> false
            }

        }
        menu1.inflate(R.menu.menu_fragment_alarm)
        menu1.show()

    }

    /**
     * These accessors give outside code access to the confirm dialog that the delete flow stores
     * and dismisses.
     */
    fun getDialogConfirm(): DialogConfirm? {
        return dialogConfirm
    }

    fun setDialogConfirm(dialogConfirm: DialogConfirm?) {
        this.dialogConfirm = dialogConfirm
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AlarmListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AlarmListFragment().apply {
                // Arguments are set before the fragment is attached, so onCreate can read them.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Shows the vehicles held by the activity's VehicleViewModel as a list inside a dialog and passes
 * row actions to the callback it was built with. The view is inflated in onCreateView, then
 * onViewCreated observes the vehicle list, creates an empty adapter and attaches it to the
 * RecyclerView. Each list update is posted to the main looper, so it runs only after onViewCreated
 * has returned and the adapter has been assigned.
 */
package com.melbelio.remainder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.databinding.FragmentListVehicleBinding
import com.melbelio.entities.Vehicle
import com.melbelio.vehicle.AdapterListGps
import com.melbelio.vehicle.VehicleViewModel

/**
 * The callback is handed to AdapterListGps, which reports item, edit, delete and select taps on
 * each row.
 */
class DialogSelectVehicle(val callback: AdapterListGps.AdapterCallback) :
    DialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : AdapterListGps.AdapterCallback {
        override fun onItemClick(gps: Vehicle?) {}
        override fun onEditClick(gps: Vehicle) {}
        override fun onDeleteClick(gps: Vehicle) {}
        override fun onSelectClick(gps: Vehicle) {}
    })

    var binding: FragmentListVehicleBinding? = null
    private var data = ArrayList<Vehicle>()
    var adapter: AdapterListGps? = null
    var viewModel: VehicleViewModel? = null
    var handler: Handler? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListVehicleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler = Handler(Looper.getMainLooper())
        // Scoped to the activity, so the dialog reads the same vehicle data as the activity and
        // its other fragments.
        viewModel = ViewModelProvider(requireActivity())[VehicleViewModel::class.java]
        // Tied to the view lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel?.vehicles?.observe(viewLifecycleOwner) { vehicles ->
            vehicles?.let {
                // Copy the observed list and refresh the adapter on the main thread
                handler?.post {
                    // A fresh list is built on each update, so the adapter keeps its own copy
                    // rather than the observed instance.
                    val localData = ArrayList<Vehicle>()
                    for (item in vehicles) {
                        Log.d(TAG, "Nopol: " + item.nopol)
                        localData.add(item)
                    }
                    adapter?.setData(localData)
                    adapter?.notifyDataSetChanged()
                    Log.d(TAG, "Notifydataset changed")
                }
            }
        }

        val context = requireContext()
        // Starts empty and is filled by the first list update from the observer.
        adapter = AdapterListGps(context, ArrayList(), callback)

        val layoutManager = LinearLayoutManager(getContext())
        binding?.recycleViewGps?.layoutManager = layoutManager
        binding?.recycleViewGps?.setHasFixedSize(true)
        binding?.recycleViewGps?.adapter = adapter
    }

    fun showData() {

    }

    companion object {
        val TAG = "DialogSelectVehicle"
    }
}

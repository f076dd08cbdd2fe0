/*
 * Lists the vehicles from the activity-scoped VehicleViewModel in a dialog and hands the given
 * callback to AdapterListGps, so taps on a vehicle reach the caller. onCreateView inflates the
 * layout; onViewCreated subscribes to the vehicle list, then sets up the RecyclerView with an
 * empty adapter. Updates from the observer are posted to the main looper, so they run after
 * onViewCreated has created the adapter even though the observer is registered first.
 */
package com.melbelio.remainder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

class DialogSelect(val callback: AdapterListGps.AdapterCallback) : DialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : AdapterListGps.AdapterCallback {
        override fun onItemClick(gps: Vehicle?) {}
        override fun onEditClick(gps: Vehicle) {}
        override fun onDeleteClick(gps: Vehicle) {}
        override fun onSelectClick(gps: Vehicle) {}
    })

    // Binding objects
    private var binding: FragmentListVehicleBinding? = null
    private var handler: Handler? = null
    private var viewModel: VehicleViewModel? = null
    private var adapter: AdapterListGps? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout using ViewBinding
        binding = FragmentListVehicleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())



        // Scoped to the activity, so the dialog sees the same vehicle list as other screens of
        // that activity.
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)

        viewModel?.vehicles?.observe(viewLifecycleOwner) { vehicles ->
            vehicles?.let {
                handler?.post {
                    // A new ArrayList is passed so the adapter does not hold the list emitted by
                    // the view model.
                    adapter?.setData(ArrayList(vehicles))
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        var mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding?.recycleViewGps?.setLayoutManager(mLayoutManager)
        binding?.recycleViewGps?.setHasFixedSize(true)

        // Starts empty; rows arrive only through the observer above.
        adapter = AdapterListGps(requireContext(), ArrayList(), callback)
        binding?.recycleViewGps?.setAdapter(adapter)
    }

}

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
import com.melbelio.vehicle.AdapterListGps
import com.melbelio.vehicle.AdapterVehicle
import com.melbelio.vehicle.VehicleViewModel

/**
 * Shows the vehicle list held by the activity-scoped VehicleViewModel.
 */
class DialogSelect(val callback: AdapterListGps.AdapterCallback) : DialogFragment() {

    // Binding objects
    private var binding: FragmentListVehicleBinding? = null
    private var handler: Handler? = null
    private var viewModel: VehicleViewModel? = null
    private var adapter: AdapterVehicle? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout using ViewBinding
        binding = FragmentListVehicleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())



        // Scoped to the activity, so the vehicle list is shared with the host and other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)

        // viewLifecycleOwner stops updates once this dialog's view is destroyed.
        viewModel?.vehicles?.observe(viewLifecycleOwner) { vehicles ->
            vehicles?.let {
                handler?.post {
                    // A fresh ArrayList keeps the adapter from holding the LiveData's own list.
                    adapter?.setData(ArrayList(vehicles))
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        var mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding?.recycleViewGps?.setLayoutManager(mLayoutManager)
        // Content changes never resize the RecyclerView itself.
        binding?.recycleViewGps?.setHasFixedSize(true)

        binding?.recycleViewGps?.setAdapter(adapter)
    }

}

/*
 * Lists vehicles from the activity's VehicleViewModel in a searchable RecyclerView and lets the
 * user pick one. Each emission of the vehicles LiveData clears the refresh spinner, is copied into
 * a new list and handed to the adapter, while search text goes to the adapter's filter on every
 * change. Tapping a row stores it as the selected vehicle in the shared view model and pops the
 * back stack, so the choice is left in that view model rather than returned as a result.
 */
package com.melbelio.vehicle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.databinding.FragmentSelectVehicleBinding
import com.melbelio.entities.Vehicle

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectVehicleFragment : Fragment(){
    private var param1: String? = null
    private var param2: String? = null
    private var binding: FragmentSelectVehicleBinding? = null
    private var viewModelVehicle: VehicleViewModel? = null
    private var adapter:  AdapterListGps? = null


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
    ): View? {

        binding = FragmentSelectVehicleBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so any fragment of this activity that asks for VehicleViewModel
        // the same way gets this instance and sees the selection.
        viewModelVehicle =
            requireActivity().let { ViewModelProvider(it).get(VehicleViewModel::class.java) }
        adapter =
                AdapterListGps(requireContext(),
                    ArrayList<Vehicle>(), object: AdapterListGps.AdapterCallback{
                        override fun onEditClick(gps: Vehicle) {
                        }

                        override fun onDeleteClick(gps: Vehicle) {

                        }

                        override fun onSelectClick(gps: Vehicle) {
                        }

                        // A null row is passed on unchanged to setSelectedVehicle.
                        override fun onItemClick(v: Vehicle?) {
                            viewModelVehicle?.setSelectedVehicle(v)
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    })
        var recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        val etSearch = binding?.etSearch
        etSearch?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }
        })

        // Observers on viewLifecycleOwner only receive values once the view is started, so the
        // first emission arrives after the spinner is switched on below, and the observer is
        // dropped when the view is destroyed.
        viewModelVehicle?.vehicles?.observe( viewLifecycleOwner, Observer {
            binding?.swipeLayout?.isRefreshing = false
            it?.let {
                // A shallow copy: the adapter gets its own list holding the same Vehicle objects.
                val temps = ArrayList<Vehicle>()
                it.forEach {
                    temps.add(it)
                }
                // Observers already run on the main thread; posting defers the adapter update to a
                // later message on the main queue.
                Handler(Looper.getMainLooper()).post {
                    adapter?.setData(temps)
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        binding?.swipeLayout?.isRefreshing = true

    }



    companion object {
        val TAG = "SelectVehicleFragment"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectVehicleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}

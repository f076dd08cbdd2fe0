/*
 * Shows the vehicles of a selected user in a searchable, pull-to-refresh list, lets the user
 * switch users, opens a device-member dialog per vehicle and opens an edit screen for adding or
 * changing a vehicle. The list data comes from an activity-scoped VehicleViewModel: its vehicles
 * LiveData feeds the adapter and stops the refresh spinner, while user selection and
 * swipe-to-refresh ask it to download again. The selected user is read from and written to
 * GpsDatabase through futures whose listeners post back to a main-looper handler before touching
 * views. Listeners wired in _setupComponent read viewModel only when invoked, by which time
 * onViewCreated has assigned it.
 */
package com.melbelio.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melbelio.R
import com.melbelio.adapters.AdapterListVehicle
import com.melbelio.adapters.AdapterListVehicle.AdapterEventListener
import com.melbelio.databinding.FragmentSettingVehicleBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogListDeviceMember
import com.melbelio.dialogs.DialogSelectUser
import com.melbelio.entities.Vehicle
import com.melbelio.user.User
import com.melbelio.vehicle.EditVehicleFragment
import com.melbelio.vehicle.VehicleViewModel
import com.melbelio.viemodels.AppViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ManageVehicleFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var editing: AtomicBoolean = AtomicBoolean(false)
    /**
     * Only handed to the adapter when it is built; later lists reach the adapter through
     * updateData, not through this reference.
     */
    private var vehicles: AtomicReference<MutableList<Vehicle>> = AtomicReference(ArrayList())
    private var users: List<User> = ArrayList()
    private var editVehicle: Vehicle? = null
    private lateinit var adapterListVehicle: AdapterListVehicle
    /**
     * Set in onCreateView and dereferenced with !! everywhere, so any view access before that call
     * would throw.
     */
    private var binding: FragmentSettingVehicleBinding? = null
    private lateinit var viewModel: VehicleViewModel
    private lateinit var db: GpsDatabase
    private var handler: Handler? = null

    var dialogSelectUser: DialogSelectUser? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
        // Future callbacks are posted through this handler so view updates run on the main thread,
        // whichever thread completes the future.
        handler = Handler(Looper.getMainLooper())
        vehicles = AtomicReference(ArrayList<Vehicle>())
        editing = AtomicBoolean(false)
        users = ArrayList<User>()
        // Needs requireContext, so it can only run once the fragment is attached.
        db = GpsDatabase.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSettingVehicleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _setupComponent()
        _loadCurrentUser()
        // The spinner stays on until the observer below receives its first list.
        binding!!.swipeLayout.isRefreshing = true

        // Scoped to the activity, so the instance and its data outlive this fragment's view and
        // are shared with anything else in that activity asking for VehicleViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)
        // Each emission replaces the adapter data wholesale and rebinds every row; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.vehicles.observe(viewLifecycleOwner) {
            adapterListVehicle.updateData(it)
            adapterListVehicle.notifyDataSetChanged()
            binding!!.swipeLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart")
    }


    private fun _setupComponent() {
        binding!!.btnAdd.setOnClickListener(View.OnClickListener {
            // Passing null before opening the editor clears any vehicle left over from an earlier
            // edit click.
            viewModel.setEditVehicle(null)
            showFragment(
                EditVehicleFragment.newInstance("",""),
                "editVehicleFragment"
            )
        })
        binding!!.btnSelectUser.setOnClickListener(View.OnClickListener {
            // The old list and counter are cleared immediately, so stale vehicles never show while
            // another user is being chosen.
            adapterListVehicle.updateData(ArrayList())
            adapterListVehicle.notifyDataSetChanged()
            binding!!.totalVehicle.text = "Total GPS:0"
            dialogSelectUser = DialogSelectUser(requireContext()) { u: User ->
                Log.d(TAG, "onSelect " + u.real_name)
                binding!!.tvUser.text = u.real_name
                // The dialog is dismissed whether saving succeeds or fails; a fresh download
                // starts only on success, otherwise the list stays empty.
                db.setSelectedUserPromise(u).addListener{
                    handler!!.post(Runnable {
                        dialogSelectUser!!.dismiss()
                        if(it.isSuccess){
                            binding!!.swipeLayout.isRefreshing = true
                            viewModel.downloadVehicleCurrentUser()
                        }

                    } )
                }
            }
            dialogSelectUser!!.show()
        })

        val log: RecyclerView.LayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager=log
        binding!!.recyclerView.setHasFixedSize(true)
        adapterListVehicle =  AdapterListVehicle(activity, vehicles.get())
        adapterListVehicle.setOnItemClickListener(object : AdapterEventListener {
            override fun onCheckVehicle(item: Vehicle, items: List<Vehicle>) {}
            override fun onItemClick(view: View, item: Vehicle, pos: Int) {
                // showNow commits synchronously, so the dialog is attached before loadDeviceMember
                // fills it.
                DialogListDeviceMember().also { it.showNow(childFragmentManager, "deviceMember") }.loadDeviceMember(item)
            }
            override fun onDeleteClick(vehicle: Vehicle) {
            }

            override fun onEditClick(vehicle: Vehicle) {
                try {
                    Log.d(TAG, vehicle.toString())
                    viewModel.setEditVehicle(vehicle)
                    val g: Gson = GsonBuilder().create()
                    val f: EditVehicleFragment = EditVehicleFragment.newInstance("","")

                    showFragment(f, "editVehicleFragment")
                } catch (e: Exception) {
                    // Any exception from setting the edit vehicle or opening the editor is shown
                    // as a toast instead of crashing.
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        binding!!.recyclerView.setAdapter(adapterListVehicle)
        // The filter runs in all three callbacks, so typing "ab" after "a" filters by "a" once,
        // then by "ab" twice; the last call, from afterTextChanged, decides what is shown.
        binding!!.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d(TAG, "beforeTextChanged=>" + s)
                adapterListVehicle.filter(s.toString())
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                Log.d(TAG, "onTextChanged=>" + s)
                adapterListVehicle.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                Log.d(TAG, "beforeTextChanged=>" + s)
                adapterListVehicle.filter(s.toString())
            }
        })
        if (binding != null) {
            // SwipeRefreshLayout shows its own spinner on a swipe; the vehicles observer turns it
            // off when the new list arrives.
            if (binding!!.swipeLayout != null) binding!!.swipeLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                viewModel?.downloadVehicleCurrentUser()
            })
        }

    }

    private fun _loadCurrentUser() {
        // On success the label shows the stored user's name; a failed future or a failed cast only
        // prints a stack trace and leaves the label unchanged.
        db.selectedUser.addListener{
            handler!!.post(Runnable {
                if(it.isSuccess){
                    try{
                        val u=it.get() as User
                        binding!!.tvUser.text=u.real_name;
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    it.cause().printStackTrace()
                }
            })
        }
    }

    /**
     * Uses add, not replace, so this fragment stays alive underneath the new one, and the named
     * back-stack entry lets Back remove it; a null fragment throws from the !!.
     */
    fun showFragment(f: Fragment?, name: String?) {
        val fragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.addToBackStack(name)
        transaction.add(R.id.fragment_container, f!!)
        transaction.commit()
    }


    private fun gotoLogin() {
        val appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        // postValue can be called from any thread; observers of logoutState see the value 1 on the
        // main thread.
        appViewModel.logoutState.postValue(1)
    }
    companion object {
        private const val TAG = "ManageVehicleFragment"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The two strings stored here are read back into mParam1 and mParam2 in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ManageVehicleFragment {
            val fragment = ManageVehicleFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

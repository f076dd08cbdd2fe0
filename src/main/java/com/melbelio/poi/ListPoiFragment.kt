/*
 * Shows a searchable, swipe-to-refresh list of POIs backed by an activity-scoped ListViewPOIModel,
 * whose LiveData drives both the RecyclerView adapter and a show-on-map switch. onViewCreated
 * opens the GpsDatabase and wires every listener and observer in setupComponent. Only after that
 * does it ask the view model to load from the local database, because the view model reference is
 * assigned inside setupComponent. Adding or editing stacks a GetLocationFragment on top and hands
 * it the POI through setEditPoi. Picking a row stores it with setSelectedPoi and pops the back
 * stack, while deleting calls the server API and then reloads from the server.
 */
package com.melbelio.poi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.R
import com.melbelio.connection.APIFactory
import com.melbelio.connection.callbacks.CallbackStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.Toast
import com.melbelio.databinding.FragmentListPoiBinding
import com.melbelio.databinding.LayoutFormUserBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.POI

class ListPoiFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var pois: List<POI?> = ArrayList<POI?>()

    private var db: GpsDatabase? = null

    private var viewModel: ListViewPOIModel? = null

    private var adapterListPoi: AdapterListPoi? = null

    private var binding: FragmentListPoiBinding? = null

    var bindingDialog: LayoutFormUserBinding? = null

    private var handler: Handler? = null

    private var poi: POI? = null

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Packs both strings into the arguments Bundle so onCreate can read them back, including
         * after the framework recreates the fragment.
         */
        fun newInstance(param1: String?, param2: String?): ListPoiFragment {
            val fragment = ListPoiFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "ListPoiFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentListPoiBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())
        pois = ArrayList<POI?>()
        val context = requireContext()
        db = GpsDatabase.getInstance(context)
        setupComponent()
        viewModel!!.loadPoiFromDB()
    }

    fun setupComponent() {

        // The listener only dereferences viewModel when the switch is toggled, which happens after
        // the assignment further down has run.
        binding!!.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding!!.switchButton.text = "POI tampil di peta"
                viewModel!!.setShowPoi(true)
            } else {
                binding!!.switchButton.text = "POI tidak tampil dipeta"
                viewModel!!.setShowPoi(false)
            }
        }

        // The spinner stays on until the getPois observer below receives its first emission.
        binding!!.swipeLayout.isRefreshing = true

        // Scoped to the activity, so every fragment of that activity that requests
        // ListViewPOIModel gets this same instance and shares its POI state.
        viewModel = ViewModelProvider(requireActivity()).get(ListViewPOIModel::class.java)

        // LiveData delivers values only once the view lifecycle is started, after onViewCreated
        // returns, so adapterListPoi, created further down, is already set when this runs. Each
        // emission replaces the whole list.
        viewModel!!.getPois().observe(viewLifecycleOwner, Observer { data ->
            Log.d(TAG, "viewModel.getPois")
            binding!!.swipeLayout.isRefreshing = false
            if (data == null) {
                Log.d(TAG, "data==null")
                binding!!.swipeLayout.isRefreshing = false
                return@Observer
            }
            Log.d(TAG, "data.size=" + data.size)
            pois = data
            adapterListPoi!!.updateData(data)
            adapterListPoi!!.notifyDataSetChanged()
        })

        viewModel!!.getShowPoi().observe(viewLifecycleOwner, Observer { data ->
            if (data == null) {

                return@Observer
            }
            // CompoundButton calls its checked listener only when the state actually changes, so
            // echoing the stored value back here does not call setShowPoi again in a loop.
            binding!!.switchButton.isChecked = data
        })

        binding!!.btnAdd.setOnClickListener {
            val fragment: Fragment = GetLocationFragment.newInstance("", "")
            showFragment(fragment, "getLocationFragment")
            // A blank POI marks the add case, while onEditClick passes the existing POI instead.
            viewModel!!.setEditPoi(POI())

        }

        val layoutManager =
            LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.setHasFixedSize(true)
        // Built with the initially empty pois list; the real contents arrive later through
        // updateData.
        adapterListPoi = AdapterListPoi(activity, pois)
        adapterListPoi!!.setOnItemClickListener(object :
            AdapterListPoi.AdapterEventListener {
            override fun onItemClick(view: View, obj: POI, pos: Int) {
                viewModel!!.setSelectedPoi(obj)
                // Pops on the activity's fragment manager, leaving this list and returning to
                // whatever screen opened it.
                requireActivity().supportFragmentManager.popBackStack()
            }

            override fun onDeleteClick(user: POI) {
                APIFactory.getInstance(requireContext()).deletePoi(user.id).enqueue(object : Callback<CallbackStatus> {
                    // Retrofit calls onResponse for any HTTP reply, including error statuses, so
                    // the list is reloaded from the server whether or not the delete succeeded.
                    override fun onResponse(call: Call<CallbackStatus>, response: Response<CallbackStatus>) {
                        viewModel!!.loadPoiFromServer()
                    }

                    override fun onFailure(call: Call<CallbackStatus>, t: Throwable) {
                        // If the fragment is already detached, context is null and the toast is
                        // skipped.
                        Toast.makeText(context ?: return, "Error ${t.message}", Toast.LENGTH_LONG).show()
                    }
                })
            }

            override fun onEditClick(user: POI) {
                val fragment: Fragment = GetLocationFragment.newInstance("", "")
                showFragment(fragment, "getLocationFragment")
                viewModel!!.setEditPoi(user)
            }

            override fun onCheckUser(user: POI, users: List<POI>) {

            }
        })

        binding!!.recyclerView.adapter = adapterListPoi

        binding!!.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d(TAG, "beforeTextChanged=>$s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                Log.d(TAG, "onTextChanged=>" + s)
            }

            override fun afterTextChanged(s: Editable) {
                Log.d(TAG, "beforeTextChanged=>" + s)
                // Filtering runs on the complete current text after every edit.
                adapterListPoi!!.filter(s.toString())
            }
        })

        binding!!.swipeLayout.setOnRefreshListener {
            binding!!.swipeLayout.isRefreshing = true

            // The spinner is turned off in the getPois observer when the server data arrives.
            viewModel!!.loadPoiFromServer()
        }
    }

    /**
     * Uses add rather than replace, so this fragment's view stays underneath the new one, and the
     * back-stack entry lets Back remove it. A null fragment throws at the !! check.
     */
    fun showFragment(fragment: Fragment?, name: String?) {

        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction()
            .addToBackStack(name)
            .add(R.id.fragment_container, fragment!!)
            .commit()
    }
}

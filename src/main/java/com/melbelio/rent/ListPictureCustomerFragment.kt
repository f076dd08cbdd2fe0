/*
 * Shows a rent's customer pictures in a vertical list, with a button that opens the upload screen.
 * onCreate reads the optional string arguments that newInstance packed. onCreateView inflates the
 * binding. onViewCreated then calls setup, which builds the empty list and its adapter, wires the
 * button and subscribes to the RentViewModel's editOrder data. Each non-null rent delivered there
 * is kept, and its customer pictures replace the adapter's source.
 */
package com.melbelio.rent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.ActivityListPictureCustomerBinding
import kotlin.jvm.JvmStatic

class ListPictureCustomerFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null

    private var rent:Rent? = null
    private var viewRentViewModel:RentViewModel? = null
    /**
     * Starts empty in setup and is what the adapter is built on before any rent arrives.
     */
    lateinit var pictures:ArrayList<PictureCustomer>
    lateinit var adapter: AdapterPictureCustomer
    lateinit var binding: ActivityListPictureCustomerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ActivityListPictureCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup()
    }

    /**
     * Must run after onCreateView has set binding, and the adapter must exist before the observer
     * is registered, because the observer calls adapter directly.
     */
    private fun setup() {
        pictures = ArrayList()
        if(binding!=null) {
            adapter = AdapterPictureCustomer(pictures)
            val mLayoutManager = LinearLayoutManager(requireContext())
            mLayoutManager.orientation = RecyclerView.VERTICAL
            binding.recyleView.adapter = adapter
            binding.recyleView.layoutManager = mLayoutManager
            binding.btnUploadFoto.setOnClickListener {
                val intent = Intent(requireContext(),UploadFotoCustomerActivity::class.java)
                startActivity(intent)
            }
        }

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the instance is
        // created on first use and kept across configuration changes for this fragment only.
        viewRentViewModel = ViewModelProvider(this)[RentViewModel::class.java]

        val liveData = viewRentViewModel?.editOrder
        // The observer is tied to the fragment view's lifecycle, so it stops with the view.
        liveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                rent = it
                // pictureCustomers may be null, and it is passed to updateSource as is.
                adapter.updateSource(it.pictureCustomers)
            }
        }
    }

    companion object {
        private const val TAG = "ListPictureCustomerFragment"

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores both values under the param keys so onCreate can read them back, also after the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            ListPictureCustomerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Shows a rental form and keeps the Rent being edited, filled from an activity-scoped
 * RentViewModel whose LiveData supplies a replacement rent, a chosen vehicle and a rent to
 * display. onCreateView creates the binding before onViewCreated adds the observers and click
 * handlers, so the binding is ready whenever they run. The save button copies five text fields
 * into the current Rent and tests that none is empty. The picture button passes the rent to the
 * view model, then pushes a ListPictureCustomerFragment onto the back stack.
 */
package com.melbelio.rent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melbelio.R
import com.melbelio.databinding.FragmentRentFormBinding

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class RentFormFragment : Fragment() {

    private var  param1: String? = null
    private var  param2: String? = null

    /**
     * Set to a new Rent in onViewCreated and replaced whenever newOrder_2 emits a non-null rent,
     * so it is non-null from then on. The vehicle observer and the save button write into
     * whichever instance it holds at that moment.
     */
    private var dataRent: Rent? = null
    private  var viewRentViewModel: RentViewModel?=null
    private var uuid: String? = null
    private var picCustomers: ArrayList<PictureCustomer>? = null
    private var adapterPictureCustomer: AdapterPictureCustomer? = null
    private lateinit var bind: FragmentRentFormBinding
    /**
     * Registered when the fragment is constructed, since result launchers must be registered
     * before the fragment is created; the callback ignores every result.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result -> }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RentFormFragment().apply {
                // Both strings go into the arguments Bundle, so onCreate can read them back even
                // after the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        bind = FragmentRentFormBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataRent = Rent()
        uuid = Helper.generateGuid()
        picCustomers = ArrayList()
        adapterPictureCustomer = AdapterPictureCustomer(picCustomers!!)

        //region view Model
        viewRentViewModel = ViewModelProvider(requireActivity()).get(RentViewModel::class.java)
        viewRentViewModel?.let {
            it.newOrder_2.observe(viewLifecycleOwner, Observer { rent ->
                if (rent != null) {
                    dataRent = rent

                }

            })
            // The vehicle's id and nopol go into the current rent, and nopol is also shown in the
            // field. A rent swapped in later by newOrder_2 does not get this vehicle unless
            // selectedVehicle emits again.
            it.selectedVehicle.observe(viewLifecycleOwner, Observer { vh ->
                if (vh != null) {
                    dataRent?.let { rent ->
                        rent.vh_id = vh.id
                        rent.nopol = vh.nopol
                        bind.etNopol.setText(vh.nopol)

                    }
                }

            })
            // showData fills only customer, address, nopol and both dates; email and identitas
            // stay as typed, and dataRent is not replaced by this rent.
            it.editOrder_2.observe(viewLifecycleOwner, Observer { r ->
                if (r != null) {
                    showData(r)
                }

            })
            it.tempPicCars.observe(viewLifecycleOwner, Observer {
            })
            it.tempPicCustomers.observe(viewLifecycleOwner, Observer {
            })

        }

        //endregion

        bind.btnListPictureCustomer.setOnClickListener {
            viewRentViewModel?.let {
                it.setEdit(dataRent)
                showFragment(ListPictureCustomerFragment.newInstance("", ""),"fragmentListPictureCustomer")
            }
        }


        // Each field overwrites the rent before the check, so the test reads the current screen
        // text. For example, an address field left blank sets address to "", which makes the
        // condition false.
        bind.btnSaveRent.setOnClickListener {
            dataRent?.let {
                it.tgl_sewa = bind.etTglSewa.text.toString()
            }
            dataRent?.let {
                it.tgl_kembali = bind.etTglKembali.text.toString()
            }
            dataRent?.let {
                it.address = bind.etAddress.text.toString()
            }
            dataRent?.let {
                it.email = bind.etEmail.text.toString()
            }
            dataRent?.let {
                it.identitas = bind.etIdentitas.text.toString()
            }
            dataRent?.let {
                if( it.tgl_sewa.isNotEmpty() && it.tgl_kembali.isNotEmpty() && it.address.isNotEmpty() && it.email.isNotEmpty() && it.identitas.isNotEmpty() ){

                }
            }

        }

    }

    fun showFragment(fragment: Fragment, name:String) {
        val fm = parentFragmentManager
        val ft = fm.beginTransaction()

        // add keeps this form under the new fragment, and the back-stack entry lets Back pop the
        // new fragment to show the form again.
        ft.addToBackStack(name)
            .add(R.id.fragment_container, fragment)
        ft.commit()

    }

    fun showData(rent: Rent){
        bind.etCustomer.setText(rent.customer)
        bind.etAddress.setText(rent.address)
        bind.etNopol.setText(rent.nopol)
        bind.etTglSewa.setText(rent.tgl_sewa)
        bind.etTglKembali.setText(rent.tgl_kembali)
    }
}

/*
 * Shows a form for creating or editing one RemainderService record and saves it through an
 * activity-scoped RemainderViewModel. In onViewCreated the fragment starts a blank record, then
 * two observers fill it: a vehicle chosen in a shared VehicleViewModel, and a record emitted by
 * RemainderViewModel. Button listeners open the vehicle picker and calendar dialogs, and cycle the
 * interval unit. The save listener checks the numeric fields, copies every field into the current
 * record and calls save. After a successful save it requests a fresh download and pops the back
 * stack.
 */
package com.melbelio.remainder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melbelio.R
import com.melbelio.databinding.FragmentFormRemainderBinding
import com.melbelio.entities.RemainderService
import com.melbelio.vehicle.SelectVehicleFragment
import com.melbelio.vehicle.VehicleViewModel

/**
 * These bundle keys are written by newInstance and read back in onCreate into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FormRemainderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FormRemainderFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Both view models are taken from the activity's ViewModelProvider, so any fragment of the
     * same activity that asks the activity's provider gets these same instances.
     */
    private var viewModel : RemainderViewModel?= null
    private var viewModelVehicle : VehicleViewModel? = null
    var binding: FragmentFormRemainderBinding? = null
    /**
     * This is the record every listener writes into. It is created blank in onViewCreated, and the
     * RemainderViewModel observer replaces it with whatever record it emits.
     */
    var remainderService : RemainderService? = null
    /**
     * Only createDialogTimeOptions uses this array; btnSetInterval cycles through the same three
     * values by comparing literal strings.
     */
    val items = arrayOf("MENIT", "JAM", "HARI")
    /**
     * Holds the most recently opened calendar dialog so its onSelect callback can dismiss it; each
     * date-button click replaces it.
     */
    var dlg: DialogSelectCalendar? = null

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
        // Inflate the layout for this fragment
        binding = FragmentFormRemainderBinding.inflate(inflater, container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each new view starts from an empty record; the observers registered below may fill it or
        // replace it.
        remainderService = RemainderService()

        /*
    * Set view model data
    * */
        val activity : FragmentActivity? = requireActivity()
        viewModelVehicle = activity.let {
            ViewModelProvider(it!!).get(VehicleViewModel::class.java)
        }
        if (viewModelVehicle!=null){
            // Each non-null vehicle emitted while the view is alive writes its id into the current
            // record and shows its nopol.
            viewModelVehicle!!.getSelectedVehicle()?.observe(viewLifecycleOwner,{vehicle->
               if (vehicle!=null){
                   remainderService?.vh_id = vehicle.id
                   binding?.etNopol?.setText(vehicle.nopol)
               }
            })
        }

        /*
        * Set view model data
        * */
        viewModel = activity.let {
            ViewModelProvider(it!!).get(RemainderViewModel::class.java)
        }
        if (viewModel!=null){
            viewModel!!.getNewRemainder().observe(viewLifecycleOwner,{data->
            if (data!=null){
                // The emitted object becomes the working record itself, so later edits and the
                // save go to that instance.
                remainderService = data
                showData(data)
            }
            })
        }



        binding?.apply {
        btnSelectDevice.setOnClickListener {
            // The picker is added on top of this form with a back-stack entry; see showFragment.
            showFragment(SelectVehicleFragment(),SelectVehicleFragment.TAG)
        }
        btnTglService.setOnClickListener {
            dlg = DialogSelectCalendar(object : CallbackSelectCalendar{
                override fun onSelect(date: String) {
                    remainderService?.let {
                        it.service_date = date
                    }
                    binding?.etTglService?.setText(date)
                    dlg!!.dismiss()
                }

            })
            // Both date buttons show the dialog under the same tag in childFragmentManager.
            dlg!!.show(childFragmentManager,"DialogSelectCalendar")
        }
        btnTglPengingat.setOnClickListener {
            dlg = DialogSelectCalendar(object : CallbackSelectCalendar{
                override fun onSelect(date: String) {
                    remainderService?.let {
                        it.date_remainder = date
                    }
                    binding?.etTglPengingat?.setText(date)
                    dlg!!.dismiss()
                }

            })
            dlg!!.show(childFragmentManager,"DialogSelectCalendar")
        }
        btnSetInterval.setOnClickListener {
            // Cycle the interval unit: MENIT -> JAM -> HARI -> MENIT
            if (etTimeCat.text.toString() == "MENIT"){
                etTimeCat.setText("JAM")
            } else if (etTimeCat.text.toString() == "JAM"){
                etTimeCat.setText("HARI")
            } else {
                // Any other text, including an empty field, resets the unit to MENIT.
                etTimeCat.setText("MENIT")
            }
        }
    }

        /*
        * Save coding
        * -----------
        * */
        binding?.btnSave?.setOnClickListener {
            remainderService?.service_name = binding?.etServiceName?.text.toString()
            // Empty or non-numeric text in these three fields stops the save with a message.
            val odo = binding?.etOdoService?.text.toString().toIntOrNull()
            val odoRemainder = binding?.etOdoPengingat?.text.toString().toIntOrNull()
            val interval = binding?.etInterval?.text.toString().toIntOrNull()
            if (odo == null || odoRemainder == null || interval == null) {
                Toast.makeText(requireContext(), "Odometer dan interval harus berupa angka", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            remainderService?.service_odo = odo
            remainderService?.odo_remainder = odoRemainder
            remainderService?.interval_remainder = interval
            // The unit is saved exactly as shown, so it is whatever the cycle button or showData
            // last set.
            remainderService?.interval_timecat = binding?.etTimeCat?.text.toString()
            // The date fields are read back from the visible text. The saved dates therefore match
            // the form even after showData refilled it from an emitted record.
            remainderService?.warning_date = binding?.etTglPengingat?.text.toString()
            // warning_odo gets the raw text as a String, while odo_remainder above got the parsed
            // Int from the same field.
            remainderService?.warning_odo = binding?.etOdoPengingat?.text.toString()
            remainderService?.service_date = binding?.etTglService?.text.toString()
            // The !! requires remainderService to be set; onViewCreated always assigns it before
            // this listener can run.
            viewModel?.save(remainderService!!, object : RemainderViewModel.SaveCallback{
                override fun onFinish(success: Boolean, msg: String) {
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    if (success){
                        // Returns to the previous back-stack entry only after a successful save,
                        // with the list downloaded again; on failure the form stays open.
                        viewModel?.download(object : RemainderViewModel.DownloadCallback {
                            override fun onFinish(msg: String) {}
                        })
                        // The activity's fragment manager is popped, which undoes the transaction
                        // that added this form, provided it was added with a back-stack entry.
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }

            })
        }

    }

    /**
     * Numeric fields are shown with toString, so a record with 0 odometer shows "0" instead of an
     * empty field.
     */
    private fun showData(remainderService: RemainderService) {
        binding?.apply {
            etNopol.setText(remainderService.nopol)
            etServiceName.setText(remainderService.service_name)
            etTglService.setText(remainderService.service_date)
            etOdoService.setText(remainderService.service_odo.toString())
            etTglPengingat.setText(remainderService.date_remainder)
            etOdoPengingat.setText(remainderService.odo_remainder.toString())
            etInterval.setText(remainderService.interval_remainder.toString())
            etTimeCat.setText(remainderService.interval_timecat)
        }

    }

    /**
     * Builds a dialog listing the items array. Picking an entry or pressing either button only
     * dismisses the dialog.
     */
    fun createDialogTimeOptions(){
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Title")
        builder.setMessage("Message")

        builder.setItems(items, DialogInterface.OnClickListener { dialog, which ->
            val selectedItem = items[which]
            dialog.dismiss()
        })

        // Add a positive button (e.g., OK button)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        // Add a negative button (e.g., Cancel button)
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()

    }
    /**
     * Uses add rather than replace, so this fragment's view stays underneath. Pressing back pops
     * the entry named by name.
     */
    fun showFragment(fragment: Fragment, name: String) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction
            .addToBackStack(name)
            .add(R.id.fragment_container, fragment)
        transaction.commit()
    }

    companion object {
        /**
         * The simple class name serves as this fragment's tag.
         */
        val TAG = FormRemainderFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FormRemainderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

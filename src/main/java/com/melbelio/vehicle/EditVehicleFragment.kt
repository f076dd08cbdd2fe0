/*
 * A form for adding or editing a vehicle record, with photos taken by the camera. onCreate may
 * parse a Vehicle from JSON in the arguments, but the activity-scoped VehicleViewModel then sets
 * the mode: a non-null vehicle fills the form through edit, and null resets it through add. The
 * pickers for object type, dates and user write straight into editVehicle. The save button copies
 * the text fields into it, validates them and passes it to GpsDatabase.saveVehicle, whose listener
 * posts back to the main thread through handler. takePhoto creates a temp file and content Uri and
 * starts the camera; on success a bottom sheet collects a description before the picture joins the
 * list shown by HorizontalAdapter.
 */
package com.melbelio.vehicle

import android.Manifest
import android.content.DialogInterface.OnKeyListener
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melbelio.adapters.HorizontalAdapter
import com.melbelio.databinding.BsAddPictureBinding
import com.melbelio.databinding.FragmentEditVehicleBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogSelectDate
import com.melbelio.dialogs.DialogSelectObjectType
import com.melbelio.dialogs.DialogSelectUser
import com.melbelio.entities.Vehicle
import com.melbelio.model.VehiclePicture
import com.melbelio.user.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Argument keys written by newInstance; onCreate reads ARG_PARAM1 as the vehicle JSON.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EditVehicleFragment : Fragment() {


    private val TAG = "EditVehicleFragment"

    private var gson: Gson? = null
    private lateinit var binding: FragmentEditVehicleBinding
    private var isEdit = AtomicBoolean(false);
    /**
     * Date format handed to every Vehicle constructed in this fragment.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd");

    private var mParam1: String? = null
    private lateinit var db: GpsDatabase
    private var handler: Handler? = null
    var users: List<User> = ArrayList<User>()
    var vehiclePicture: VehiclePicture? = null

    private var pictureAdapter: HorizontalAdapter? = null
    private var viewModel: VehicleViewModel? = null

    /**
     * Record the pickers and the save button write into, using !!, so it must already be set when
     * they run; the view-model observer sets it through edit or add.
     */
    var editVehicle: Vehicle? = null

    private var selectedUser: User? = null
    var dialogSelectUserx: DialogSelectUser? = null
    var dialogSelectObjectType: DialogSelectObjectType? = null

    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Asks for camera permission; the callback only logs the outcome, and photo capture is not
     * blocked either way.
     */
    lateinit var locationPermissionRequest: ActivityResultLauncher<Array<String>>

    lateinit var vehiclePictureList: MutableList<VehiclePicture>

    private val takePhotoLauncher: ActivityResultLauncher<Uri>

    /**
     * Both launchers are registered during construction, because the Activity Result API requires
     * registration before the fragment is created.
     */
    init {

        locationPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            Log.d(TAG, "locationPermissionRequest")
            if (permissions[Manifest.permission.CAMERA] == true) {
                Log.d(TAG, "locationPermissionRequest granted")
            } else {
                Log.d(TAG, "locationPermissionRequest denied")
            }
        }


        // Initialised here so the lateinit field holds a list before onViewCreated replaces it
        // with the one the adapter wraps.
        vehiclePictureList = ArrayList<VehiclePicture>()


        //Camera Crap
        takePhotoLauncher =
            registerForActivityResult(
                ActivityResultContracts.TakePicture()
            ) { takePhotoSuccess: Boolean ->
                if (!takePhotoSuccess) {
                    // A cancelled or failed capture keeps nothing; vehiclePicture still holds the
                    // Uri but is never added to the list.
                    return@registerForActivityResult;
                } else {
                    // The Uri is set only when takePhoto got past file and Uri creation, so the
                    // sheet opens only for a real capture target.
                    if (vehiclePicture?.takePhotoUri != null) {
                        showDialogTakePicture()
                    }
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Database listeners run off the UI thread, so their results are posted through this
        // main-looper handler before any view is touched.
        handler = Handler(Looper.getMainLooper())
        db = GpsDatabase.getInstance(requireActivity());
        gson = GsonBuilder().create();
        arguments?.let {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            // If an argument bundle exists, it must contain the ARG_PARAM1 string, otherwise the
            // !! throws.
            Log.d(TAG, mParam1!!); // this prints the json passed

            try {
                // Malformed JSON is caught, and editVehicle stays null.
                editVehicle = gson?.fromJson(mParam1, Vehicle::class.java)
            } catch (e: Exception) {
                editVehicle = null
                e.printStackTrace()
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEditVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupGUI()
        // Starts an asynchronous load; users is filled later on the main thread.
        _loadUsers()
        setupGUI();

        // A fresh list for each view; the adapter wraps this same instance, so items added in
        // showDialogTakePicture appear after notifyDataSetChanged.
        vehiclePictureList = ArrayList<VehiclePicture>()

        pictureAdapter = HorizontalAdapter(context, vehiclePictureList)
        binding.rvPictures.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        binding.rvPictures.setAdapter(pictureAdapter)

        // Observe the vehicle selected for editing
        val activity= requireActivity()
        // Scoped to the activity, so a vehicle chosen elsewhere in the same activity is seen here;
        // LiveData replays its current value to each new view, which refills a recreated form.
        viewModel = ViewModelProvider(activity).get(VehicleViewModel::class.java)
        viewModel?.getVehicleEdit()?.observe(viewLifecycleOwner) { vehicle ->
            if(vehicle != null){
                Log.d(TAG, vehicle.toString());
                editVehicle = vehicle;
                edit(vehicle)
            }
            else{
                Log.d(TAG, "Not vehicle edit currently");
                add()
            }
        }

        binding.btnAddPicture.setOnClickListener {
            takePhoto()
        }

        // The permission dialog appears only when CAMERA is not yet granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                )
            )
        }

    }

    /**
     * The sheet cannot be cancelled by touch or dragged, so it closes only through its Add button
     * or the back key handled in createDialogTakePicture, and back discards the picture. The local
     * binding below is the sheet's layout and shadows the fragment's form binding.
     */
    fun showDialogTakePicture(){
        createDialogTakePicture()
        val binding = BsAddPictureBinding.inflate(getLayoutInflater())

        binding.btnAdd.setOnClickListener { v ->
            vehiclePicture!!.descr = binding.descr.text.toString()
            // Appends the same VehiclePicture object that takePhoto built; the next takePhoto call
            // replaces the field with a new instance, so earlier list entries are not overwritten.
            vehiclePictureList!!.add(vehiclePicture!!)
            pictureAdapter!!.notifyDataSetChanged();
            bottomSheetDialog!!.dismiss()
        }

        bottomSheetDialog!!.setContentView(binding.root)
        binding.root.setMinimumHeight(400)
        bottomSheetDialog!!.setCancelable(false)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        bottomSheetDialog!!.getBehavior().setDraggable(false)
        bottomSheetDialog!!.show()

        binding.vehiclePicture.setImageURI(vehiclePicture!!.takePhotoUri);
    }

    /**
     * A new BottomSheetDialog is built for each photo and replaces any earlier one in
     * bottomSheetDialog.
     */
    private fun createDialogTakePicture() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        // Back is acted on at key-up only, and the event is consumed; all other keys pass through.
        bottomSheetDialog!!.setOnKeyListener(OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                bottomSheetDialog!!.dismiss()
                return@OnKeyListener true
            }
            false
        })
    }


    /**
     * Photos go to the app cache directory, which the system may clear.
     */
    private fun getCacheDir(): File {
        return requireContext().cacheDir
    }

    private fun takePhoto() {
        vehiclePicture = VehiclePicture()
        // A timestamp to the second serves as the picture name and the file prefix; createTempFile
        // appends random digits, so two photos taken in the same second still get distinct files.
        val picName = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time)
        vehiclePicture!!.picture = picName


        val photoFile: File? = try {
            File.createTempFile(
                picName,  // prefix
                ".jpg",  // suffix
                getCacheDir() // directory
            )
        } catch (ex: IOException) {
            // On failure the method returns before a Uri exists, so no capture starts.
            return
        }

        try {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException and the photo is abandoned.
            vehiclePicture!!.takePhotoUri = FileProvider.getUriForFile(
                requireContext(),
                 "androidx.multidex.fileProvider",
                photoFile!!
            )
        } catch (ex: java.lang.IllegalArgumentException) {
            return
        }

        try{
        // Launch errors, such as no camera app being installed, are swallowed, so the button
        // simply does nothing.
        takePhotoLauncher.launch(vehiclePicture!!.takePhotoUri)
        }catch (ex : Exception){

        }
    }


    private fun _loadUsers() {
        Log.d(TAG, "_loadUsers");
        // On success the result replaces users through an unchecked cast; on failure only the
        // cause's message is logged.
        db!!.getUsers().addListener {
            handler!!.post {
                try {
                    if (it!!.isSuccess) {
                        users = it!!.get() as List<User>;
                    } else {
                        Log.d(TAG, it!!.cause().message.toString());
                    }

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace();
                    Log.d(TAG, ex.message.toString());
                }
            }
        }
    }


    private fun showDialogUser() {
        dialogSelectUserx = DialogSelectUser(requireContext()) { user ->
            binding.etCustomer.setText("Customer:" + user.real_name);
            // Only the user id goes into the record; the save handler refuses to save while
            // id_user is null.
            editVehicle!!.id_user = user.id;

            if (dialogSelectUserx != null) {
                dialogSelectUserx!!.dismiss();
            }
        }
        dialogSelectUserx!!.show();
    }

    private fun setupGUI() {
        binding.lyProgress.visibility = View.GONE
        binding.btnSelectObjectType.setOnClickListener { v ->
            dialogSelectObjectType = DialogSelectObjectType(getContext()) { model ->
                if (model != null) {
                    editVehicle!!.object_type = model.object_type;
                    binding.etObjectType.setText(model.descr);
                    if (dialogSelectObjectType != null) {
                        dialogSelectObjectType!!.dismiss()
                    }
                }
            }
            dialogSelectObjectType!!.show();
        }


        binding.btnSelectIntallDate.setOnClickListener { v ->
            val c = Calendar.getInstance()
            val year: Int = c.get(Calendar.YEAR)
            val month: Int = c.get(Calendar.MONTH)
            val day: Int = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DialogSelectDate(requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                        val ymd = String.format("%02d-%02d-%02d", year, (monthOfYear+1), dayOfMonth)
                        editVehicle!!.install_date = ymd;
                        binding.etInstallDate.setText("Tanggal Pasang: " + editVehicle!!.install_date);
                }, year, month, day)
            datePickerDialog.show()
        }

        binding.btnSelectGuarantyDate.setOnClickListener { v ->
            val c = Calendar.getInstance()
            val year: Int = c.get(Calendar.YEAR)
            val month: Int = c.get(Calendar.MONTH)
            val day: Int = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DialogSelectDate(requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    val ymd = String.format("%02d-%02d-%02d", year, (monthOfYear+1), dayOfMonth)
                    editVehicle!!.guaranty_date = ymd;
                    binding.etGuarantyDate.setText("Garansi Alat: " + editVehicle!!.guaranty_date);
                }, year, month, day)
            datePickerDialog.show()
        }

        //User Selection
        binding.btnSelectUser.setOnClickListener { v ->
            showDialogUser();
        }

        // Checks run in order: plate, IMEI and phone must be non-empty, and the first empty one
        // shows a toast and stops the save.
        binding?.let {
            binding.btnSaveVehicle.setOnClickListener { v ->
                Log.d(TAG, "btnSaveVehicle click")
                if (binding.etNopol!!.text!!.isEmpty()) {
                    Toast.makeText(getContext(), "Nopol tidak boleh kosoong", Toast.LENGTH_LONG).show();
                    return@setOnClickListener
                }
                if (it.etImei!!.text!!.isEmpty()) {
                    Toast.makeText(getContext(), "IMEI tidak boleh kosoong", Toast.LENGTH_LONG).show();
                    return@setOnClickListener
                }

                if (it.etPhone!!.text!!.isEmpty()) {
                    Toast.makeText(getContext(), "Nomor GSM tidak boleh kosoong", Toast.LENGTH_LONG).show();
                    return@setOnClickListener
                }

                if (it.etDriver!!.text!!.isEmpty()) {
                    it.etDriver.setText("");
                }

                // An empty max-park field becomes "0" so that Integer.valueOf below yields 0.
                if (it.etMaxPark!!.text!!.isEmpty()) {
                    it.etMaxPark.setText("0");
                }

                Log.d(TAG, "Check Save Vehicle");
                // A null record at this point is replaced by a new empty Vehicle.
                if (editVehicle == null) {
                    editVehicle = Vehicle(sdf);
                }

                if (editVehicle != null) {
                    editVehicle!!.nopol = it.etNopol!!.text!!.toString()
                    editVehicle!!.imei = it.etImei!!.text!!.toString()
                    editVehicle!!.phone = it.etPhone!!.text!!.toString()
                    editVehicle!!.drv_name = it.etDriver!!.text!!.toString()
                    editVehicle!!.max_park = Integer.valueOf(it.etMaxPark!!.text!!.toString())
                }

                if (editVehicle != null) {
                    // The user is checked after the fields are copied, so a refused save still
                    // leaves the typed values in editVehicle.
                    if (editVehicle!!.id_user == null) {
                        Toast.makeText(getContext(), "Pilih user", Toast.LENGTH_LONG).show();
                        return@setOnClickListener
                    }
                }
                if (db == null) {
                    return@setOnClickListener;
                }
                // The form is hidden while saving; the listener restores it.
                it.lyProgress.visibility = View.VISIBLE
                it.lyForm.visibility = View.GONE
                db?.saveVehicle(editVehicle!!)
                    ?.addListener {
                        handler?.post {
                            binding.lyProgress.visibility = View.GONE;
                            binding.lyForm.visibility = View.VISIBLE;
                            // Views are restored before the context check, but the toast is
                            // skipped once the fragment is detached.
                            if (getContext() == null) return@post
                            try {
                                if (it.isSuccess) {
                                    // On success the toast shows the result's toString.
                                    Toast.makeText(getContext(), it.get().toString(), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getContext(), it.cause().message, Toast.LENGTH_LONG).show();
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace();
                                Toast.makeText(getContext(), ex.message, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fills the form from the given vehicle; the customer field shows real_name without the
     * "Customer:" prefix that the user picker adds.
     */
    private fun edit(vehicle: Vehicle) {
        binding.lblModeDescr.setText("Edit Data")
        binding.lyProgress.visibility = View.GONE;
        binding.lyForm.visibility = View.VISIBLE;

        binding.etNopol.setText(vehicle.nopol)
        binding.etImei.setText(vehicle.imei)
        binding.etPhone.setText(vehicle.phone)
        binding.etDriver.setText(vehicle.drv_name)

        binding.etCustomer.setText(vehicle.real_name);
        binding.etInstallDate.setText(vehicle.install_date);
        binding.etGuarantyDate.setText(vehicle.guaranty_date);

        try {
            // Any exception while formatting max_park is ignored, and the field keeps its previous
            // text.
            binding.etMaxPark.setText(java.lang.String.format("%d", vehicle.max_park))
        } catch (e: Exception) {
        }
    }

    /**
     * Resets editVehicle to a new Vehicle but clears only the plate, IMEI and phone fields;
     * driver, max park, customer and date fields keep their earlier text.
     */
    fun add() {
        isEdit.set(false);
        binding.lblModeDescr.setText("Tambah Data")

        editVehicle = Vehicle(sdf);
        binding.lyProgress.visibility = View.GONE;
        binding.lyForm.visibility = View.VISIBLE;

        binding.etNopol.setText("")
        binding.etImei.setText("")
        binding.etPhone.setText("")
    }


    fun isEditing():Boolean {
        return false;
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EditVehicleFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            EditVehicleFragment().apply {
                // Both strings go into the bundle, and onCreate parses param1 as Vehicle JSON.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

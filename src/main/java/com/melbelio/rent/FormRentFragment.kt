/*
 * Collects a rental order's customer details, dates, vehicle and photo, and sends them to the
 * server as one multipart request. onCreate reads the action and JSON from the arguments, and
 * onViewCreated wires the buttons, attaches to activity-scoped view models and either starts a
 * blank Rent (action 1) or fills the form from the JSON (action 2). The chooser launcher records a
 * photo in cameraUri for a capture or fileUri for a picked file, and upload reads whichever is
 * set. Saving first waits for the selected user from GpsDatabase, posts back to the main thread,
 * copies the form into dataRent and sends only when a photo file exists.
 */
package com.melbelio.rent

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melbelio.R
import com.melbelio.api.APIFactory
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.databinding.FragmentOrderRentBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.fragments.SearchVehicleFragment
import com.melbelio.user.User
import com.melbelio.vehicle.VehicleViewModel
import com.google.gson.GsonBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val TAG = "FormRentFragment"
private const val CAMERA_REQUEST = 1
/**
 * A simple [Fragment] subclass.
 * Use the [FormRentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FormRentFragment : Fragment() {
    /**
     * Read from "ACTION_RENT": 1 starts a new order, 2 edits the order given in DATA, and any
     * other value leaves dataRent null so saving does nothing.
     */
    private var ACTION: Int? = null
    /**
     * JSON of a Rent, parsed only when ACTION is 2.
     */
    private var DATA: String? = null
    private var binding: FragmentOrderRentBinding? = null
    /**
     * The order being filled in; upload returns early while it is null.
     */
    private var dataRent: Rent? = null
    private var viewModel: RentViewModel? = null
    private var listViewVehicleModel: VehicleViewModel? = null
    var rentcarService: RentcarService? = null
    /**
     * Bound to the main looper; the selected-user result is posted through it so Toast and view
     * access happen on the UI thread.
     */
    private var handler: Handler? = null
    /**
     * Either the path of a single picked image copied into the cache dir, or the uri string of the
     * first item of a multi-item pick.
     */
    private var fileUri: String? = null
    /**
     * Absolute path of the capture file made when the chooser is built; cleared on a cancelled
     * result or a single pick.
     */
    private var cameraUri: String? = null
    /**
     * Previewed on picCustomer by takePhotoLauncher after a successful capture.
     */
    private var takePhotoUri: Uri? = null
    /**
     * Set when the user opens vehicle search, so the vehicle observer may overwrite the vehicle of
     * an order being edited.
     */
    private var vehiclePicked = false
    /**
     * Holds the same text as the top-level constant and shadows it inside this class.
     */
    var TAG = "FormRentFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the key is missing getInt returns 0, which matches neither branch in
            // onViewCreated.
            ACTION = requireArguments().getInt("ACTION_RENT", 0)
            DATA = requireArguments().getString("data")
        }
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOrderRentBinding.inflate(layoutInflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new service instance is built each time the view is created.
        rentcarService = APIFactory(RentcarService::class.java).getInstance(context)

        binding?.btnOpenCamera?.setOnClickListener {
            Log.d(TAG, "Open Camera")
            // The chooser is built only once CAMERA is granted; otherwise the permission is
            // requested and the user has to tap again after granting.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                val intentChooser = Intent(Intent.ACTION_CHOOSER)
                intentChooser.putExtra(Intent.EXTRA_INTENT, i)
                // Building the capture intent creates the temp file and sets cameraUri as a side
                // effect, before the user has chosen between camera and gallery.
                val cameraIntent = arrayOf(createTakePictureIntent())
                intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntent)
                intentChooser.putExtra(Intent.EXTRA_TITLE, "Pilih Gambar")
                launcher.launch(intentChooser)
            }else{
                locationPermissionRequest.launch(
                    arrayOf(Manifest.permission.CAMERA)
                )
            }
        }

        binding?.btnSelectVehicle?.setOnClickListener {
            vehiclePicked = true
            // The search screen is added over this fragment and put on the back stack, so Back
            // returns to this form.
            showFragment(SearchVehicleFragment.newInstance("",""), "searchVehicleFragment")
        }

        binding?.btnTglSewa?.setOnClickListener{
            binding!!.etTglSewa.apply {
                showDatePickerDialog(this)
            }
        }

        binding?.btnTglKembali?.setOnClickListener{
            binding!!.etTglKembali.apply {
                showDatePickerDialog(this)
            }
        }

        binding?.btnSaveRent?.setOnClickListener{
            // The user is read asynchronously; nothing happens when GpsDatabase or selectedUser is
            // null.
            GpsDatabase.getInstance(requireContext())?.selectedUser?.addListener { future ->
                handler!!.post {
                    try {
                        // A failed lookup, or a value that is not a User, throws here and is shown
                        // as a toast.
                        val user = future.get() as User
                        // With no dataRent the user id is not stored and upload is never reached.
                        dataRent?.let {
                            it.id_user = user.id
                            upload()
                        }
                    }catch (e: Exception){
                        Toast.makeText(context,e.message,Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

        binding?.lyProgress?.visibility = View.GONE

        // Scoped to the activity, so a vehicle chosen in another fragment of the same activity
        // reaches this observer.
        viewModel = ViewModelProvider(requireActivity()).get(RentViewModel::class.java)
        listViewVehicleModel = ViewModelProvider(requireActivity()).get(VehicleViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A new view
        // gets the last value again, so etNopol is refilled, and the order takes its id and plate.
        // An order being edited keeps its own vehicle until one is picked in this form.
        listViewVehicleModel?.getSelectedVehicle()?.observe(viewLifecycleOwner, Observer {
            if(it != null && (ACTION != 2 || vehiclePicked)){
                Log.d(TAG,it.toString())
                val rent = it.rent
                // LiveData delivers only once the view lifecycle is started, after this method
                // returns, so dataRent has already been set below when this first runs.
                dataRent?.vh_id = it.id
                dataRent?.nopol = it.nopol
                binding?.etNopol?.apply {
                    setText(it.nopol)
                }
            }
        })
        if(ACTION == 1){
            this.dataRent = Rent()

        }else if(ACTION == 2){
            val gson = GsonBuilder().create()
            // Gson returns null for a null DATA string, which leaves dataRent null and skips
            // showData.
            this.dataRent = gson.fromJson(DATA,Rent::class.java)
            dataRent?.let {
                showData(it)
            }
        }

        // Asks for the camera permission up front on every view creation until it is granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionRequest.launch(
                arrayOf(Manifest.permission.CAMERA)
            )
        }
    }

    /**
     * createTempFile adds a random part between the prefix and ".jpg", so two captures in the same
     * second still get distinct files in filesDir.
     */
    private fun create_image(): File{
        val currentDates = SimpleDateFormat(
            "yyyy_mm_ss_hh_mm_ss"
        ).format(Calendar.getInstance().time)

        val imageFileName = "file_" + currentDates + "_"

        val image = File.createTempFile(
            imageFileName, ".jpg", requireContext().filesDir
        )

        return image
    }
    /**
     * Returns null when no activity can handle image capture.
     */
    private fun createTakePictureIntent(): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {

            val photoFile: File = create_image()
            if (photoFile != null) {
                val photoUri: Uri
                // From Android P on, a content uri from FileProvider is handed to the camera;
                // getUriForFile throws IllegalArgumentException when no provider with the
                // authority "<package>.fileprovider" covers filesDir.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    photoUri = FileProvider.getUriForFile(
                        requireContext(), String.format("%s.fileprovider", requireActivity().packageName), photoFile
                    )
                    // The plain path is kept, not the content uri, so the preview and upload read
                    // the file directly.
                    cameraUri = photoFile.absolutePath
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                } else {
                    cameraUri = photoFile.absolutePath
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile)
                    )
                }
                return takePictureIntent
            }
        }
        return null
    }

    /**
     * Returns null when the provider gives no cursor or no row; the cursor is closed in finally
     * even if the column lookup throws.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        var result: String? = null
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
        var cursor: Cursor? = null

        try {
            cursor =
                requireActivity().contentResolver.query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                result = cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }

        return result
    }
    private fun getCacheDir(): File {
        return requireContext().cacheDir
    }

    /**
     * Three cases: intent data present means a gallery pick, no data with a non-OK code means a
     * cancel, and no data with RESULT_OK means the camera wrote into the cameraUri file.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            result.data?.let {
                val clipData = it.clipData
                val dataString = it.dataString
                // A single pick is copied into the cache and uploaded from there, in place of the
                // capture file made for the chooser.
                if (dataString != null) {
                    Log.d(TAG,"handle single file")
                    cameraUri = null
                    val selectFileUri = Uri.parse(dataString)
                    binding?.picCustomer?.setImageURI(selectFileUri)
                    // File(...).name keeps only the last path segment of the display name, so a
                    // name like "IMG_1.jpg" becomes cacheDir/IMG_1.jpg and replaces any earlier
                    // copy of that name; a null stream from openInputStream throws here.
                    fileUri = File(getCacheDir(), File(getFileNameFromUri(selectFileUri) ?: "foto.jpg").name).also { f ->
                        requireContext().contentResolver.openInputStream(selectFileUri)!!.use { s -> f.outputStream().use { s.copyTo(it) } } }.path
                } else if (clipData != null) {
                    val count = clipData.itemCount
                    if (count > 0) {
                        // Only the first picked item is kept, as a uri string without copying;
                        // cameraUri is left as it was, so upload still prefers a capture path if
                        // one is set.
                        fileUri = clipData.getItemAt(0).uri.toString()
                    }
                    Log.d(TAG,"handle multiple file")
                }else{
                    Log.d(TAG,"unknow data")
                }
            }
        } else if (result.resultCode != Activity.RESULT_OK) {
            // Clearing cameraUri makes upload fall back to fileUri instead of the capture file
            // made for this chooser.
            cameraUri = null
        } else{
            // The camera saved its photo into the file at cameraUri, which is previewed from that
            // path.
            cameraUri?.let {
                Log.d(TAG,"Handle camera $it")
                if (cameraUri != null) {
                    binding?.picCustomer?.setImageURI(Uri.parse(it))
                }
            }
        }
    }
    /**
     * The boolean is true only when the camera reports that it saved to the uri passed to launch.
     */
    var takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ){
        if (it) {
            takePhotoUri?.let {
                binding!!.picCustomer.setImageURI(takePhotoUri)
            }
        }
    }
    /**
     * Despite its name, it is launched for the CAMERA permission; getOrDefault on the result map
     * needs API 24, hence the version check.
     */
    var locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val camera = result.getOrDefault(
                Manifest.permission.CAMERA, false
            )
        }
    }

    /**
     * Needs a live binding, so call it only while the view exists, as onViewCreated does.
     */
    fun showData(rent: Rent){
        binding!!.etCustomer.setText(rent.customer)
        binding!!.etAddress.setText(rent.address)
        binding!!.etNopol.setText(rent.nopol)
        binding!!.etTglSewa.setText(rent.tgl_sewa)
        binding!!.etTglKembali.setText(rent.tgl_kembali)
        binding!!.etIdentitas.setText(rent.identitas)
        binding!!.etPhone.setText(rent.phone)
        binding!!.etEmail.setText(rent.email)

    }
    private fun upload() {
        if (binding == null) return
        if (dataRent == null) return

        dataRent!!.customer = binding!!.etCustomer?.text.toString() ?:""
        dataRent!!.address = binding!!.etAddress?.text.toString() ?: ""
        dataRent!!.identitas = binding!!.etIdentitas?.text.toString() ?: ""
        dataRent!!.phone = binding!!.etPhone?.text.toString() ?: ""
        dataRent!!.email = binding!!.etEmail?.text.toString() ?: ""

        // The first empty field in this order gets focus and the upload stops without a message;
        // e.g. a filled customer with an empty address focuses etAddress. Dates and vehicle are
        // not checked.
        if(dataRent!!.customer.isEmpty()){
            binding!!.etCustomer.requestFocus()
            return
        }else if(dataRent!!.address.isEmpty()){
            binding!!.etAddress.requestFocus()
            return
        }else if(dataRent!!.identitas.isEmpty()){
            binding!!.etIdentitas.requestFocus()
            return
        }else if(dataRent!!.phone.isEmpty()){
            binding!!.etPhone.requestFocus()
            return
        }else if(dataRent!!.email.isEmpty()){
            binding!!.etEmail.requestFocus()
            return
        }

        var file: File? = null
        // The camera path wins over a picked file. cameraUri is set whenever the chooser is built
        // with a capture app available, and cleared when the user picks a single file instead.
        if (cameraUri != null) {
            file = File(Uri.parse(cameraUri).path)
        } else if (fileUri != null) {
            file = File(Uri.parse(fileUri).path)
        }

        var requestFile: RequestBody? = null
        if (file != null) {
            // The file is read only when the request is written, so a missing file surfaces later
            // in onFailure rather than here.
            requestFile = file!!.asRequestBody("image/*".toMediaTypeOrNull())
        }

        // Without a photo nothing is sent and no message is shown.
        if (requestFile != null) {
            val foto = MultipartBody.Part.createFormData("foto", file?.name, requestFile)
            // Numbers go out as their decimal text; the dates are taken from the fields rather
            // than dataRent, so what is on screen is sent.
            val rr_id = dataRent!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_user = dataRent!!.id_user.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_customer = dataRent!!.id_customer.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_cs = dataRent!!.customer.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_address = dataRent!!.address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_phone = dataRent!!.phone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_email = dataRent!!.email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_vh = dataRent!!.vh_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_nopol = dataRent!!.nopol.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_sewa = binding?.etTglSewa?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val rr_kembali = binding?.etTglKembali?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Parameters are positional, so this order must follow the declaration of Create.
            val call = rentcarService?.Create(foto,rr_id, rr_user,rr_customer, rr_cs, rr_address, rr_phone, rr_email,
                rr_vh, rr_nopol, rr_sewa, rr_kembali)
            call?.enqueue(object : Callback<CallbackStatus> {
                override fun onResponse(
                    call: Call<CallbackStatus>,
                    response: Response<CallbackStatus>
                ) {
                    // After the fragment is detached there is no context for a toast, so the
                    // response is dropped.
                    if (context == null) return
                    if (response.isSuccessful) {
                        // A non-null code means the server sent its own status, and its msg is
                        // shown; otherwise the HTTP reason phrase is.
                        if (response.body()!!.code != null) {
                            Toast.makeText(context, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                        }
                    } else if (response.code() == 404) {
                        Toast.makeText(context, "Path not found", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Unknow Error", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<CallbackStatus>, t: Throwable) {
                    // Covers network errors and bodies that cannot be converted, shown only while
                    // attached.
                    context?.let { Toast.makeText(it, t.message, Toast.LENGTH_SHORT).show() }
                }

            })

        }
    }


    /**
     * add keeps this fragment and its view under the new one; a null frag throws at the !! before
     * commit.
     */
    fun showFragment(frag: Fragment?, name: String?) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(name)
            .add(R.id.fragment_container, frag!!).commit()
    }

    /**
     * The picker's month is zero-based, hence the +1: month index 0 and day 5 give "-01-05" after
     * the year. dateView must be an AppCompatEditText or the cast throws, and the dialog opens on
     * today.
     */
    fun showDatePickerDialog(dateView: View) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = String.format("%02d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
                (dateView as AppCompatEditText).setText(selectedDate)
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FormRentFragment.
         */
        fun newInstance(action: Int?, data: String?) =
            FormRentFragment().apply {
                // A null action leaves the key out, so onCreate reads 0 and no order is created.
                arguments = Bundle().apply {
                    action?.let { putInt("ACTION_RENT", it) }
                    data?.let { putString("data", it) }
                }
            }
    }
}

/*
 * Lets the user photograph or pick a customer picture, shows it, and encodes it for upload.
 * Tapping picCustomer opens a chooser that offers the gallery and a camera capture into a temp
 * file in the app's files directory; without CAMERA permission it requests that permission
 * instead. The chooser's result fills uris, either from the returned intent or, when no data comes
 * back, from uriImage saved before the camera launched. uploadFile later decodes the last of those
 * URIs and compresses it to PNG bytes. Both result launchers are property initializers, so they
 * are registered while the activity is being constructed.
 */
package com.melbelio.rent

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.melbelio.databinding.ActivityUploadFotoCustomerBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UploadFotoCustomerActivity : AppCompatActivity() {

    lateinit var bind : ActivityUploadFotoCustomerBinding
    private lateinit var viewModel: RentViewModel
    /**
     * Absolute path of the file most recently made by createImageFile.
     */
    private var currentPhotoPath: String? = null
    /**
     * Output URI handed to the camera, read back when the chooser returns without a data intent.
     */
    private var uriImage: Uri? = null
    /**
     * Null until the first successful chooser result; each RESULT_OK result replaces it with a
     * fresh list.
     */
    private var uris: ArrayList<Uri>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityUploadFotoCustomerBinding.inflate(layoutInflater)
        setContentView(bind.root)
        bind.lblProgress.visibility = View.GONE

        bind.picCustomer.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    applicationContext, Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                openFileChooser()
            } else {
                // The permission callback is empty, so after access is granted the user taps the
                // picture again to reach the chooser.
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                    )
                )
            }
        }

        bind.btnUpload.setOnClickListener {
            uploadFile()
        }

        viewModel = ViewModelProvider(this).get(RentViewModel::class.java)
    }

    private fun uploadFile() {
        // Only the last URI is used; with no result yet, or an image that can't be decoded,
        // nothing happens.
        val selectedUri = uris?.lastOrNull()
        if (selectedUri != null) {
            val bitmap = uriToBitmap(applicationContext, selectedUri)
            if (bitmap != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            }
        }
    }

    @Throws(IOException::class)
    fun uriToBitmap(context: Context, uri: Uri?): Bitmap? {
        val contentResolver: ContentResolver = context.contentResolver
        // A null uri throws NullPointerException here, and a URI that can't be opened throws
        // FileNotFoundException, an IOException; decodeStream returns null for data it can't
        // decode.
        val inputStream = contentResolver.openInputStream(uri!!)
        return BitmapFactory.decodeStream(inputStream)
    }


    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which a
     * property initializer ensures.
     */
    var locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        }

    private fun openFileChooser() {
        var photoUri: Uri? = null
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent!!.resolveActivity(
                applicationContext.packageManager
            ) != null
        ) {
            var photoFile: File? = null
            try {
                // An IOException leaves photoFile null, and the branch below then drops the camera
                // option.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(
                        applicationContext,
                        String.format("%s.fileprovider", applicationContext.packageName),
                        photoFile
                    )
                    uriImage = photoUri;
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                } else {
                    val photoUri = Uri.fromFile(photoFile)
                    uriImage = photoUri;
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile)
                    )
                }
            }else{
                takePictureIntent = null
            }
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Single selection only, though the result handler still reads clipData if it arrives.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.setType("image/*")
        val intentArray: Array<Parcelable> = if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        takePictureLauncher.launch(chooserIntent)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = applicationContext.getFilesDir()

        // createTempFile puts a random number between prefix and suffix, so captures within the
        // same second still get distinct JPEG_<timestamp>_<digits>.jpg names.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.getAbsolutePath()
        if (!image.exists()) {
            image.mkdirs()
        }
        return image

    }
    val takePictureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result:ActivityResult ->
        if(result.resultCode ==  Activity.RESULT_OK){
            uris = ArrayList<Uri>()
            // A camera capture given EXTRA_OUTPUT usually returns no data intent, so uriImage, set
            // before launch, becomes the result.
            if(result.data == null){
                if (uriImage != null){
                    uris?.add(uriImage!!)
                }
            }else{
                val intentSelect = result.data;
                if(intentSelect != null){
                    if (intentSelect.clipData != null) {
                        var i = 0;

                        val clip = intentSelect.clipData
                        if (clip != null) {
                            while (i < clip.getItemCount()) {
                                val itemAt = clip.getItemAt(i)
                                val itemUri = itemAt.uri
                                uris?.add(itemUri)
                                i++
                            }
                        }
                    }else{
                        val uriFile = intentSelect.data;
                        if(uriFile != null){
                            uris?.add(uriFile)
                        }
                    }
                }
            }

            // Each URI is set in turn, so the picture left showing is the last one, the same one
            // uploadFile encodes.
            uris?.forEach {
                bind.picCustomer.setImageURI(it);

            }
        }
    }
}

/*
 * Shows a confirmation dialog for logging out. Its confirm button closes the dialog and asks the
 * database to log out; once the logout reports success, the whole process ends. The cancel button
 * only closes the dialog.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melbelio.databinding.DialogLogoutBinding
import com.melbelio.db.GpsDatabase

import kotlin.system.exitProcess

class DlgLogout:DialogFragment()
{
    private  val TAG = "DlgLogout"
    var dlg: AlertDialog? = null
    lateinit var binding:DialogLogoutBinding
    lateinit var handler: Handler
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Captures the creating thread's looper, so the logout result is handled there.
        handler = Handler(Looper.myLooper()!!)
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        binding = DialogLogoutBinding.inflate(inflater)
        if (binding != null) {
            binding.btnSave.setOnClickListener {
                // Dismissing first means the dialog is already closing while the logout promise
                // completes.
                if(dlg!=null)
                    (dlg as AlertDialog).dismiss()
                logout()
            }
            binding.btnCancel.setOnClickListener {
                if(dlg!=null)
                    (dlg as AlertDialog).dismiss()
            }
        }
        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }
    fun logout(){
        Log.d(TAG,"Request Logout")
        val db = GpsDatabase.getInstance(requireContext())
        // With a null database or a null promise, no listener is attached and only the request
        // line is logged.
        val promise = db?.logout()
        if(promise!=null){
            promise.addListener{
               handler.post {
                   // On success, exitProcess(0) ends the app process outright; on failure only an
                   // error is logged and the app keeps running.
                   if(it.isSuccess) {
                       Log.i(TAG,"Logout Success")
                       exitProcess(0)

                   } else
                       Log.e(TAG,"Logout Error")
               }
            }
        }
    }
}

/*
 * Shows a password form that sends a resume-engine command for one vehicle. The Save button
 * compares the typed text with passwordGps, which is given when the dialog is constructed. On a
 * match, the button builds the command string with CommandBuilder for the vehicle and hands it to
 * the shared websocket client, then closes the dialog. On a mismatch, it only shows a toast and
 * the dialog stays open.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melbelio.databinding.LayoutResumeEngineBinding
import com.melbelio.entities.Vehicle
import com.melbelio.vehicle.CommandBuilder
import com.melbelio.websocket.WebsocketClientNetty

class DlgResumeEngine(
    val passwordGps: String,
    val vehicle: Vehicle
) : DialogFragment() {
    // Used by the system when it recreates the dialog; it holds no vehicle, and with an empty
    // password nothing is sent.
    constructor() : this("", Vehicle())
    private val TAG = "DlgResumeEngine"
    lateinit var binding: LayoutResumeEngineBinding
    lateinit var handler: Handler
    lateinit var password: String
    var dlg: AlertDialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Binds the handler to the looper of the thread running onCreateDialog; checkNotNull
        // throws if that thread has no looper.
        handler = Handler(checkNotNull(Looper.myLooper()))
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        binding = LayoutResumeEngineBinding.inflate(inflater)
        binding?.run {
            btnCancel.setOnClickListener {
                dlg?.dismiss()
            }
            btnSave.setOnClickListener {
                password = etPassword.text.toString()
                // The resume command is only sent when the entered password matches the device password
                if (password.compareTo(passwordGps) == 0 && password.isNotEmpty()) {
                    // The payload is a plain String, so the same value is logged and then sent.
                    val payload = CommandBuilder.resumeEngine(vehicle)
                    Log.d(TAG, payload)
                    Send(payload)
                    // Closes the dialog right after handing off the payload; nothing here waits
                    // for the send to finish or reports its result.
                    dlg?.dismiss()
                } else {
                    Toast.makeText(context, "Password tidak sesuai", Toast.LENGTH_SHORT).show()
                }
            }
        }
        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }

    private fun Send(data: String) {
        // getInstance returns a nullable client; when it is null the safe call skips the send and
        // no message is shown.
        val wsc = WebsocketClientNetty.getInstance(requireContext())
        wsc?.Send(data)
    }
}

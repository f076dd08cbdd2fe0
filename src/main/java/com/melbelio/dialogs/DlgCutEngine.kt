/*
 * Confirmation dialog that asks for a password and sends the vehicle's cut-engine command over the
 * websocket client only when the entry matches the password given at construction. A match also
 * closes the dialog. A mismatch shows a short toast and leaves it open for another try. Both
 * Cancel and a successful send dismiss through the dlg reference assigned at the end of
 * onCreateDialog.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melbelio.databinding.LayoutCutEngineBinding
import com.melbelio.entities.Vehicle
import com.melbelio.vehicle.CommandBuilder
import com.melbelio.websocket.WebsocketClientNetty

class DlgCutEngine(
        val passwordGps: String,
        val vehicle: Vehicle): DialogFragment() {
    // Used by the system when it recreates the dialog; it holds no vehicle, and with an empty
    // password nothing is sent.
    constructor() : this("", Vehicle())

    companion object {
        val TAG = "DlgCutEngine"
    }
    private val tag = "DlgCutEngine"

    var dlg: AlertDialog? = null
    lateinit var binding: LayoutCutEngineBinding
    lateinit var password: String

    lateinit var handler: Handler

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        handler = Handler(Looper.myLooper()!!)

        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater

        binding = LayoutCutEngineBinding.inflate(inflater)

        if (binding!=null) {
            binding.btnCancel .setOnClickListener{ v -> dlg?.dismiss()}
            binding.btnSave .setOnClickListener { v ->
                password = binding.etPassword.text.toString() ?: ""

                // compareTo returns 0 only for an exact, case-sensitive match; with passwordGps
                // "1234", the entry "1234" passes, while "1234 " or "1234a" fall to the toast
                // branch.
                if (password?.compareTo(passwordGps)==0 && password?.length!=0) {
                    Send(CommandBuilder.cutEngine(vehicle))
                    dlg?.dismiss()
                } else {
                    Toast.makeText(context, "Password tidak sesuai", Toast.LENGTH_SHORT).show()
                }
            }
        }



        builder.setView(binding!!.root)

        // Create the AlertDialog object and return it

        dlg = builder.create()
        return dlg!!
    }

    /**
     * Looks up the websocket client for this context; if getInstance yields null, the ?. call
     * skips sending and the command is dropped without notice.
     */
    private fun Send(cmd: String) {
        val wsClient = WebsocketClientNetty.getInstance(requireContext())
        wsClient?.Send(cmd)
    }

}

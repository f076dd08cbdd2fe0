/*
 * Dialog that takes one text value and sends a device command built from it over the websocket
 * client. The constructor's cmdId picks which CommandBuilder call turns the entered value and the
 * vehicle into a command string. The title and starting text come from the other constructor
 * arguments. Save sends without closing the dialog, while Cancel dismisses it through the stored
 * dlg reference.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melbelio.databinding.LayoutSetOdometerBinding
import com.melbelio.entities.Vehicle
import com.melbelio.vehicle.CommandBuilder
import com.melbelio.websocket.WebsocketClientNetty

class DlgCmd1Input(
        val cmdId: Int,
        val inputTitle: String,
        val defaultValue: String,
        val vehicle: Vehicle): DialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog holds no vehicle.
    constructor() : this(0, "", "", Vehicle())

    private val TAG = "DlgCmd1Input"

    var dlg: AlertDialog? = null
    lateinit var binding: LayoutSetOdometerBinding
    lateinit var value: String

    lateinit var handler: Handler

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        handler = Handler(Looper.myLooper()!!)

        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater

        binding = LayoutSetOdometerBinding.inflate(inflater)

        if (binding!=null) {

            binding.title.setText(inputTitle)
            binding.etInput.setText(defaultValue)
            // dlg is only assigned after create below, but a click can only happen once the dialog
            // is shown, so it is set by then.
            binding.btnCancel .setOnClickListener{ v -> dlg?.dismiss()}
            binding.btnSave .setOnClickListener { v ->
                value = binding.etInput.text.toString() ?: ""
                var cmd = ""
                // Only 30, 7 and 55 map to a builder; for any other cmdId, cmd stays an empty
                // string and is still passed to send.
                when (cmdId) {
                    30 -> cmd = CommandBuilder.setOdometer(vehicle, "${value}")
                    7 -> cmd = CommandBuilder.setOverSpeed(vehicle, "${value}")
                    55 -> cmd = CommandBuilder.setOverTimePark(vehicle, "${value}")
                }
                val wsClient = WebsocketClientNetty.getInstance(requireContext())
                wsClient?.send(cmd)
            }
        }



        builder.setView(binding!!.root)

        // Create the AlertDialog object and return it

        dlg = builder.create()
        return dlg!!
    }

}

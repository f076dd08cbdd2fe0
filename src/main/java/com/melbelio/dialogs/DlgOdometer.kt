/*
 * Shows a dialog that takes an odometer value as text and sends a set-odometer command for the
 * given vehicle over the shared websocket client. Cancel closes the dialog; save builds and sends
 * the command but leaves the dialog open.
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

class DlgOdometer(val vehicle: Vehicle) : DialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog holds no vehicle.
    constructor() : this(Vehicle())
    lateinit var binding: LayoutSetOdometerBinding
    var dlg: AlertDialog? = null
    lateinit var handler: Handler
    /**
     * Set only when save is pressed; reading it earlier throws because it is lateinit.
     */
    lateinit var odo: String
    private val TAG = "DlgOdometer"
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        handler = Handler(Looper.myLooper()!!)
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        binding = LayoutSetOdometerBinding.inflate(inflater)
        if (binding != null) {
            binding.btnCancel.setOnClickListener {
                if (dlg != null)
                    (dlg as AlertDialog).dismiss()
            }
            binding.btnSave.setOnClickListener {
                // The raw text is passed on unchanged, so an empty or non-numeric entry reaches
                // CommandBuilder as it is.
                odo = binding.etInput.text.toString()
                val cmd = CommandBuilder.setOdometer(vehicle,odo)
                val websocketClient = WebsocketClientNetty.getInstance(requireContext())
                // If getInstance gives null, the safe call skips sending and the command is not
                // sent.
                websocketClient?.Send(cmd)
            }
        }
        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }
}

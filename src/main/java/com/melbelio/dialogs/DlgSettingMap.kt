/*
 * Shows a map settings dialog with four checkboxes and a button that closes the dialog and asks
 * the callback for a GPS permission change. Each checkbox change reports the new value to the
 * callback first. It then writes the value into the in-memory Config and saves a clone of it
 * through GpsDatabase. onStart loads the stored Config and pushes it into the checkboxes, using
 * the handler and binding that onCreateDialog must already have created. Until that load succeeds,
 * config and db are null, so toggles reach the callback but nothing is saved.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melbelio.databinding.BsSettingMapBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.Config
import com.melbelio.interfaces.CallbackSettingMap

class DlgSettingMap(val callback : CallbackSettingMap? = null) : DialogFragment() {
    private val TAG = "DlgSettingMap"
    lateinit var handler: Handler
    lateinit var binding: BsSettingMapBinding
    var dlg: AlertDialog? = null
    lateinit var password: String
    /**
     * Stays null until appConfiguration succeeds; while it is null, each checkbox listener skips
     * the save.
     */
    var config: Config? = null
    /**
     * Assigned in onStart, so saves cannot happen before the dialog has started.
     */
    var db: GpsDatabase? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        handler = Handler(checkNotNull(Looper.myLooper()))
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        binding = BsSettingMapBinding.inflate(inflater)

        binding?.run {
            enableGps.setOnClickListener {
                // The dialog closes before the callback runs, so the callback never acts on an
                // open settings dialog.
                dlg?.dismiss()
                callback?.onReqGpsPermissionChange()
            }
            // These listeners also fire when onStart sets isChecked from stored values, so
            // loading repeats callbacks and saves for unchanged settings.
            chkShowTrackLine.setOnCheckedChangeListener { buttonView, isChecked ->
                callback?.onShowHistoryTripChange(isChecked)
                config?.let {
                    it.show_track_line = isChecked
                    try {
                        // Only the clone goes to saveConfig, while config itself remains the
                        // object that later toggles keep changing.
                        val copy = it.clone() as Config
                        db?.saveConfig(copy)
                    } catch (err : CloneNotSupportedException) {
                        // Only the stack trace is printed; the callback and the in-memory change
                        // have already happened, but the value is not stored.
                        err.printStackTrace()
                    }
                }
            }
            chkAutoCenterSelectedGps.setOnCheckedChangeListener { buttonView, isChecked ->
                callback?.onAutoCenterChange(isChecked)
                config?.let {
                    it.auto_follow_selected_gps = isChecked
                    try {
                        val copy = it.clone() as Config
                        db?.saveConfig(copy)
                    } catch (err : CloneNotSupportedException) {
                        err.printStackTrace()
                    }
                }
            }
            chkShowZoomInOut.setOnCheckedChangeListener { buttonView, isChecked ->
                callback?.onShowZoomButtonChange(isChecked)
                config?.let {
                    it.show_zoom_inout_button = isChecked
                    try {
                        // Inside let, config is the same non-null object as it, so the clone and
                        // cast get the just-updated value.
                        db?.saveConfig(config?.clone() as Config)
                    } catch (err : CloneNotSupportedException) {
                        err.printStackTrace()
                    }
                }

            }
            chkLabelUseBackground.setOnCheckedChangeListener { buttonView, isChecked ->
                callback?.onUseBackgroundLabel(isChecked)
                config?.let {
                    it.label_use_background = isChecked
                    try {
                        db?.saveConfig(config?.clone() as Config)
                    } catch (err : CloneNotSupportedException) {
                        err.printStackTrace()
                    }
                }
                // This toast sits outside the config check, so it appears on every change even
                // when nothing was saved.
                Toast.makeText(context, "Silahkan tekan back dan buka kembali peta", Toast.LENGTH_SHORT).show()
            }
        }
        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }

    // A dialog built in onCreateDialog has no fragment view, so the stored values load on start.
    override fun onStart() {
        super.onStart()
        db = GpsDatabase.getInstance(requireContext())
        // The !! throws if getInstance gives null; the result arrives through a listener rather
        // than being returned here.
        db!!.appConfiguration.addListener {
            // Posting to the handler runs the checkbox updates on the thread whose looper
            // onCreateDialog captured.
            handler.post {
                // Load the stored configuration into the checkboxes
                if (it.isSuccess) {
                    // config is set before the checkboxes change, so any listener fired by these
                    // setters finds a non-null config and db and saves.
                    config = it.get() as Config
                    config?.let {cfg ->
                        binding.chkShowZoomInOut.isChecked = cfg.show_zoom_inout_button
                        binding.chkShowTrackLine.isChecked = cfg.show_track_line
                        binding.chkAutoCenterSelectedGps.isChecked = cfg.auto_follow_selected_gps
                        binding.chkLabelUseBackground.isChecked = cfg.label_use_background
                    }
                }
            }
        }
    }
}

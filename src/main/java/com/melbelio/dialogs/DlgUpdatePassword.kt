/*
 * Lets the user set a new password by typing it twice. Save checks that both fields match and are
 * not empty. It then swaps the form for a progress view and disables both buttons. Next it asks
 * GpsDatabase to update the password and waits on the returned future's listener. That listener
 * posts back through the handler, shows either the returned message or the failure cause, and
 * closes the dialog in both cases.
 */
package com.melbelio.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.melbelio.databinding.DialogUpdatePasswordBinding
import com.melbelio.db.GpsDatabase

class DlgUpdatePassword : DialogFragment() {
    lateinit var handler: Handler
    lateinit var binding: DialogUpdatePasswordBinding
    var dlg: AlertDialog? = null

    lateinit var password : String
    lateinit var password2 : String
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        handler = Handler(checkNotNull(Looper.myLooper()))
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        binding = DialogUpdatePasswordBinding.inflate(inflater)

        binding?.run {
            btnCancel.setOnClickListener {
                dlg?.dismiss()
            }
            btnSave.setOnClickListener {
                password = etPassword.text.toString()
                password2 = etPassword2.text.toString()

                // The mismatch check runs first; for example, "abc" and "abd" stop here, while two
                // empty fields pass on to the empty check.
                if(password != password2) {
                    Toast.makeText(context, "Confirm Password Tidak Sama", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if(password.isEmpty() || password == "") {
                    Toast.makeText(context, "Password Kosong", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Show the progress view while the password update runs
                lyForm.visibility = View.GONE
                lyProgress.visibility = View.VISIBLE
                // Both buttons are disabled so a second Save cannot start another update while
                // this one is pending.
                btnSave.isEnabled = false
                btnCancel.isEnabled = false
                GpsDatabase.getInstance(requireContext())?.updatePassword(password)?.addListener {task ->
                    handler.post {
                        if(task.isSuccess) {
                            try {
                                val reff = task.get()

                                // If the result is not a String, the cast throws and the catch
                                // below toasts the exception message instead.
                                val message = reff as String
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                            }
                        } else {
                            // Brings the form back and hides the progress view so the entries can
                            // be seen again after a failure.
                            lyForm.visibility = View.VISIBLE
                            lyProgress.visibility = View.GONE
                            btnSave.isEnabled = true
                            btnCancel.isEnabled = false
                            Toast.makeText(context, task.cause().toString(), Toast.LENGTH_LONG).show()
                        }
                        // Runs after both branches, so the dialog closes whether the update
                        // succeeded or failed.
                        dlg?.dismiss()
                    }

                }

            }
        }
        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }
}

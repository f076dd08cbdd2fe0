/*
 * Builds a dialog where the user picks a from date and a to date, then downloads a report for the
 * selected user as an xlsx file. The two date buttons open date pickers that write into the text
 * fields. The download button reads those fields and looks up the selected user through the
 * database. Back on the dialog's thread, it builds the request path and a timestamped file name,
 * then starts a DownloadWorker. The form is swapped for a progress layout until the worker's
 * callback brings it back.
 */
package com.melbelio.dialogs

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.melbelio.databinding.FragmentReportRentcarBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.Config
import com.melbelio.model.ServerInfo
import com.melbelio.rent.DownloadCallback
import com.melbelio.rent.DownloadWorker
import com.melbelio.user.User

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar

class DlgDownloadReportSewaArmada : DialogFragment() {
    private val TAG = "DlgDownloadReportSewaArmada"
    var dlg: AlertDialog? = null
    var db: GpsDatabase? = null
    var config: Config? = null
    lateinit var password: String
    lateinit var binding: FragmentReportRentcarBinding
    lateinit var handler:Handler
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog
    {
        // Bound to the looper of the thread that creates the dialog, so work posted from the
        // database and download callbacks runs there; the !! throws if that thread has no looper.
        handler= Handler(Looper.myLooper()!!)
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        binding = FragmentReportRentcarBinding.inflate(inflater)
        if (binding != null) {
            ServerInfo.getInstance(requireContext())

            binding.btnFromDate.setOnClickListener {
                val dp  = DatePickerFragment()
                // Only a non-null picker result replaces the field's text; otherwise the earlier
                // value stays.
                dp.setCallback{result->
                    if(result!=null){
                       binding.fromDate.setText(result)
                    }
                }
                dp.show(childFragmentManager,"datePicker")
            }

            binding.btnToDate.setOnClickListener {
                val dp  = DatePickerFragment()
                dp.setCallback{result->
                    if(result!=null){
                        binding.toDate.setText(result)
                    }
                }
                dp.show(childFragmentManager,"datePicker")
            }

            binding.btnDownload.setOnClickListener {
                // Empty fields stay empty strings, so the request then carries from= and to= with
                // no value instead of failing.
                var from = ""
                if(binding.fromDate != null && binding.fromDate.text != null)
                    from = binding.fromDate.text.toString()
                var to = ""
                if(binding.toDate != null && binding.toDate.text != null)
                    to = binding.toDate.text.toString()
                val db = GpsDatabase.getInstance(requireContext())
                // If getInstance gives null, the safe call skips the whole block and the click has
                // no visible effect.
                db?.execute {
                  // With no selected user nothing is requested and the form stays as it is.
                  val user = db.selectedUser.get() as User?
                    if(user!=null)
                    {
                        // Posting keeps the view changes on the looper captured in onCreateDialog,
                        // whichever thread runs the execute block; for user id 7 and a from text
                        // of "a b/c", the path gets id_user=7&from=a+b%2Fc.
                        handler.post {
                            // Dates are query parameters, so they are encoded
                            val url =
                                String.format("api/v1/rentcar/report?id_user=%d&from=%s&to=%s",user.id,URLEncoder.encode(from, "UTF-8"),URLEncoder.encode(to, "UTF-8"))
                            // The current time formatted with this pattern gives
                            // underscore-separated fields from year down to seconds, used as the
                            // file name.
                            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy_MM_dd_hh_mm_ss")
                            val currentDate = sdf.format(Calendar.getInstance().time)
                            // The result is that timestamp followed by .xlsx.
                            val filename = String.format("%s.%s",currentDate,"xlsx")
                            // The form stays hidden and the progress layout shown until onFinish
                            // reverses both.
                            binding.lyProgress.visibility = View.VISIBLE
                            binding.lyForm.visibility = View.GONE
                            val downloadWorker = DownloadWorker(requireContext(),url,filename,
                                object:DownloadCallback{
                                    // The form is restored whatever success, msg and uri hold;
                                    // posting makes the restore run on the dialog's looper
                                    // regardless of the calling thread.
                                    override fun onFinish(success: Boolean?, msg: String?, uri: Uri?) {
                                       handler.post {
                                           binding.lyProgress.visibility = View.GONE
                                           binding.lyForm.visibility = View.VISIBLE
                                       }
                                    }
                                })
                            // Start runs after the layouts are switched, so the progress view is
                            // already showing when the work begins.
                            downloadWorker.Start()
                        }
                    }
                }
            }
        }

        builder.setView(binding.root)
        dlg = builder.create()
        return dlg as AlertDialog
    }
}

/*
 * Lets the user pick a date range and download a rent-car report for the currently selected user.
 * Two date-picker dialogs write their text into the fromDate and toDate fields. The download
 * button reads those fields and looks up the selected user through GpsDatabase.execute. It then
 * posts back to the main looper to build the report URL and a timestamped file name, and starts a
 * DownloadWorker. The form is hidden behind a progress layout while the worker runs, and the
 * worker's callback shows it again.
 */
package com.melbelio.rent

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.melbelio.databinding.FragmentReportRentcarBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DatePickerFragment
import com.melbelio.model.ServerInfo
import com.melbelio.user.User
import java.text.SimpleDateFormat
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ReportRentCarFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var serverInfo: ServerInfo
    /**
     * Each read builds a new Handler on the main looper, so whatever is posted to it runs on the
     * UI thread.
     */
    val handler : Handler
        get() {
            val looper = Looper.getMainLooper()
            return Handler(looper)
        }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReportRentCarFragment().apply {
                // The two strings go into the arguments bundle under ARG_PARAM1 and ARG_PARAM2,
                // and onCreate reads them back from there.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
    lateinit var binding: FragmentReportRentcarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentReportRentcarBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        serverInfo = ServerInfo.getInstance(requireContext())

        binding.btnFromDate.setOnClickListener {
            val dialog = DatePickerFragment()
            // A null result from the dialog leaves the field's current text as it was.
            dialog.setCallback { txtDate ->

                if (txtDate != null) {
                    binding.fromDate.setText(txtDate)
                }
            }
            dialog.show(this.childFragmentManager, "datePicker")
        }
        binding.btnToDate.setOnClickListener {
            val dialog = DatePickerFragment()
            dialog.setCallback { txtDate ->

                if (txtDate != null) {
                    binding.toDate.setText(txtDate)
                }
            }
            dialog.show(this.childFragmentManager, "datePicker")
        }
        binding.btnDownload.setOnClickListener {
            var fromDate = ""
            var toDate = ""
            // A null Editable becomes an empty string, so the query still carries from= and to=,
            // only empty.
            fromDate = binding.fromDate.text?.toString() ?: ""
            toDate = binding.toDate.text?.toString() ?: ""

            var db = GpsDatabase.getInstance(requireContext())
            if (db != null) {

                db.execute {
                    // If no user is selected the block ends here: no URL is built and the form
                    // stays visible.
                    var user = db.selectedUser.get() as User?
                    if (user != null) {
                        handler.post {
                            var wm = WorkManager.getInstance(requireContext())
                            // With user id 7 and both fields empty this gives
                            // api/v1/rentcar/report?id_user=7&from=&to=; the date text goes in as
                            // typed, with no URL encoding.
                            var url = String.format(
                                "api/v1/rentcar/report?id_user=%d&from=%s&to=%s",
                                user.id, fromDate, toDate
                            )
                            var date = SimpleDateFormat("yyyy_MM_dd_hh_mm_ss")
                            var fileName = String.format("%s.%s",date.format(Calendar.getInstance().time),".xlsx")
                            // The form is swapped for the progress layout until onFinish swaps
                            // them back.
                            binding.lyProgress.visibility = View.VISIBLE
                            binding.lyForm.visibility = View.GONE
                            DownloadWorker(
                                requireContext(), url, fileName,
                                object : DownloadCallback {
                                    override fun onFinish(success: Boolean?, msg: String?, uri: Uri?) {
                                        // The view changes are posted to the main looper so they
                                        // run on the UI thread whichever thread calls onFinish;
                                        // the form comes back whatever success, msg and uri hold.
                                        Handler(Looper.getMainLooper())
                                            .post {
                                                binding.lyProgress.visibility = View.GONE
                                                binding.lyForm.visibility =View.VISIBLE
                                            }

                                    }
                                }
                            ).Start()


                        }
                    }
                }
            }
        }

    }
}

/*
 * Shows reminders in a searchable, pull-to-refresh list backed by an activity-scoped
 * RemainderViewModel. onViewCreated wires the adapter, swipe layout, search box and add button,
 * then observes the view model's remainders so each emitted list replaces the adapter's data.
 * Reloads go through downloadRemainder, which runs on resume, on swipe and after a confirmed
 * delete, and turns the refresh spinner on until the download callback or the observer turns it
 * off. Tapping an item or the add button pushes FormRemainderFragment and passes the chosen item,
 * or null, through the view model's new-remainder value.
 */
package com.melbelio.remainder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.R
import com.melbelio.databinding.FragmentListRemainderBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DialogConfirm
import com.melbelio.entities.RemainderService

class ListRemainderFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentListRemainderBinding

    var dialogConfirm: DialogConfirm? = null
    private val TAG = "ListRemainderFragment"
    /**
     * Starts empty and is handed to the adapter; later rows reach the adapter through updateData
     * in the remainders observer.
     */
    private lateinit var alarms: ArrayList<RemainderService>
    private lateinit var adapter: AdapterRemainder
    private lateinit var handler: Handler
    private var db: GpsDatabase? = null
    private var loading: Boolean? = null
    private var menuHost: MenuHost? = null
    /**
     * Assigned in onViewCreated from the activity's provider, so it is shared with other fragments
     * of the same activity; it is null before then, which the ?. calls tolerate.
     */
    var viewModel: RemainderViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentListRemainderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the looper of the calling thread, the main thread in this callback, so posted
        // work runs on the UI thread.
        handler = Handler(Looper.myLooper()!!)
        val instance = GpsDatabase.getInstance(requireContext())
        // If getInstance returns null, db keeps its null value.
        instance?.let { db = it }

        binding.btnOptionsRemainder.setOnClickListener {
            Log.d(TAG, "onViewCreated: btnOptionsRemainder")
        }
        alarms = arrayListOf()

        adapter = AdapterRemainder(requireActivity(), alarms)
        adapter.setOnItemClickListener(object : AdapterRemainder.OnItemClickListener {
            override fun onItemClick(view: View?, obj: RemainderService?, position: Int) {
                showFragment(FormRemainderFragment.newInstance("", ""), FormRemainderFragment.TAG)
                // The transaction commits asynchronously, so this value is already set by the time
                // the queued transaction executes.
                viewModel?.getNewRemainder()?.value = obj
            }

            override fun onDelete(view: View?, remainder: RemainderService?, position: Int) {
                // Create dialog
                dialogConfirm = DialogConfirm(requireContext(), "Hapus remainder ini?",
                    "Ya", "Tidak", object : DialogConfirm.ActionEvent {
                        override fun onYes() {
                            // A null item does nothing here and leaves the dialog open.
                            remainder?.let {
                                // Deletes by id and closes the dialog only in the completion
                                // callback, after a reload has been started, so the dialog stays
                                // up while the delete runs.
                                viewModel?.deleteRemainder(it.id, object : RemainderViewModel.DeleteCallback {
                                    override fun onFinish(msg: String) {
                                        binding.swipeLayout.isRefreshing = false
                                        downloadRemainder()
                                        dialogConfirm?.dismiss()
                                    }
                                })
                            }
                        }

                        override fun onNo() {
                            dialogConfirm?.dismiss()
                        }
                    })

                dialogConfirm?.show()
            }

        })

// Inisialisasi LayoutManager dan Adapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.setHasFixedSize(true)
        binding.recycleView.adapter = adapter

        binding.swipeLayout.setOnRefreshListener {
            // Posting moves the reload to a later pass of the message loop rather than running it
            // inside the refresh callback.
            handler.post {
                binding.swipeLayout.isRefreshing = true
                downloadRemainder()

            }
        }
        binding.btnAdd.setOnClickListener {
            showFragment(FormRemainderFragment.newInstance("", ""), FormRemainderFragment.TAG)
            // Null is stored in place of a tapped item, unlike the item click path.
            viewModel?.getNewRemainder()?.value = null
        }
        // Filter input
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val filteredText = binding.etSearch.text.toString()
                // Runs on every edit with the full current text, so clearing the box passes an
                // empty string.
                adapter.doFilter(filteredText, 4)
            }
        })
        viewModel = ViewModelProvider(requireActivity()).get(RemainderViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel!!.remainders.observe(viewLifecycleOwner, Observer { list: ArrayList<RemainderService>? ->
            binding.swipeLayout.isRefreshing = false
            list?.let {
                // Perbarui data adapter dengan data baru
                adapter.updateData(it)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, including the first time after onViewCreated.
        downloadRemainder()
    }

    fun showFragment(fragment: Fragment, name: String) {
        val fragmentTransaction: FragmentTransaction =
            parentFragmentManager.beginTransaction()
        // add rather than replace keeps this list in the container underneath the form, and the
        // back-stack entry lets Back remove the form.
        fragmentTransaction.addToBackStack(name)
            .add(R.id.fragment_container, fragment)
        fragmentTransaction.commit()
    }


    internal fun downloadRemainder(){
        binding.swipeLayout.isRefreshing = true
        viewModel?.download(object : RemainderViewModel.DownloadCallback{
            override fun onFinish(msg: String) {
                // Only the spinner is cleared here; the rows themselves reach the adapter through
                // the remainders observer.
                binding.swipeLayout.isRefreshing = false
            }
        })
    }



    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ListRemainderFragment.
         */
        fun newInstance(param1: String, param2: String) =
            ListRemainderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

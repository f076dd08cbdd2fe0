/*
 * Bottom sheet that lists filter options in a vertical RecyclerView and reports every checkbox
 * change, with the full option list, to the callback it was constructed with.
 */
package com.melbelio.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.DialogFilterAlarmBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogFilterAlarm( val callback: AlarmOptionAdapter.OnItemClickListener) : BottomSheetDialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : AlarmOptionAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, obj: FilterOption?, options: List<FilterOption>) {}
    })

    private lateinit var adapter: AlarmOptionAdapter
    var binding : DialogFilterAlarmBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DialogFilterAlarmBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // layout to display item
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A new adapter is created each time the view is created; adapter is lateinit and must not
        // be read before this point.
        adapter = AlarmOptionAdapter(requireActivity(), AlarmFilterOption.getAlarmFilterOptions())
        adapter.setOnItemClickListener(callback)
        binding?.recycleView?.layoutManager = layoutManager
        // Declares that the list's own size does not depend on adapter content, letting
        // RecyclerView skip relayout when items change.
        binding?.recycleView?.setHasFixedSize(true)
        // specify an viewAdapter
        binding?.recycleView?.adapter = adapter
    }


}

/*
 * Shows a calendar in a bottom sheet and sends each picked date to the callback as year-month-day
 * text without zero padding. Every date change fires the callback, and the sheet does not close
 * itself.
 */
package com.melbelio.remainder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbelio.databinding.DialogSelectCalendarBinding
import com.melbelio.entities.Vehicle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogSelectCalendar(val callback: CallbackSelectCalendar) : BottomSheetDialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : CallbackSelectCalendar {
        override fun onSelect(date: String) {}
    })
    var binding: DialogSelectCalendarBinding? = null
    private var data: List<Vehicle>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using ViewBinding
        binding = DialogSelectCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    companion object {
        val TAG = "DialogSelectCalendar"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // CalendarView months start at 0, hence month + 1; month 2, day 5 gives "<year>-3-5".
            it.calendarView2.setOnDateChangeListener { view, year, month, dayOfMonth ->
                callback?.onSelect(String.format("%d-%d-%d", year, month + 1, dayOfMonth))
            }
        }
    }
}

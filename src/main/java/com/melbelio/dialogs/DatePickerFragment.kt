package com.melbelio.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Set through setCallback before a date is picked; it is not restored when the dialog is
     * recreated, so onDateSet skips it while unset.
     */
    private lateinit var callback: CallbackDateSelect

    fun setCallback(_cb: CallbackDateSelect) {
        callback = _cb
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)
        // Opens on today's date in the device's default time zone.
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        var s = String.format("%02d-%02d-%02d", year, month + 1, day)
        if (::callback.isInitialized) callback.onSelect(s)
        dismiss()
    }
}

package com.melbelio.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a date, then a time, and reports "yyyy-MM-dd HH:mm". The time picker starts at 00:00, or
 * at 23:59 when mode is "to".
 */
class DialogDateTimeFragment(private val callback: DateCallback, private val mode: String) :
    DialogFragment() {
    // Used by the system when it recreates the dialog; the recreated dialog reports to no caller.
    constructor() : this(object : DateCallback {
        override fun onDateSelected(date: String) {}
        override fun onCancel() {}
    }, "")

    interface DateCallback {
        fun onDateSelected(date: String)
        fun onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val c = Calendar.getInstance()
        val to = mode == "to"
        return DatePickerDialog(ctx, { _, year, month, day ->
            val date = String.format("%04d-%02d-%02d", year, month + 1, day)
            TimePickerDialog(ctx, { _, hour, minute ->
                callback.onDateSelected(String.format("%s %02d:%02d", date, hour, minute))
            }, if (to) 23 else 0, if (to) 59 else 0, true).show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }
}

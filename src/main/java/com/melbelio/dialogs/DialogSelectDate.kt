package com.melbelio.dialogs

import android.app.DatePickerDialog

/**
 * Callers use it exactly like the platform date picker dialog.
 */
typealias DialogSelectDate = DatePickerDialog

/*
 * Shows engine controls for one vehicle in a bottom sheet and passes taps on the cut and resume
 * buttons, with that vehicle, to the MyCallback given at construction. onAttach copies that
 * callback into callback, which the click listeners from onViewCreated read, so the listeners rely
 * on attach running first, as the fragment lifecycle ensures. onCreateDialog tunes the sheet's
 * behavior whenever the dialog is shown, and onDestroy reports onClose to the constructor's
 * callback.
 */
package com.melbelio.vehicle

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melbelio.databinding.SheetGpsMapBinding
import com.melbelio.entities.Vehicle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyBottomSheet(private val vehicle: Vehicle, private val myCallback: MyCallback  ) : BottomSheetDialogFragment() {
    // Used by the system when it recreates the sheet; the recreated sheet holds no vehicle and
    // reports to no caller.
    constructor() : this(Vehicle(), object : MyCallback {
        override fun onCutEngine(vehicle: Vehicle) {}
        override fun onResumeEngine(vehicle: Vehicle) {}
        override fun onClose() {}
    })
    /**
     * Assigned in onAttach; reading it before then throws, since it is lateinit.
     */
    private lateinit var callback: MyCallback
    /**
     * Null until the dialog's show listener fetches it from the BottomSheetDialog.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout?>? = null
    private lateinit var binding: SheetGpsMapBinding
    fun updatePosition(vehicle: Vehicle){

    }

    companion object {
        const val TAG = "MyBottomSheet"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = myCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetGpsMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCutEngine.setOnClickListener {
            callback.onCutEngine(vehicle)
        }
        binding.btnResumeEngine.setOnClickListener {
            callback.onResumeEngine(vehicle)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is set up in the show listener, so every show opens the sheet fully
        // expanded again.
        dialog.setOnShowListener { dialogInterface ->

            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetBehavior = bottomSheetDialog.behavior
            if(bottomSheetBehavior != null){
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior!!.halfExpandedRatio = 0.5f
                bottomSheetBehavior!!.isDraggable = true
                // Peek height is in pixels; with skipCollapsed set, dragging an expanded sheet
                // down hides it instead of stopping at this height.
                bottomSheetBehavior!!.peekHeight = 300
                bottomSheetBehavior!!.isHideable = true
                bottomSheetBehavior!!.skipCollapsed= true

            }

        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of the fragment, whether it comes from dismissal or from the
        // system tearing the fragment down.
        myCallback.onClose()
    }
}

/*
 * Builds a title-less Dialog that shows a message and two buttons whose labels come from the
 * caller. Each button forwards to onYes or onNo on actionEvent and does nothing while it is null.
 * The buttons do not dismiss the dialog themselves.
 */
package com.melbelio.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Window

import com.melbelio.databinding.DialogConfirmBinding

class DialogConfirm(context: Context, descr: String?, yes: String?, no: String?, actionEvent: ActionEvent?) : Dialog(context) {
    /**
     * Read at click time, so a listener assigned after construction still receives the clicks.
     */
    var actionEvent: ActionEvent?
    lateinit var dialogConfirmBinding: DialogConfirmBinding

    init {
        this.actionEvent = actionEvent
        dialogConfirmBinding = DialogConfirmBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogConfirmBinding.root)
        dialogConfirmBinding.info.text = descr
        dialogConfirmBinding.btnYes.text = yes
        dialogConfirmBinding.btnNo.text = no
        dialogConfirmBinding. btnYes.setOnClickListener {
            if (this@DialogConfirm.actionEvent != null) {
                this@DialogConfirm.actionEvent!!.onYes()
            }
        }
        dialogConfirmBinding. btnNo.setOnClickListener {
            if (this@DialogConfirm.actionEvent != null) {
                this@DialogConfirm.actionEvent!!.onNo()
            }
        }
    }

    interface ActionEvent {
        fun onYes()
        fun onNo()
    }

}

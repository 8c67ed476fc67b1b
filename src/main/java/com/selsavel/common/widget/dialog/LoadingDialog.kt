package com.selsavel.common.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.selsavel.common.R

/**
 * A small dialog with a spinner and a message, shown over an activity while it waits.
 */
class LoadingDialog private constructor() {

    private var dialog: Dialog? = null

    /**
     * Shows content over activity; a dialog already shown over the same activity only changes
     * its text.
     */
    fun showDialog(activity: Activity, content: String) {
        if (activity.isFinishing) return
        var current = dialog
        if (current == null || current.ownerActivity !== activity) {
            current?.dismiss()
            current = Dialog(activity, R.style.dialogStyle).apply {
                setContentView(R.layout.dialog_loading)
                setCanceledOnTouchOutside(false)
            }
            dialog = current
        }
        current.findViewById<TextView>(R.id.dialog_loading_text)?.text = content
        if (!current.isShowing) current.show()
    }

    fun dismissDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    companion object {
        /**
         * A new dialog holder each call.
         */
        @JvmStatic
        fun getInstance(): LoadingDialog = LoadingDialog()
    }
}

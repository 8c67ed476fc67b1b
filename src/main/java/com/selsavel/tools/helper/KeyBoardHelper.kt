/*
 * Two system-service shortcuts: one puts plain text on the clipboard, the other closes the soft
 * keyboard for a field.
 */
package com.selsavel.tools.helper

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardHelper {

    fun copyToClipboard(context: Context, content: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label, and it replaces whatever the clipboard held.
        manager.setPrimaryClip(ClipData.newPlainText(null, content))
    }

    fun hideInputMethod(activity: Activity, editText: EditText) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}

/*
 * Gives every EditText a one-callback text listener, backed by a TextWatcher whose before and
 * during hooks do nothing.
 */
package com.selsavel.common.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls action with the whole text after each change.
 */
fun EditText.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Kotlin's nullable toString turns a null Editable into the string "null" rather than
            // an empty string.
            action(s.toString())
        }
    })
}

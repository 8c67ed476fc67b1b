package com.selsavel.core.observable

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> that never reads as null.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}

package com.selsavel.core.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinning loading indicator shown over a page while its data loads.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}

package com.selsavel.coupon.ui.view.callback

import com.selsavel.coupon.R
import com.kingja.loadsir.callback.Callback

/**
 * 描述：The type Loading callback.
 */
class LoadingCallback : Callback() {
    /**
     * LoadSir inflates this layout, with its loading_progress spinner, while a page loads.
     */
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}

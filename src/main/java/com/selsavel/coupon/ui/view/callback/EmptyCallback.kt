/*
 * Supplies the layout_empty layout as the view LoadSir shows for this callback state.
 */
package com.selsavel.coupon.ui.view.callback

import com.selsavel.coupon.R
import com.kingja.loadsir.callback.Callback

/**
 * 描述：The type Empty callback.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}

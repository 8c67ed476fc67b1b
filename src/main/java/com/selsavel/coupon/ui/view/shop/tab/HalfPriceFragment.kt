/*
 * Declares a tab fragment on HomeViewModel whose data loading, view setup and observer hooks are
 * all empty, so it shows only its layout.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentHalfPriceBinding
import com.selsavel.coupon.ui.model.shop.HomeViewModel

class HalfPriceFragment :
    BaseMvvmFragment<FragmentHalfPriceBinding, HomeViewModel>(HomeViewModel::class.java) {
    override fun loadDataOnce() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
    }

}

/*
 * Declares a fragment that pairs FragmentPayGoodsBinding with PayGoodsViewModel. initView,
 * loadDataOnce and createObserver are overridden with empty bodies, so this class adds no setup,
 * loading or observing.
 */
package com.selsavel.coupon.ui.view.shop.goods

import android.os.Bundle

import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentPayGoodsBinding
import com.selsavel.coupon.ui.model.shop.PayGoodsViewModel

class PayGoodsFragment : BaseMvvmFragment<FragmentPayGoodsBinding, PayGoodsViewModel>(
    PayGoodsViewModel::class.java
) {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadDataOnce() {

    }

    override fun createObserver() {

    }

}

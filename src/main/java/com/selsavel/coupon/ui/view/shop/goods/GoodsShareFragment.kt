/*
 * Declares a fragment that pairs FragmentGoodsShareBinding with GoodsViewModel. Its observer setup
 * and view setup have empty bodies.
 */
package com.selsavel.coupon.ui.view.shop.goods

import android.os.Bundle

import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentGoodsShareBinding
import com.selsavel.coupon.ui.model.shop.GoodsViewModel
import com.selsavel.tools.event.EventMessage

class GoodsShareFragment : BaseMvvmFragment<FragmentGoodsShareBinding,GoodsViewModel>(GoodsViewModel::class.java) {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Overridden with an empty body, so event messages delivered here are ignored.
     */
    override fun eventMessageOk(message: EventMessage) {

    }
}

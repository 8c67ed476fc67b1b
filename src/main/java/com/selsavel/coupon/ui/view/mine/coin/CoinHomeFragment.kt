/*
 * Coin home screen whose title bar menu opens the point history page. Its observer and event hooks
 * are empty, so it loads and listens for nothing itself.
 */
package com.selsavel.coupon.ui.view.mine.coin

import android.os.Bundle
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentCoinHomeBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventMessage

class CoinHomeFragment :
    BaseMvvmFragment<FragmentCoinHomeBinding, CoinViewModel>(CoinViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        // The history page is opened in a container activity, which is given the fragment by its
        // canonical class name.
        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(CoinHistoryFragment::class.java.canonicalName)
        }
    }


    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }


}

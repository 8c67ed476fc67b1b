/*
 * Builds the order screen as eight tabs over a ViewPager2, each page an OrderItemFragment that
 * lists orders for one status code. initView first fills the tab labels and the page fragments in
 * matching order. It then adds the tabs, attaches the pager adapter and links tab selection and
 * paging through TabLayoutHelper.
 */
package com.selsavel.coupon.ui.view.mine.order

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentOrderHomeBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.coupon.ui.model.mine.order.OrderViewModel
import com.selsavel.tools.event.EventMessage

class OrderHomeFragment : BaseMvvmFragment<FragmentOrderHomeBinding, OrderViewModel>(OrderViewModel::class.java) {

    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared first, so a repeated initView does not append a second set of
        // eight tabs or pages.
        mListTab.clear()
        list.clear()
        mListTab.add("全部")
        mListTab.add("待支付")
        mListTab.add("待审核")
        mListTab.add("待发货")
        mListTab.add("已发货")
        mListTab.add("已完成")
        mListTab.add("已取消")
        mListTab.add("申诉订单")

        // Order status code for each tab, in tab order
        list.add(OrderItemFragment.newInstance(10))
        list.add(OrderItemFragment.newInstance(0))
        list.add(OrderItemFragment.newInstance(1))
        list.add(OrderItemFragment.newInstance(2))
        list.add(OrderItemFragment.newInstance(4))
        list.add(OrderItemFragment.newInstance(5))
        list.add(OrderItemFragment.newInstance(7))
        // Fragment i must match label i in mListTab, because tab i shows page i. The last two
        // codes run 7 then 6, so a tab's position does not give its code.
        list.add(OrderItemFragment.newInstance(6))

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f)
        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(
                mActivity,
                list
            ), 8, true
        )
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        // Linking runs after the adapter is attached, so the tabs bind to a pager that already
        // holds all eight pages. The selected tab is styled with 18f and textColorRed, and the
        // rest with 16f and black.
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            18f,
            16f,
            AppHelper.getColors(R.color.textColorRed),
            Color.BLACK
        )
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }
}

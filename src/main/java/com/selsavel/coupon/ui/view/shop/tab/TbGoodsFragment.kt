/*
 * Builds a titled category pager. onCreate reads the type argument, and initView uses it to pick
 * the title and the set of TbGoodsItemFragment pages. Each title is added to mListTab just before
 * its page is added to list, so the two lists stay index-aligned even when some categories are
 * skipped. The lists are then passed to TabLayoutHelper to create the tabs and link them to the
 * ViewPager2.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentTbGoodsBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.coupon.ui.model.shop.TbGoodsViewModel

class TbGoodsFragment : BaseMvvmFragment<FragmentTbGoodsBinding, TbGoodsViewModel>(TbGoodsViewModel::class.java) {

    /**
     * This stays 0 only when there are no arguments at all. If arguments exist without "type",
     * onCreate sets it to 1.
     */
    private var type = 0
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // For any type other than 1, 2 or 3, including the 0 above, no title is set.
        when (type) {
            1 -> mBinding.titleView.setTitleContent("淘宝精选")
            2 -> mBinding.titleView.setTitleContent("天猫精选")
            3 -> mBinding.titleView.setTitleContent("天猫超市精选")
        }

        mListTab.clear()
        list.clear()
        mListTab.add("美食")
        list.add(TbGoodsItemFragment.newInstance(type,6))
        mListTab.add("居家日用")
        list.add(TbGoodsItemFragment.newInstance(type, 4))
        // Type 3 skips five categories, here and in the two blocks below, so it shows 9 tabs
        // instead of 14. Each skipped title and its page are left out together, which keeps the
        // two lists aligned.
        if (type != 3) {
            mListTab.add("女装")
            list.add(TbGoodsItemFragment.newInstance(type, 1))
        }
        
        mListTab.add("美妆")
        list.add(TbGoodsItemFragment.newInstance(type, 3))
        mListTab.add("数码家电")
        list.add(TbGoodsItemFragment.newInstance(type, 8))
        if (type != 3) {
            mListTab.add("鞋品")
            list.add(TbGoodsItemFragment.newInstance(type, 5))
            mListTab.add("男装")
            list.add(TbGoodsItemFragment.newInstance(type, 9))
            mListTab.add("内衣")
            list.add(TbGoodsItemFragment.newInstance(type, 10))
        }
        mListTab.add("母婴")
        list.add(TbGoodsItemFragment.newInstance(type, 2))

        mListTab.add("家装家纺")
        list.add(TbGoodsItemFragment.newInstance(type, 14))
        mListTab.add("文娱车品")
        list.add(TbGoodsItemFragment.newInstance(type, 7))
        mListTab.add("配饰")
        list.add(TbGoodsItemFragment.newInstance(type, 12))
        if (type != 3) {
            mListTab.add("箱包")
            list.add(TbGoodsItemFragment.newInstance(type, 11))
        }
        mListTab.add("户外运动")
        list.add(TbGoodsItemFragment.newInstance(type, 13))


        // Tabs are added from mListTab, so their count follows the type-dependent list built
        // above.
        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, AppHelper.getColors(R.color.textColorBlack), 16f)
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 15, true)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout, mBinding.viewPager, true,
            16f,16f, Color.BLACK, Color.BLACK)
    }

    override fun createObserver() {

    }

    override fun loadDataOnce() {

    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the arguments have no "type" key, 1 is used.
            type = it.getInt("type", 1)
        }
    }
}

/*
 * Builds the shop home screen: a search bar that opens the search screen, and a pager with a tab
 * row of shop categories. Tab titles and pages go into two lists in the same order, so title i
 * always labels page i. The first page is HomeItemFragment, and each later page is a
 * GoodsItemFragment made with a category number. The tab row gets its titles first, then the pager
 * gets an adapter over the page list, and only then are the two linked.
 */
package com.selsavel.coupon.ui.view.shop

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentShopHomeBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.coupon.ui.model.shop.ShopHomeViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsItemFragment
import com.selsavel.coupon.ui.view.shop.search.SearchHomeFragment
import com.selsavel.coupon.ui.view.shop.tab.HomeItemFragment

class ShopHomeFragment : BaseMvvmFragment<FragmentShopHomeBinding, ShopHomeViewModel>(
    ShopHomeViewModel::class.java
) {
    /**
     * Pager pages, index-for-index with mListTab, because each title is added right before its
     * page.
     */
    private val list = arrayListOf<Fragment>()
    private val mListTab = arrayListOf<String>()
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        mBinding.titleViewGroup.searchGroup.setOnClickListener {
            startContainerActivity(SearchHomeFragment::class.java.canonicalName)

        }

        // Both lists are emptied first so a repeated initView does not append a second full set of
        // tabs and pages.
        mListTab.clear()
        list.clear()

        // The number given to GoodsItemFragment.newInstance becomes that page's category id, which
        // is sent with its requests. For example, the second tab's 6 is stored as an argument,
        // read into cid and passed to getGoodsList.
        mListTab.add("精选")
        list.add(HomeItemFragment())

        mListTab.add("美食")
        list.add(GoodsItemFragment.newInstance(6))

        mListTab.add("居家日用")
        list.add(GoodsItemFragment.newInstance(4))

        mListTab.add("女装")
        list.add(GoodsItemFragment.newInstance(1))

        mListTab.add("美妆")
        list.add(GoodsItemFragment.newInstance(3))

        mListTab.add("数码家电")
        list.add(GoodsItemFragment.newInstance(8))

        mListTab.add("鞋品")
        list.add(GoodsItemFragment.newInstance(5))

        mListTab.add("男装")
        list.add(GoodsItemFragment.newInstance(9))

        mListTab.add("内衣")
        list.add(GoodsItemFragment.newInstance(10))

        mListTab.add("母婴")
        list.add(GoodsItemFragment.newInstance(2))

        mListTab.add("家装家纺")
        list.add(GoodsItemFragment.newInstance(14))

        mListTab.add("文娱车品")
        list.add(GoodsItemFragment.newInstance(7))

        mListTab.add("配饰")
        list.add(GoodsItemFragment.newInstance(12))

        mListTab.add("箱包")
        list.add(GoodsItemFragment.newInstance(11))

        mListTab.add("户外运动")
        list.add(GoodsItemFragment.newInstance(13))

        TabLayoutHelper.addTabs(
            mBinding.tabLayout,
            mListTab,
            AppHelper.getColors(R.color.textColorWhite),
            16f
        )
        // The adapter is given this same page list, so its pages line up with the titles added
        // above.
        ViewPagerFragmentAdapter(mActivity, list).apply {
            mBinding.viewPager.init(this, 15, false)
        }

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        // This runs after both the tabs and the pager adapter exist, so both sides are ready when
        // they are linked.
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            16f,
            16f,
            -1,
            -1
        )

    }


}

/*
 * Builds a pager of four ranked-goods tabs, each a HotRecommendItemFragment created with its own
 * type code. Titles and fragments are filled into two parallel lists, so the title at index i
 * labels the fragment at index i. The pager adapter gets the fragment list and TabLayoutHelper
 * gets the titles. The host loads and observes nothing itself, because each tab fragment fetches
 * its own data.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentHotRecommendBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.coupon.ui.model.shop.HotRecommendViewModel

class HotRecommendHomeFragment : BaseMvvmFragment<FragmentHotRecommendBinding, HotRecommendViewModel>(HotRecommendViewModel::class.java) {

    /**
     * Fragment list handed to the pager adapter; its order must match mListTab entry for entry.
     */
    private val list: ArrayList<Fragment> = ArrayList()
    private val mListTab = ArrayList<String>()

    /**
     * Left empty because each HotRecommendItemFragment loads its own page when shown.
     */
    override fun loadDataOnce() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared first, so a second run of initView rebuilds four tabs rather than
        // appending another four.
        mListTab.clear()
        list.clear()
        mListTab.add("实时榜")
        list.add(HotRecommendItemFragment.newInstance(8))
        mListTab.add("全天榜")
        list.add(HotRecommendItemFragment.newInstance(2))
        mListTab.add("热推榜")
        list.add(HotRecommendItemFragment.newInstance(3))
        mListTab.add("热搜榜")
        list.add(HotRecommendItemFragment.newInstance(7))

        // The adapter holds this same list instance, so the fragments must all be added before
        // this point.
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.apply {
            //设置Tab标题
            TabLayoutHelper.addTabs(
                tabLayout, mListTab, AppHelper.getColors(R.color.textColorDefault), 16f
            )
            viewPager.init(adapter, 3, true)
            TabLayoutHelper.removeLongToast(tabLayout)
            TabLayoutHelper.setUpWithViewPager2(tabLayout, viewPager, true,
                16F, 16F, AppHelper.getColors(R.color.textColorRed), AppHelper.getColors(R.color.textColorDefault))
        }
    }


    override fun createObserver() {

    }

}

/*
 * Hosts a tab strip over a ViewPager2 whose four pages are NineItemFragment instances, each built
 * with its own type value. initView fills the title list and the page list side by side, so the
 * title at index i labels the page at index i. It then hands both to TabLayoutHelper, which adds
 * the tabs and links them to the pager.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentNineBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.coupon.ui.model.shop.NineViewModel
import com.selsavel.tools.event.EventMessage

class NineFragment : BaseMvvmFragment<FragmentNineBinding, NineViewModel>(NineViewModel::class.java){
    
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared first, so a repeated initView (for example after the view is
        // recreated) rebuilds four tabs instead of appending four more.
        mListTab.clear()
        list.clear()
        mListTab.add("精选")
        mListTab.add("3.9元")
        mListTab.add("9.9元")
        mListTab.add("19.9元")
        
        // -1 is also the type NineItemFragment keeps when its argument is missing; the order of
        // these calls must match the titles above.
        list.add(NineItemFragment.newInstance(-1))
        list.add(NineItemFragment.newInstance(1))
        list.add(NineItemFragment.newInstance(2))
        list.add(NineItemFragment.newInstance(3))
        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, AppHelper.getColors(R.color.textColorDefault), 16f)
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 3, true)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout, mBinding.viewPager, true,
            16f,16f, AppHelper.getColors(R.color.textColorRed), AppHelper.getColors(R.color.textColorDefault))
        
    }
    
    override fun createObserver() {
    
    }
    
    override fun eventMessageOk(message: EventMessage) {
    
    }
    
  
}

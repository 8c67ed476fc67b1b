/*
 * Feeds a fixed list of fragments to a ViewPager2. The page count is the list size, and each
 * position returns the fragment already stored at that index rather than a newly built one.
 */
package com.selsavel.coupon.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/*
    多个fragment在viewPager中互相切换
 */
class ViewPagerFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val list: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}

package com.selsavel.common.helper

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selsavel.common.R

object TabLayoutHelper {

    /**
     * Adds one tab per title, each a tab_textview in textColor at textSize sp.
     */
    fun addTabs(tabLayout: TabLayout, titles: List<String>, textColor: Int, textSize: Float) {
        for (title in titles) {
            val view = LayoutInflater.from(tabLayout.context).inflate(R.layout.tab_textview, tabLayout, false)
            view.findViewById<TextView>(R.id.itemTabTextView)?.apply {
                text = title
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view), false)
        }
    }

    /**
     * Long-pressing a tab shows no tooltip.
     */
    fun removeLongToast(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tabView = tabLayout.getTabAt(i)?.view ?: continue
            TooltipCompat.setTooltipText(tabView, null)
            tabView.setOnLongClickListener { true }
        }
    }

    /**
     * Joins the tabs added by addTabs to the pager's pages by position: a tapped tab opens its
     * page (smoothly when smoothScroll), a swiped page selects its tab. The selected tab's text is
     * in selectColor at selectSize sp, the others in unSelectColor at unSelectSize sp.
     */
    fun setUpWithViewPager2(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        smoothScroll: Boolean,
        selectSize: Float,
        unSelectSize: Float,
        selectColor: Int,
        unSelectColor: Int
    ) {
        fun style(tab: TabLayout.Tab, selected: Boolean) {
            tab.customView?.findViewById<TextView>(R.id.itemTabTextView)?.apply {
                setTextColor(if (selected) selectColor else unSelectColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectSize else unSelectSize)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                style(tab, true)
                if (viewPager.currentItem != tab.position) {
                    viewPager.setCurrentItem(tab.position, smoothScroll)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                style(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.selectedTabPosition != position) {
                    tabLayout.getTabAt(position)?.select()
                }
            }
        })
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { style(it, i == viewPager.currentItem) }
        }
        tabLayout.getTabAt(viewPager.currentItem)?.select()
    }
}

/*
 * Extension helpers attach layout managers and adapters to RecyclerView, ViewPager2 and ViewPager,
 * and return the receiver for chaining. The ViewPager2 and ViewPager overloads that take an
 * offscreen limit configure the pager only when it has no adapter yet. After that, repeat calls to
 * those overloads change nothing. The fragment-list overload always sets a new adapter.
 */
package com.selsavel.common.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, mAdapter: RecyclerView.Adapter<*>): RecyclerView = apply {
    layoutManager = layoutManger
    adapter = mAdapter
}

fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 = apply {
    this.isUserInputEnabled = isUserInputEnabled
    // Each position returns the fragment instance stored in the list, and the list size sets the
    // page count.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}

fun ViewPager2.init(mAdapter: FragmentStateAdapter, offsetLimit: Int, isScroll: Boolean): ViewPager2 = apply {
    // With an adapter already set, the limit and scroll arguments are ignored along with the new
    // adapter.
    if (adapter == null) {
        offscreenPageLimit = offsetLimit
        isUserInputEnabled = isScroll
        adapter = mAdapter
    }
}

fun ViewPager2.init(mAdapter: RecyclerView.Adapter<*>, offsetLimit: Int, isScroll: Boolean): ViewPager2 = apply {
    if (adapter == null) {
        offscreenPageLimit = offsetLimit
        isUserInputEnabled = isScroll
        adapter = mAdapter
    }
}

fun ViewPager.init(mAdapter: PagerAdapter, offsetLimit: Int): ViewPager = apply {
    if (adapter == null) {
        offscreenPageLimit = offsetLimit
        adapter = mAdapter
    }
}

fun ViewPager.init(list: ArrayList<ImageView>, offsetLimit: Int): ViewPager = apply {
    if (adapter == null) {
        offscreenPageLimit = offsetLimit
        adapter = object : PagerAdapter() {
            override fun getPageTitle(position: Int): CharSequence = ""

            // Both branches yield the list size, so an empty list gives zero pages.
            override fun getCount(): Int = if (list.isEmpty()) 0 else list.size

            override fun isViewFromObject(view: View, any: Any): Boolean = view == any

            // Pages are the given ImageViews themselves, added on demand and removed in
            // destroyItem; a view that already has another parent makes addView throw.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = list[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) = container.removeView(any as View)
        }
    }
}

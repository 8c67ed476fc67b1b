/*
 * Hosts the manager screens as four tabs over a ViewPager2. setupViews fills the tab titles and
 * the fragments as two index-aligned lists, passes the fragments to ViewPagerFragmentAdapter, and
 * links the TabLayout to the pager. The view binding is created in onCreate and released in
 * onDestroy.
 */
package com.selsavel.coupon.ui.view.manager

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.databinding.ActivityManagerHomeBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.adapter.ViewPagerFragmentAdapter

class ManagerHomeActivity : BaseActivity() {
    private var _binding: ActivityManagerHomeBinding? = null
    /**
     * Reading this throws if it happens before onCreate inflates the binding or after onDestroy
     * clears it.
     */
    private val mBinding: ActivityManagerHomeBinding
        get() = _binding!!

    /** Fragment Views */
    private val list = arrayListOf<Fragment>()

    /** TabLayout 数据集 */
    private val mListTab = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityManagerHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        // Clearing both lists first keeps a repeated setupViews call from doubling the tabs and
        // pages.
        mListTab.clear()
        list.clear()
        mListTab.add("平台")
        mListTab.add("用户")
        mListTab.add("任务")
        mListTab.add("审核")
        // Fragments are added in the same order as the titles above, since tab i labels page i.
        list.add(AppInfoFragment())
        list.add(TaskUserFragment())
        list.add(TaskFragment())
        list.add(WithdrawFragment())
        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f)
        val adapter = ViewPagerFragmentAdapter(this, list)
        mBinding.viewPager.init(
            adapter,
            8,
            true
        )
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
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

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference releases the view hierarchy the binding holds, so mBinding must
        // not be read after this.
        _binding = null
    }
}

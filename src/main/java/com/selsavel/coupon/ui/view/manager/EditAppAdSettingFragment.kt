/*
 * Lets a manager build an ad order from two lists of ad types and submit it with an ad count and
 * an optional user id. Each type is picked through AdSettingDialogFragment and shown in a
 * five-column grid. The menu action joins both lists into one comma-separated string of types and
 * checks the text fields, which afterTextChanged keeps current. It then calls
 * ManagerViewModel.updateAdManager, and createObserver shows the result as a toast.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentEditAppAdSettingBinding
import com.selsavel.coupon.data.bean.ModelResponse.AdSort
import com.selsavel.coupon.ui.adapter.mine.AdSortAdapter
import com.selsavel.coupon.ui.model.manager.ManagerViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

class EditAppAdSettingFragment : BaseMvvmFragment<FragmentEditAppAdSettingBinding, ManagerViewModel>(ManagerViewModel::class.java) {
    /**
     * Head entries: when list2 also has entries, these are written out once as a prefix; otherwise
     * they are repeated the way list2 would be.
     */
    val list1 = arrayListOf<AdSort>()
    /**
     * The adapter holds list1 itself, so any change to list1 must be followed by a notify call
     * before the grid shows it.
     */
    private val mAdapter1: AdSortAdapter by lazy { AdSortAdapter(list1) }
    /**
     * Entries that are repeated to fill the rest of the order after any list1 prefix.
     */
    val list2 = arrayListOf<AdSort>()
    private val mAdapter2: AdSortAdapter by lazy { AdSortAdapter(list2) }
    private var number = ""
    private var targetUid = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView1.init(GridLayoutManager(mActivity, 5), mAdapter1)
        mBinding.recyclerView2.init(GridLayoutManager(mActivity, 5), mAdapter2)
        mBinding.editTextNum.afterTextChanged {
            number = it
        }
        mBinding.editTextUid.afterTextChanged {
            targetUid = it
        }
        mBinding.btnAddAdHead.setOnClickListener {
            val dialog = AdSettingDialogFragment.newInstance()
            dialog.showNow(mActivity.supportFragmentManager, "AdSettingDialogFragment")
            dialog.setOnItemClickListener(object : AdSettingDialogFragment.OnItemClickListener {
                override fun setOnItemClick(type: Int) {
                    // Each pick appends an AdSort with 0 as its first value and the chosen type as
                    // its second.
                    list1.add(AdSort(0, type))
                    mAdapter1.notifyDataSetChanged()
                }
            })
        }
        mBinding.btnAddAd.setOnClickListener {
            val dialog = AdSettingDialogFragment.newInstance()
            dialog.showNow(mActivity.supportFragmentManager, "AdSettingDialogFragment")
            dialog.setOnItemClickListener(object : AdSettingDialogFragment.OnItemClickListener {
                override fun setOnItemClick(type: Int) {
                    list2.add(AdSort(0, type))
                    mAdapter2.notifyDataSetChanged()
                }
            })
        }
        mBinding.titleView.setOnMenuClickListener {
            var sort = ""
            if (list1.size > 0) {
                if (list2.size > 0) {
                    // With both lists set, list1 appears only once, and list2 supplies all the
                    // repetition.
                    for (item in list1) {
                        // The first type is written with no leading comma, and each later type is
                        // prefixed with one.
                        sort = if (StringHelper.isEmpty(sort)) {
                            sort + item.type
                        } else {
                            sort + "," + item.type
                        }
                    }
                } else {
                    // Repeating the list (100 / size) + 1 times gives more than 100 entries; for
                    // example, 3 entries give 34 passes and 102 types.
                    val size = (100 / list1.size) + 1
                    for (i in 0 until size) {
                        for (item in list1) {
                            sort = if (StringHelper.isEmpty(sort)) {
                                sort + item.type
                            } else {
                                sort + "," + item.type
                            }
                        }
                    }
                }
            }
            if (list2.size > 0) {
                // For example, list1 [3] and list2 [1, 2] give "3" followed by 51 repetitions of
                // "1,2", with commas between all entries.
                val size = (100 / list2.size) + 1
                for (i in 0 until size) {
                    for (item in list2) {
                        sort = if (StringHelper.isEmpty(sort)) {
                            sort + item.type
                        } else {
                            sort + "," + item.type
                        }
                    }
                }
            }

            LoggerHelper.getLogger("").d(sort)
            // The checks run in this order and stop at the first failure, so updateAdManager is
            // only called once a sort string and a number both pass.
            if (StringHelper.isEmpty(sort)) {
                showWarnToast("请设置广告顺序")
                return@setOnMenuClickListener
            }
            if (StringHelper.isEmpty(number)) {
                showWarnToast("请设置广告数量")
                return@setOnMenuClickListener
            }
            if (!StringHelper.isIntNumber(number)) {
                showWarnToast("广告数量只能是大于0的整数")
                return@setOnMenuClickListener
            }
            when {
                // An empty uid sends null as the target. A non-empty uid must pass isIntNumber and
                // be exactly six characters long; anything else only shows a warning.
                StringHelper.isEmpty(targetUid) -> {
                    mViewModel.updateAdManager(null, number.toInt(), sort)
                }
                StringHelper.isIntNumber(targetUid) && targetUid.length == 6 -> {
                    mViewModel.updateAdManager(targetUid.toInt(), number.toInt(), sort)
                }
                else -> {
                    showWarnToast("Uid填写异常，请检查")
                }
            }
        }
    }

    override fun createObserver() {
        // This guard stops a second createObserver call from adding another observer, which would
        // show every result twice.
        if (!mViewModel.updateAdManagerLiveData.hasObservers()) {
            mViewModel.updateAdManagerLiveData.observe(this) {
                val result = it.getOrNull()
                // A null from getOrNull is reported as a network error. Otherwise the response's
                // own msg is shown, as a warning on failure or as a success toast.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast(result.msg)
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}

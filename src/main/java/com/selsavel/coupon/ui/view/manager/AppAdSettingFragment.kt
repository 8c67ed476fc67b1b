/*
 * Shows the ad sort order as a five-column grid, either for one user UID or for the default case.
 * Typing, pull-to-refresh and the search button all lead to loadDataOnce. That method calls
 * getAdManager with the UID when it is a 6-digit number, and with null otherwise. The result comes
 * back through getAdManagerLiveData. Its observer rebuilds list, which the adapter shares, and
 * then notifies the adapter.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentAppAdSettingBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.ui.adapter.mine.AdSortAdapter
import com.selsavel.coupon.ui.model.manager.ManagerViewModel
import com.selsavel.tools.helper.StringHelper

class AppAdSettingFragment : BaseMvvmFragment<FragmentAppAdSettingBinding,ManagerViewModel>(
    ManagerViewModel::class.java) {
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Holds the latest text of editText and starts out empty. Only a numeric value of length 6 is
     * sent as a UID: "123456" sends 123456, while "12345" sends nothing for that user.
     */
    private var targetUid:String = ""
    /**
     * The adapter keeps this exact list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val list = ArrayList<ModelResponse.AdSort>()

    private val mAdapter:AdSortAdapter by lazy {
        AdSortAdapter(list)
    }
    override fun loadDataOnce() {
        // Any value that fails this test, including an empty one, requests with null.
        if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6){
            mViewModel.getAdManager(targetUid.toInt())
        }else{
            mViewModel.getAdManager(null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The observer reads mSmartBinding, so this lateinit must be bound before any result is
        // delivered.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(
            GridLayoutManager(mActivity,5),
            mAdapter
        )

        val smartRefreshLayout = mSmartBinding.smartRefreshLayout
        // Load-more is turned off, so only pull-to-refresh can reload.
        smartRefreshLayout.setNoMoreData(true)
        smartRefreshLayout.setEnableLoadMore(false)

        // An invalid UID that is not empty does not reach loadDataOnce. The refresh is finished
        // here so the spinner stops before the warning shows.
        smartRefreshLayout.setOnRefreshListener {
            if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6){
                loadDataOnce()
            }else if (StringHelper.isEmpty(targetUid)){
                loadDataOnce()
            }else{
                smartRefreshLayout.finishRefresh()
                showWarnToast("用户UID不正确")
            }
        }

        // Reloads when the field becomes empty or holds a valid UID. Partial input such as "1234"
        // only updates targetUid.
        mBinding.editText.afterTextChanged {
            targetUid = it

            if (StringHelper.isEmpty(it)){
                loadDataOnce()
            }else{
                if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6){
                    loadDataOnce()
                }
            }
        }

        // Same rule as refresh, but there is no refresh indicator to stop here.
        mBinding.searchBtn.setOnClickListener {
            if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6){
                loadDataOnce()
            }else if (StringHelper.isEmpty(targetUid)){
                loadDataOnce()
            }else{
                showWarnToast("用户UID不正确")
            }
        }
    }

    override fun createObserver() {
        // The guard stops a second observer from being attached if createObserver runs again; a
        // second observer would handle each result twice.
        if (!mViewModel.getAdManagerLiveData.hasObservers()){
            mViewModel.getAdManagerLiveData.observe(this){

                // The refresh is stopped before any checks, so it ends on both errors and success.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // A failed Result gives null here and a network error toast.
                val response = it.getOrNull()

                if (response == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }

                if (response.isFailure()){
                    showWarnToast(response.msg)
                    return@observe
                }

                response.data?.let {

                    // Cleared only when data is present. After an error the previous entries stay
                    // shown.
                    list.clear()

                    val defaultSize = it.size
                    val sorts = it.sorts.split(",")

                    // Entries are taken only when sorts holds at least size of them, and then only
                    // the first size of them. With size 3, "4,1,2,5" and "4,1,2" both give 4,1,2.
                    // Non-numeric entries are skipped, so fewer than size may be added.
                    if (sorts.size >= defaultSize){
                        for (index in 0 until defaultSize) {
                            val sortTemp = sorts[index]
                            if (StringHelper.isIntNumber(sortTemp)){
                                // Each kept entry becomes AdSort(1, n), where n is the parsed
                                // number.
                                val sort = ModelResponse.AdSort(1,sortTemp.toInt())
                                list.add(sort)
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/*
 * Shows a paged list of invited users with pull-to-refresh and load-more. The `page` field is
 * shared state: each gesture listener sets it before initLoad asks the view model for that page.
 * The observer in createObserver then reads the same `page` to decide whether to replace the list
 * (page 1) or append to it, and steps it back when a request fails. The list behind the adapter is
 * owned here and changed only in that observer.
 */
package com.selsavel.coupon.ui.view.mine.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentInviteListBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.mine.InviteUserAdapter
import com.selsavel.coupon.ui.model.mine.invite.InviteViewModel

class InviteListFragment : BaseMvvmFragment<FragmentInviteListBinding, InviteViewModel>(
    InviteViewModel::class.java
) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Handed to the adapter by reference, so clearing or appending here followed by
     * notifyDataSetChanged is what redraws the rows.
     */
    private val list = ArrayList<ModelResponse.InviteInfo>()
    private val mAdapter by lazy { InviteUserAdapter(list) }

    /**
     * 1-based page of the latest request; the observer trusts it still matches the response it
     * receives.
     */
    private var page = 1

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Back to page 1 so the observer clears the old rows; resetNoMoreData re-enables
                // load-more.
                page = 1
                resetNoMoreData()
                initLoad()
            }
            setOnLoadMoreListener {
                // Raised before the request. A failure lowers it again, e.g. 3 fails and becomes
                // 2, so the next load-more asks for page 3 again.
                page += 1
                initLoad()
            }
            // Retry from the error page goes through loadDataOnce, so the loading page is shown
            // again.
            setLoadSir(mSmartBinding.smartRefreshLayout) {
                page = 1
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
            }
        }
    }

    override fun createObserver() {
        // Guard keeps a second observer from being attached if this runs again, which would handle
        // every response twice.
        if (!mViewModel.getInviteListLiveData.hasObservers()) {
            mViewModel.getInviteListLiveData.observe(this) {
                loadService.showSuccess()
                // Both are finished whichever gesture started the request; the one not running has
                // nothing to stop.
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                val inviteResponse = it.getOrNull()
                if (inviteResponse == null){
                    if (page > 1) page--
                    // With nothing listed the error page and its retry show; otherwise a toast.
                    if (list.size == 0) LoadServiceHelper.showNetError(loadService)
                    else showWarnToast(R.string.net_error)
                    return@observe
                }else{
                    if (inviteResponse.isFailure()){
                        if (page > 1) page--
                        showWarnToast(inviteResponse.msg)
                        return@observe
                    }else{
                        // A success with null data ends here, leaving the rows and the page as
                        // they were.
                        val invite = inviteResponse.data ?: return@observe
                        val inviteList = invite.list
                        if (page == 1){
                            list.clear()
                        }
                        list.addAll(inviteList)
                        mAdapter.notifyDataSetChanged()
                        mAdapter.setEmptyView(R.layout.layout_empty)
                    }
                }
            }
        }
    }

    private fun initLoad() {
        mViewModel.getInviteList(page)
    }

}

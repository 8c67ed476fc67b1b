/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The refresh
 * layout's listeners move the page counter, the view model is asked for that page, and the
 * observer adds the returned rows to, or replaces, the list that backs the adapter. A failed load
 * rolls the page counter back, so the same page is requested again next time.
 */
package com.selsavel.coupon.ui.view.mine.coin

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentWithdrawRecordBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.ui.adapter.mine.WithdrawRecordAdapter
import com.selsavel.coupon.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.toast.ToastHelper

@SuppressLint("NotifyDataSetChanged")
class WithdrawRecordFragment :
    BaseMvvmFragment<FragmentWithdrawRecordBinding, CoinViewModel>(CoinViewModel::class.java) {
    /**
     * Stays null until initView binds it, and the observer's safe calls allow for that.
     */
    private var mSmartBinding: IncludeSmartRecyclerViewBinding? = null
    /**
     * The adapter is built on this same list, which is changed in place, so rows show up once
     * notifyDataSetChanged runs.
     */
    private val list = arrayListOf<ModelResponse.WithdrawInfo>()
    private val mAdapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(list) }
    /**
     * One-based number of the most recently requested page.
     */
    private var page = 1

    override fun loadDataOnce() {
        mViewModel.getWithdrawOrder(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding?.let {
            it.recyclerView.init(
                LinearLayoutManager(mActivity),
                mAdapter
            )
            it.smartRefreshLayout.apply {
                setOnRefreshListener {
                    // A refresh starts again at page 1 and clears the no-more-data flag, so
                    // load-more works again after the end was reached.
                    page = 1
                    resetNoMoreData()
                    loadDataOnce()
                }
                setOnLoadMoreListener {
                    // The counter is advanced before the request, and the observer undoes this on
                    // failure: if page 3 fails, it goes back to 2.
                    page++
                    loadDataOnce()
                }
            }
        }
    }

    override fun createObserver() {
        // Prevents a second observer from being registered, which would add every result's rows
        // twice.
        if (!mViewModel.getWithdrawOrderLiveData.hasObservers()) {
            mViewModel.getWithdrawOrderLiveData.observe(this) { result ->
                mSmartBinding?.let {
                    // Both are finished on every result, because the code does not record whether
                    // a refresh or a load-more started the request.
                    it.smartRefreshLayout.finishRefresh()
                    it.smartRefreshLayout.finishLoadMore()
                }
                val data = result.getOrNull()
                if (data == null) {
                    // The counter never drops below 1, so a failed first page leaves it at 1.
                    if (page > 1) page--
                    showWarnToast(R.string.net_error)
                } else if (data.isFailure()) {
                    if (page > 1) page--
                    ToastHelper.showWarnToast(data.msg)
                } else {
                    data.data?.let {
                        val newList = it.list
                        // a page with fewer than 20 items is the last one
                        if (newList.size < 20) {
                            mSmartBinding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                        // Whether to replace the list is decided by the page number in the
                        // response, not by the local counter, and a page-1 response removes
                        // earlier rows before the new ones are added.
                        if (it.page == 1) {
                            list.clear()
                        }
                        list.addAll(newList)
                        mAdapter.notifyDataSetChanged()
                        mAdapter.setEmptyView(R.layout.layout_empty)
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}

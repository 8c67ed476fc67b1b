/*
 * Shows a paged list of point records in a pull-to-refresh list. initView wires refresh, load-more
 * and retry to a shared page counter, and each of these calls getPointHistory(page, type). The
 * observer in createObserver replaces the list or appends to it, based on the page number the
 * server returns. On any failure it steps the page counter back so that the next load-more asks
 * for the same page again.
 */
package com.selsavel.coupon.ui.view.mine.coin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentCoinHistoryBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.coin.CoinHistoryAdapter
import com.selsavel.coupon.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventMessage

class CoinHistoryFragment :
    BaseMvvmFragment<FragmentCoinHistoryBinding, CoinViewModel>(CoinViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * The value from the arguments replaces this default in onCreate, and initView then picks the
     * title from it.
     */
    private var type = "all"

    private val list = arrayListOf<ModelResponse.PointInfo>()
    private val mAdapter by lazy {
        CoinHistoryAdapter(list)
    }

    /**
     * A one-based page counter. It is shared by the refresh, load-more and retry paths, and the
     * observer lowers it when a request fails.
     */
    private var page = 1

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    private fun initData() {
        mViewModel.getPointHistory(page, type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView
            .init(LinearLayoutManager(mActivity), mAdapter)
        // Only the exact value "all" gives the first title. Any other type, including an empty
        // one, gives the second.
        if (type == "all") {
            mBinding.titleView.setTitleContent("萌豆记录")
        } else {
            mBinding.titleView.setTitleContent("今日收益")
        }

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // Clearing the no-more-data flag lets load-more work again after an earlier short page
            // had turned it off.
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initData()
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            initData()
        }
        // The retry action on the load-state view starts over from page 1 and shows the loading
        // state again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // This guard stops a second observer from being added when createObserver runs again on
        // the same view model.
        if (!mViewModel.getPointHistoryLiveData.hasObservers()) {
            mViewModel.getPointHistoryLiveData.observe(this) {
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val response = it.getOrNull()
                if (response == null) {
                    // Undoing the increment from load-more means the next load-more asks for the
                    // failed page again. Page 1 is never lowered.
                    if (page > 1) page--
                    showWarnToast(R.string.net_error)
                    return@observe
                } else {
                    if (response.isFailure()) {
                        if (page > 1) page--
                        showWarnToast(response.msg)
                    } else {
                        // Null data is ignored, leaving the list unchanged.
                        val data = response.data ?: return@observe
                        val newList = data.list
                        // The server's page number decides between replace and append. A response
                        // for page 1 clears old rows, even if it arrives after a later page.
                        if (data.page == 1) {
                            list.clear()
                        }
                        list.addAll(newList)
                        // A short page ends paging. For example, with pageSize 20, receiving 7
                        // items turns off load-more.
                        if (newList.size < data.pageSize) {
                            mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                        }
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Any arguments bundle overrides the "all" default. A bundle without "type" sets it to
            // an empty string.
            type = bundle.getString("type", "")
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }


}

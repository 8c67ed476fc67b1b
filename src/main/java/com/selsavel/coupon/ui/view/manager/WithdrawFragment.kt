/*
 * Lists withdrawal orders page by page for a manager and launches an audit from a row tap.
 * loadDataOnce asks ManagerViewModel for the current page and type. Results arrive through
 * getAllWithdrawOrderLiveData and are merged into list, which the adapter shares. Pull-to-refresh
 * resets page to 1, load-more increments it, and a failed response rolls the increment back. The
 * chosen status from WithdrawAuditDialogFragment is sent with auditWithdraw, and a successful
 * audit triggers a reload from page 1.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentWithdrawBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.ui.adapter.mine.WithdrawManagerAdapter
import com.selsavel.coupon.ui.model.manager.ManagerViewModel

/**
 * 提现管理
 */
class WithdrawFragment : BaseMvvmFragment<FragmentWithdrawBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {
    /**
     * This binding is bound to the same root as mBinding. Both observers use it, so it must be
     * bound before any result is delivered.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * The adapter holds this list by reference, so it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private val list = ArrayList<ModelResponse.WithdrawInfo>()

    private val mAdapter: WithdrawManagerAdapter by lazy {
        WithdrawManagerAdapter(list)
    }

    /**
     * This is the 1-based page number sent with each list request.
     */
    var page = 1

    /**
     * This filter is passed unchanged to getAllWithdrawOrder, and no code here changes it from -1.
     */
    var type = -1

    override fun loadDataOnce() {
        mViewModel.getAllWithdrawOrder(type,page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity), mAdapter
        )

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // This re-enables load-more after a short page has disabled it.
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : WithdrawManagerAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.WithdrawInfo) {
                // The row passed to the outer callback is captured so the audit targets that
                // order's orderNumber and uid. The listener is attached right after showNow,
                // before any tap can reach ProxyClick.
                WithdrawAuditDialogFragment.newInstance("0").apply {
                    showNow(mActivity.supportFragmentManager,"WithdrawAuditDialogFragment")
                    setOnItemClickListener(object : WithdrawAuditDialogFragment.OnItemClickListener{
                        override fun setOnItemClick(status: Int) {
                            mViewModel.auditWithdraw(item.orderNumber,item.uid,status)
                        }
                    })
                }
            }
        })
    }

    override fun createObserver() {
        // The hasObservers guard stops a repeated createObserver call from adding a second
        // observer, which would append every page twice.
        if (!mViewModel.getAllWithdrawOrderLiveData.hasObservers()) {
            mViewModel.getAllWithdrawOrderLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val resultInfo = result.getOrNull()

                if (resultInfo == null) {
                    // After a failed load-more from page 2 to page 3, page drops back to 2, so the
                    // next pull asks for page 3 again. A failed refresh leaves page at 1.
                    if (page > 1) page--
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (resultInfo.isFailure()) {
                    if (page > 1) page--
                    showWarnToast(resultInfo.msg)
                    return@observe
                }

                val data = resultInfo.data ?: return@observe

                // A page with fewer than 20 rows is treated as the last one. For example, 12 rows
                // turns off load-more until a refresh resets it.
                if (data.list.size  < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }

                // The page number from the response, not the local field, decides whether rows
                // replace the list or are appended to it.
                if (data.page == 1) {
                    list.clear()
                }

                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                // This is set after each successful load, so the empty layout appears whenever the
                // merged list has no rows.
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }

        // The audit result only drives a toast and a reload; the dialog has already closed itself
        // by then.
        if (!mViewModel.auditWithdrawLiveData.hasObservers()) {
            mViewModel.auditWithdrawLiveData.observe(this) { result ->
                val resultInfo = result.getOrNull()

                if (resultInfo == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (resultInfo.isFailure()) {
                    showWarnToast(resultInfo.msg)
                    return@observe
                }

                showSuccessToast("审核完成")
                // After a successful audit, the list reloads from page 1 with the current type.
                page = 1
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
            }
        }
    }
}

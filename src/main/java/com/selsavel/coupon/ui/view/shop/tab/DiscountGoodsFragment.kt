/*
 * Shows a paged, pull-to-refresh list of discount goods from HomeViewModel and opens goods detail
 * when a row is tapped. Refresh, load-more and retry set page and call the view model. The one
 * LiveData observer merges each answer into list: page 1 replaces it and later pages append.
 * Errors show a full-page state when no rows exist, or a toast otherwise.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentDiscountGoodsBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.HomeViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

class DiscountGoodsFragment :
    BaseMvvmFragment<FragmentDiscountGoodsBinding, HomeViewModel>(HomeViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * One-based page sent with each request. Refresh and retry reset it to 1, and load-more raises
     * it before asking.
     */
    private var page = 1

    /**
     * Passed to the adapter when it is built, so the observer edits this same list in place and
     * then calls notifyDataSetChanged.
     */
    private val list: ArrayList<ModelResponse.GoodsSimpleInfo> = ArrayList()
    private val mAdapter by lazy {
        GoodsItemAdapter(list)
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        mViewModel.getDiscountGoods(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                // Clears the refresh layout's no-more-data flag, so load-more works again after a
                // refresh.
                resetNoMoreData()
                initLoadData()
            }
            setOnLoadMoreListener {
                page++
                initLoadData()
            }
        }

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Keeps a repeated createObserver call from adding a second observer, which would apply
        // each result twice.
        if (!mViewModel.getDiscountGoodsLiveData.hasObservers()) {
            mViewModel.getDiscountGoodsLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((result == null || result.isFailure()) && page > 1) page--
                if (result == null) {
                    // An empty list means nothing is on screen, so a full-page error takes its
                    // place. Otherwise the rows stay and only a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (result.isFailure()) {
                    if (list.size == 0){
                        LoadServiceHelper.showEmpty(loadService, result.msg)
                    } else {
                        showWarnToast(result.msg)
                    }
                    return@observe
                }
                val tempList = result.data ?: return@observe
                // For example, a refresh that returns 10 items while 20 are shown leaves 10. A
                // page 2 load-more that returns 10 leaves 30.
                if (page == 1) list.clear()
                list.addAll(tempList)
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

}

/*
 * Shows a paged list of live goods from the view model's getLiveGoods. The flow is the same as in
 * HotRecommendItemFragment, but there is no type argument. The refresh and load-more listeners
 * change page before calling loadData. The one observer then merges each result into list, which
 * the adapter displays, and uses page to decide whether to replace or append. Failures show a
 * full-screen state while the list is empty and a toast otherwise.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentLiveGoodsBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.HotRecommendViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

class LiveGoodsFragment : BaseMvvmFragment<FragmentLiveGoodsBinding, HotRecommendViewModel>(HotRecommendViewModel::class.java){

    /**
     * Bound in initView; the observer finishes refresh and load-more through it, so it must
     * already be set.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Shared by the listeners and the observer; 1 means the next result replaces the list instead
     * of extending it.
     */
    private var page = 1
    /**
     * Same instance the adapter reads, so it is mutated in place and never reassigned.
     */
    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()

    private val mAdapter by lazy {  GoodsItemAdapter(list) }

    /**
     * Shows the loading view, then fetches whatever page is current; callers reset page to 1
     * first.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData(){
        mViewModel.getLiveGoods(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.apply {
            recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

            smartRefreshLayout.apply {
                setOnRefreshListener {
                    page = 1
                    // Clears the no-more-data state, so load-more works again after a refresh.
                    resetNoMoreData()
                    loadData()
                }
                setOnLoadMoreListener {
                    // Incremented before the request; the observer decrements it when the result
                    // is null or a failure.
                    page++
                    loadData()
                }
            }
            // Retry from the error or empty view always starts over at page 1.
            setLoadSir(smartRefreshLayout){
                page = 1
                loadDataOnce()
            }
        }

        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }

        })

    }

    override fun createObserver() {
        // Registration happens at most once, because the guard skips it whenever the LiveData
        // already has an observer.
        if (!mViewModel.getLiveGoodsLiveData.hasObservers()) {
            mViewModel.getLiveGoodsLiveData.observe(this) { resultData ->

                loadService.showSuccess()
                // Both finish calls run for every result, because the observer cannot tell whether
                // a refresh or a load-more started the request.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()

                // Example: the load-more for page 2 fails, page goes back to 1, and a later
                // load-more requests page 2 again.
                resultData.getOrNull().let { result ->
                    // A failed load-more goes back a page, so the next load-more asks for it again.
                    if ((result == null || result.isFailure()) && page > 1) page--
                    if (result == null) {
                        // An empty list leaves nothing to keep on screen, so the network-error
                        // page replaces it; otherwise a toast keeps the items visible.
                        if (list.size == 0) {
                            LoadServiceHelper.showNetError(loadService)
                        } else {
                            showWarnToast(R.string.net_error)
                        }
                    } else {
                        if (result.isFailure()) {
                            if (list.size == 0) {
                                LoadServiceHelper.showEmpty(loadService, result.msg)
                            } else {
                                showWarnToast(result.msg)
                            }
                        } else {
                            result.data?.let {
                                // A page-1 result replaces everything listed; later pages append
                                // to it.
                                if (page == 1) {
                                    list.clear()
                                }
                                list.addAll(it)
                                // An empty list after merging shows the empty state, which covers
                                // a first page with no items.
                                if (list.size == 0) {
                                    LoadServiceHelper.showEmpty(loadService)
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        }
    }
}

/*
 * Shows one paged goods list whose request type comes from the fragment arguments. Pull-to-refresh
 * resets page to 1, and load-more increments it before asking the view model. A single LiveData
 * observer then either replaces or appends to list, depending on that same page value. The list is
 * the adapter's backing data and is shared with it. Errors show a full-screen load state while
 * nothing is listed; once items are shown they appear as a toast instead.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentHotRecommendItemBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.HotRecommendViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

class HotRecommendItemFragment: BaseMvvmFragment<FragmentHotRecommendItemBinding, HotRecommendViewModel>(HotRecommendViewModel::class.java) {

    /**
     * Binds the included refresh layout on the same root as mBinding; the observer uses it, so
     * initView must run before any result arrives.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Request type; stays 8 unless the arguments set by newInstance supply another value in
     * onCreate.
     */
    private var type = 8
    /**
     * One-based page number, written by the listeners and read by the observer to choose between
     * clearing and appending.
     */
    private var page = 1

    /**
     * Backing list for mAdapter; every change here must be followed by notifyDataSetChanged to
     * reach the screen.
     */
    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()

    private val mAdapter by lazy { GoodsItemAdapter(list) }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.apply {
            recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
            smartRefreshLayout.apply {
                setOnRefreshListener {
                    page = 1
                    resetNoMoreData()
                    initLoadData()
                }
                setOnLoadMoreListener {
                    // The page is raised before the request; the observer lowers it again if this
                    // page fails.
                    page++
                    initLoadData()
                }
            }
            // Retry from the load-state view starts over at page 1 and goes through loadDataOnce,
            // so the loading state is shown.
            setLoadSir(smartRefreshLayout) {
                page = 1
                loadDataOnce()
            }
        }

        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                // The detail screen receives both the numeric id under "ids" and goodsId.
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })

    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData(){
        mViewModel.getHotRecommend(type, page)
    }

    override fun createObserver() {
        // The guard means this LiveData is never given a second observer, even if createObserver
        // runs again.
        if (!mViewModel.getHotRecommendLiveData.hasObservers()) {
            mViewModel.getHotRecommendLiveData.observe(this) { resultData ->

                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()

                // The call uses let, not ?.let, so a null result also reaches the block. Example:
                // a load-more for page 3 fails, page drops to 2, and the next load-more requests
                // page 3 again.
                resultData.getOrNull().let { result ->
                    // A failed load-more goes back a page, so the next load-more asks for it again.
                    if ((result == null || result.isFailure()) && page > 1) page--
                    if (result == null) {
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
                            // When data is null nothing is changed and the adapter is not
                            // notified.
                            result.data?.let {
                                // Example: a refresh returns 20 items and replaces the list; page
                                // 2 then adds 20 more, giving 40.
                                if (page == 1) {
                                    list.clear()
                                }
                                list.addAll(it)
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

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            HotRecommendItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_PARAM_TYPE", type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read before the view exists; if the key is missing, the default of 8 is kept.
            type = it.getInt("ARG_PARAM_TYPE", 8)
        }
    }
}

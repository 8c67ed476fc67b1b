/*
 * Shows one paged goods list, chosen by the type passed through newInstance, with pull-to-refresh,
 * load-more and retry from a load-state page. Every path ends in loadData, which asks
 * NineViewModel for the current type and page. The single LiveData observer then finishes the
 * refresh and load-more animations. It also corrects the page counter on failure and either
 * replaces or extends the shared list that backs GoodsItemAdapter. The empty, error and success
 * pages go through LoadServiceHelper, but only while the list is empty; once items are shown,
 * errors become toasts.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse.GoodsSimpleInfo
import com.selsavel.coupon.databinding.FragmentNineItemBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.NineViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.event.EventMessage

class NineItemFragment : BaseMvvmFragment<FragmentNineItemBinding, NineViewModel>(NineViewModel::class.java) {
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * This is read from the "ARG_PARAM" argument in onCreate and stays -1 when there are no
     * arguments; loadData sends it unchanged with every request.
     */
    private var type = -1
    /**
     * This is a 1-based page number. Refresh and retry reset it to 1, load-more raises it before
     * the request, and the observer lowers it again when that request fails.
     */
    private var page = 1
    private val list = ArrayList<GoodsSimpleInfo>()
    private val mAdapter by lazy { GoodsItemAdapter(list) }
    
    companion object {
        @JvmStatic
        fun newInstance(type: Int) = NineItemFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_PARAM", type)
            }
        }
    }
    
    /**
     * This shows the full-page loading state before the first request; the retry callback below
     * reuses it, so a retry shows the spinner too.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }
    
    private fun loadData() {
        mViewModel.getNineGoods(type, page)
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
        
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
                // again after the end of the list has been reached.
                page = 1
                resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                page++
                loadData()
            }
        }
        
        // Retry from the load-state page restarts at the first page
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }
    
    override fun createObserver() {
        // The guard keeps a second call from adding a second observer, which would run this
        // handler twice for each result.
        if (!mViewModel.getNineGoodsLiveData.hasObservers()) {
            mViewModel.getNineGoodsLiveData.observe(this) { it.getOrNull().run {
                loadService.showSuccess()
                // Both finish calls run for every result, because the handler does not track
                // whether refresh or load-more started the request.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((this == null || isFailure()) && page > 1) page--
                if (this == null) {
                    // A null result means no usable response. A full-page network error is shown
                    // only when nothing is listed yet; otherwise the items stay and a toast
                    // appears.
                    if (list.size == 0) LoadServiceHelper.showNetError(loadService)
                    else showWarnToast(R.string.net_error)
                } else if (this.isFailure()) {
                    if (list.size == 0) LoadServiceHelper.showEmpty(loadService, msg)
                    else showWarnToast(msg)
                } else {
                    // When data is null the list is left as it is. On page 1 the items replace the
                    // list, so a refresh after three loaded pages leaves only the new first page;
                    // later pages append.
                    data?.let { response ->
                        if (page == 1) list.clear()
                        list.addAll(response)
                        if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } }
        }
    }
    
    override fun eventMessageOk(message: EventMessage) {
    
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read here because loadData relies on type.
        arguments?.let {
            type = it.getInt("ARG_PARAM", -1)
        }
    }
}

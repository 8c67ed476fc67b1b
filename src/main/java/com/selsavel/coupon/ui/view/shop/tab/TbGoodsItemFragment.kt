/*
 * Shows a paged goods list for one type and category id, with pull-to-refresh, load-more and a tap
 * that opens a goods detail screen. newInstance stores type and cid in the arguments, onCreate
 * reads them back, and loadDataOnce shows the loading state and requests page 1. Refresh and
 * load-more change the shared page counter and then call getGoodsList. The one observer on
 * getGoodsListLiveData handles every result: it ends both refresh animations, chooses a status
 * page or a toast depending on whether items are already shown, and replaces or appends to the
 * list.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentTbGoodsItemBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.TbGoodsViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

/**
 * 商品列表容器
 */
class TbGoodsItemFragment :
    BaseMvvmFragment<FragmentTbGoodsItemBinding, TbGoodsViewModel>(TbGoodsViewModel::class.java) {
    private val list = arrayListOf<ModelResponse.GoodsSimpleInfo>()
    /**
     * The adapter holds this same list instance, so changing list and calling notifyDataSetChanged
     * is how new rows appear.
     */
    private val mAdapter: GoodsItemAdapter by lazy { GoodsItemAdapter(list) }

    private var type: Int = 1
    private var cid: Int = 1
    /**
     * Starts at 1 for the first page; refresh sets it back to 1, and load-more raises it before
     * the request is sent.
     */
    private var page: Int = 1
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.getGoodsList(type, cid, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the views of the included refresh-and-recycler layout from the fragment's root
        // view.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                page = 1
                // Clears any no-more-data state so that load-more works again after a refresh.
                resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                page++
                loadData()
            }
        }
        // Retrying from a status page shows loading again and repeats the request with the current
        // page.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                // Passes both the numeric id and the goodsId string to the detail screen.
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(
                    GoodsDetailFragment::class.java.canonicalName,
                    bundle
                )
            }
        })
    }

    override fun createObserver() {
        // Stops a second observer from being added if createObserver runs again.
        if (!mViewModel.getGoodsListLiveData.hasObservers()) {
            mViewModel.getGoodsListLiveData.observe(this) { resultState ->
                loadService.showSuccess()
                // Both finish calls run for every result, because the observer cannot tell whether
                // a refresh or a load-more started the request.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = resultState.getOrNull()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((response == null || response.isFailure()) && page > 1) page--
                response ?: run {
                    // With nothing on screen a full network-error page is shown; otherwise the
                    // items stay and only a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (response.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                    return@observe
                }
                val data = response.data
                // A successful response with null data leaves the list and the status page
                // unchanged.
                data ?: return@observe
                // Page 1 replaces the contents: a refresh returning 20 items leaves exactly those
                // 20, while page 3 appends to what is there.
                if (page == 1) {
                    list.clear()
                }
                list.addAll(data)
                // The empty page appears only when the list is still empty after appending, for
                // example when page 1 returns no items.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
                mAdapter.notifyDataSetChanged()

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // type and cid keep the default of 1 when there are no arguments or a key is missing.
        arguments?.let {
            type = it.getInt("ARG_PARAM_TYPE", 1)
            cid = it.getInt("ARG_PARAM_TYPE_CID", 1)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, cid: Int) =
            TbGoodsItemFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones onCreate reads.
                    putInt("ARG_PARAM_TYPE", type)
                    putInt("ARG_PARAM_TYPE_CID", cid)
                }
            }
    }
}

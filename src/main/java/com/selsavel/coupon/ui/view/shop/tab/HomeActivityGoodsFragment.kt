/*
 * Shows a paged, pull-to-refresh list of goods from getHotRecommend, for a type and title taken
 * from the fragment arguments. onCreate reads the arguments before initView puts the title on the
 * title bar. Each refresh or load-more then calls the view model with type and page. Results are
 * merged as in the discount list: page 1 replaces the rows and later pages append. Errors show a
 * full-page state or a toast, depending on whether rows are already shown.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentHomeActivityGoodsBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.HomeViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

class HomeActivityGoodsFragment :
    BaseMvvmFragment<FragmentHomeActivityGoodsBinding, HomeViewModel>(HomeViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Overwritten from the "type" argument in onCreate. It falls back to 8 when that key or the
     * whole bundle is missing, and it is sent with every request.
     */
    private var type = 8
    private var title = ""
    private var page = 1

    private val list: ArrayList<ModelResponse.GoodsSimpleInfo> = ArrayList()
    private val mAdapter by lazy {
        GoodsItemAdapter(list)
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        mViewModel.getHotRecommend(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        // Depends on onCreate having already read the title argument. With no argument the title
        // is empty.
        mBinding.titleView.setTitleContent(title)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                resetNoMoreData()
                initLoadData()
            }
            setOnLoadMoreListener {
                page++
                initLoadData()
            }
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
        // Tapping a row passes its numeric id and its goodsId string to the detail screen under
        // the keys "ids" and "goodsId".
        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }

    override fun createObserver() {
        // Registers at most one observer on this LiveData, even if createObserver runs more than
        // once.
        if (!mViewModel.getHotRecommendLiveData.hasObservers()) {
            mViewModel.getHotRecommendLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((result == null || result.isFailure()) && page > 1) page--
                if (result == null) {
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                // A failure while rows are shown keeps them and puts the message in a toast. With
                // no rows, the message goes into the empty page.
                if (result.isFailure()) {
                    if (list.size == 0){
                        LoadServiceHelper.showEmpty(loadService, result.msg)
                    } else {
                        showWarnToast(result.msg)
                    }
                    return@observe
                }
                val tempList = result.data ?: return@observe
                // Page 1 replaces the rows, so a refresh that returns 5 items while 40 are shown
                // leaves 5. A page 3 load-more that returns 5 leaves 45.
                if (page == 1) list.clear()
                list.addAll(tempList)
                // Reached when page 1 succeeds with no items, which shows the empty page without a
                // message.
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 8)
            title = it.getString("title", "")
        }
    }

}

/*
 * Shows paged goods search results for a word passed in the "word" argument, with an editable
 * search box that restarts the search. onCreate reads the word, initView binds the included
 * refresh and recycler layout, and every request goes through searchGoods with the current page
 * and word. The page field is shared state: new text and refresh set it to 1, load-more raises it,
 * and a failed request past page 1 lowers it again. A single observer either replaces the list for
 * page 1 or appends to it, and switches loadService between loading, error, empty and success.
 */
package com.selsavel.coupon.ui.view.shop.search

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentSearchInfoBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.SearchViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.helper.StringHelper

class SearchInfoFragment: BaseMvvmFragment<FragmentSearchInfoBinding, SearchViewModel>(SearchViewModel::class.java) {

    /**
     * Bound over mBinding.root in initView; the observer and listeners use it, so it must be bound
     * before any result arrives.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private var page = 1
    private var word = ""

    /**
     * Accumulates all loaded pages; the adapter holds this same list, so changes are made in
     * place.
     */
    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()
    private val mAdapter: GoodsItemAdapter by lazy { GoodsItemAdapter(list) }

    override fun loadDataOnce() {
        // Also used as the retry action from setLoadSir, so a retry shows the full-screen loading
        // state before asking again.
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        // Sends the current page and word fields, so callers set page first.
        mViewModel.searchGoods(page, word)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mBinding.inputClear.setOnClickListener {
            mBinding.editText.setText("")
        }
        mBinding.editText.afterTextChanged {
            word = it
            // Clearing the box empties the results locally and sends no request.
            if (StringHelper.isEmpty(word)) {
                mBinding.inputClear.setGone()
                page = 1
                list.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                mBinding.inputClear.setVisible()
                page = 1
                initLoadData()
            }
        }

        // Fills the box with the word read from the arguments in onCreate.
        mBinding.editText.setText(word)


        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                initLoadData()
            }
            setOnLoadMoreListener {
                // Raised before the request; for example page 2 becomes 3, and if that request
                // fails the observer lowers it back to 2.
                page++
                initLoadData()
            }
        }

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                // GoodsDetailFragment receives both the numeric id under "ids" and the goodsId
                // string.
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }

    override fun createObserver() {
        if (!mViewModel.getSearchGoodsLiveData.hasObservers()) {
            mViewModel.getSearchGoodsLiveData.observe(this, Observer {
                // Spinners stop and the success state is shown first; the error and empty branches
                // below then replace it when needed.
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                loadService.showSuccess()
                val response = it.getOrNull()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((response == null || response.isFailure()) && page > 1) page--
                if (response == null) {
                    // With nothing loaded yet the full-screen network error is shown; otherwise a
                    // toast keeps the results already on screen.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@Observer
                }
                if (response.isFailure()) {
                    if (list.size == 0) {
                        return@Observer LoadServiceHelper.showEmpty(loadService, response.msg)
                    } else {
                        return@Observer showWarnToast(response.msg)
                    }
                }
                // Null data leaves the list unchanged.
                val array = response.data ?: return@Observer

                // Page 1 replaces the list and scrolls to the top; a later page, for example page
                // 3, is added after the items of pages 1 and 2.
                if (page == 1) {
                    list.clear()
                    mSmartBinding.recyclerView.scrollToPosition(0)
                }
                list.addAll(array)
                mAdapter.notifyDataSetChanged()
            })

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves word as an empty string.
        word = arguments?.getString("word", "") ?: ""
    }
}

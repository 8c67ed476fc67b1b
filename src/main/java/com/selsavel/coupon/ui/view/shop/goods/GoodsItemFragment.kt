/*
 * Shows one category's goods as a paged list with pull-to-refresh and load-more. The category id
 * comes from arguments set by newInstance and read in onCreate. Every request goes through
 * loadData to the view model. Each reply arrives in the getGoodsListLiveData observer, which ends
 * the refresh and load-more animations and lowers page after a failed load. On page 1 it replaces
 * the rows the adapter shares; on later pages it appends to them. Errors and empty results use the
 * full-page LoadSir view while no rows are shown, and a toast otherwise.
 */
package com.selsavel.coupon.ui.view.shop.goods

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse.GoodsSimpleInfo
import com.selsavel.coupon.databinding.FragmentGoodsItemBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewWhiteBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.shop.GoodsItemAdapter
import com.selsavel.coupon.ui.model.shop.GoodsViewModel

private const val ARG_PARAM_TYPE = "ARG_PARAM_TYPE"

/**
 * 一级分类的商品列表
 */
class GoodsItemFragment : BaseMvvmFragment<FragmentGoodsItemBinding, GoodsViewModel>(
    GoodsViewModel::class.java
) {

    /**
     * Category sent with every request; it stays 1 when no argument is given.
     */
    private var cid = 1

    /**
     * Page last asked for; 1 means the next successful result replaces the list instead of
     * extending it.
     */
    private var page = 1

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewWhiteBinding

    private val list = arrayListOf<GoodsSimpleInfo>()

    /**
     * The adapter wraps this same list, so changing list and then calling notifyDataSetChanged is
     * what updates the rows.
     */
    private val mAdapter: GoodsItemAdapter by lazy {
        GoodsItemAdapter(list)
    }

    /**
     * Shows the loading state, then requests the current page; it is also the LoadSir retry
     * action.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.getGoodsList(0, cid, page)
    }

    override fun createObserver() {
        // Without this guard, a second createObserver call would add another observer and each
        // reply would be handled twice.
        if (!mViewModel.getGoodsListLiveData.hasObservers()) {
            mViewModel.getGoodsListLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                // A failed load-more goes back a page, so the next load-more asks for it again.
                if ((result == null || result.isFailure()) && page > 1) page--
                if (result == null) {
                    // With no rows on screen, the full-page error is shown; existing rows are kept
                    // and only a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (result.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(loadService, result.msg)
                    } else {
                        showWarnToast(result.msg)
                    }
                    return@observe
                }
                // A success without data leaves the list as it was.
                val data = result.data ?: return@observe
                // For example, after a refresh page is 1, so old rows are dropped; a reply for
                // page 3 is appended after pages 1 and 2.
                if (page == 1) {
                    list.clear()
                }
                list.addAll(data)
                // The empty view appears only if nothing is left after merging, which is possible
                // only on page 1.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to category 1 when the key is missing.
            cid = it.getInt(ARG_PARAM_TYPE, 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The same root is bound again as the shared refresh-and-list include, which gives access
        // to its refresh layout and recycler view.
        mSmartBinding = IncludeSmartRecyclerViewWhiteBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mSmartBinding.smartRefreshLayout.apply {
            // A refresh starts again from page 1 and clears the no-more-data flag, so load-more
            // works again afterwards.
            setOnRefreshListener {
                page = 1
                resetNoMoreData()
                loadData()
            }

            setOnLoadMoreListener {
                // The page is raised before the request; if the reply fails, the observer lowers
                // it again.
                page++
                loadData()
            }
        }

        // Wraps the refresh layout in the LoadSir states; retry reruns loadDataOnce.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : GoodsItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: GoodsSimpleInfo) {
                val bundle = Bundle().apply {
                    // The detail screen receives both the numeric id and the goodsId string under
                    // these keys.
                    this.putInt("ids", item.id)
                    this.putString("goodsId", item.goodsId)
                }

                startContainerActivity(
                    GoodsDetailFragment::class.java.canonicalName,
                    bundle
                )
            }

        })
    }

    companion object {

        /**
         * Stores the category in arguments under ARG_PARAM_TYPE, where onCreate reads it back into
         * cid.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            GoodsItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_TYPE, type)
                }
            }
    }
}

/*
 * Shows the user's favorited goods as a paged list, with pull-to-refresh, load-more and a
 * full-screen loading and error state. The listeners move the page counter, initLoadData requests
 * that page, and the observer merges the response into the list that backs the adapter. Errors
 * appear in the full-screen state when no rows are listed yet, and as a toast otherwise. A
 * favorite-change event either removes one row locally or reloads from page 1. Tapping a row opens
 * the goods detail screen.
 */
package com.selsavel.coupon.ui.view.mine.favorite

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentFavoriteHomeBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.mine.FavoriteTbGoodsAdapter
import com.selsavel.coupon.ui.model.mine.favorite.FavoriteViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.event.EventMessage

@SuppressLint("NotifyDataSetChanged")
class FavoriteHomeFragment :
    BaseMvvmFragment<FragmentFavoriteHomeBinding, FavoriteViewModel>(FavoriteViewModel::class.java) {
    private var mSmartBinding: IncludeSmartRecyclerViewBinding? = null
    private val list = arrayListOf<ModelResponse.FavoriteGoodsInfo>()
    private val mAdapter: FavoriteTbGoodsAdapter by lazy { FavoriteTbGoodsAdapter(list) }
    private var page = 1

    /**
     * Only this entry point shows the loading state. Refresh and load-more call initLoadData
     * directly, so the current rows stay visible while they load.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        mViewModel.getGoodsFavoriteList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding?.let {
            it.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
            it.smartRefreshLayout.apply {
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
        }
        // A retry from the load state goes through loadDataOnce, so the loading indicator is shown
        // again, and the request uses the current page value.
        setLoadSir(mSmartBinding!!.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : FavoriteTbGoodsAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.FavoriteGoodsInfo) {
                val mBundle = Bundle()
                // The detail screen receives both the favorite record id and the goods id.
                mBundle.putInt("ids", item.id)
                mBundle.putString("goodsId", item.goodsId)
                startContainerActivity(
                    GoodsDetailFragment::class.java.canonicalName, mBundle
                )
            }
        })
    }

    override fun createObserver() {
        if (!mViewModel.getGoodsFavoriteListLiveData.hasObservers()) {
            mViewModel.getGoodsFavoriteListLiveData.observe(this) { result ->
                mSmartBinding?.let {
                    it.smartRefreshLayout.finishRefresh()
                    it.smartRefreshLayout.finishLoadMore()
                }
                // Hides the loading or error overlay first, and the branches below may show an
                // error state again.
                loadService.showSuccess()
                val data = result.getOrNull()
                if (data == null) {
                    // Rolls back the load-more increment, so the failed page is requested again
                    // next time.
                    if (page > 1) page--
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                } else if (data.isFailure()) {
                    if (page > 1) page--
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, data.msg)
                    } else {
                        showWarnToast(data.msg)
                    }
                } else {
                    data.data?.let {
                        val newList = it.list
                        // The page number in the response decides this: a page-1 result, from a
                        // refresh or a favorite-added event, replaces the whole list.
                        if (it.page == 1) {
                            list.clear()
                        }
                        list.addAll(newList)
                        // a page with fewer than 20 items is the last one
                        if (newList.size < 20) {
                            mSmartBinding?.smartRefreshLayout?.setNoMoreData(true)
                        }
                        mAdapter.notifyDataSetChanged()
                        mAdapter.setEmptyView(R.layout.layout_empty)
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Keeps this list in step with favorite changes made on other screens.
        when (message.type) {
            "FAVORITE_GOODS_TAOBAO" -> {
                val bundleMsg = message.bundleMsg
                val favorite = bundleMsg.getInt("favorite", 0)
                val goodsId = bundleMsg.getString("goodsId", "")
                // A value of 0 removes the matching row locally, and a value of 1 triggers a
                // reload. Any other value is ignored.
                when (favorite) {
                    0 -> {
                        // Only the first row with this goods id is removed, and no request is
                        // sent.
                        val favoriteInfo = list.firstOrNull { it.goodsId == goodsId }
                        if (favoriteInfo != null) {
                            list.remove(favoriteInfo)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        // Reloads from the first page without the loading overlay. When the page-1
                        // response arrives, the observer replaces the whole list with it.
                        page = 1
                        initLoadData()
                    }
                }
            }
        }
    }
}

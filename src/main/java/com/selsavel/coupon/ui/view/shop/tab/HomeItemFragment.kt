/*
 * Shows a shop home tab: a header with an auto-advancing banner pager and a five-column button
 * grid sits above a list of hot activity goods, and all three are filled from one view-model
 * request. loadDataOnce shows the loading state and calls getHomeInfo, and pull-to-refresh repeats
 * that call. The observer registered in initGetHomeInfoLiveData replaces the three backing lists
 * in place and notifies their adapters. Banner auto-play runs on a Handler: each page selection
 * queues message 1, and handling it moves the pager on modulo bannerSize; onPause clears the queue
 * and onResume restarts it. Taps are routed by item type to container screens or a coupon link.
 */
package com.selsavel.coupon.ui.view.shop.tab

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentHomeItemBinding
import com.selsavel.coupon.databinding.HomeHeadBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewWhiteBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.helper.TaobaoHelper
import com.selsavel.coupon.ui.adapter.home.HomeBannerAdapter
import com.selsavel.coupon.ui.adapter.home.HomeButtonAdapter
import com.selsavel.coupon.ui.adapter.home.HomeHotActivityAdapter
import com.selsavel.coupon.ui.model.shop.HomeViewModel
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment

class HomeItemFragment :
    BaseMvvmFragment<FragmentHomeItemBinding, HomeViewModel>(HomeViewModel::class.java) {

    /**
     * Last banner page selected; the handler increments it before working out the next page.
     */
    private var index: Int = 0
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewWhiteBinding
    private lateinit var mHeaderBinding: HomeHeadBinding
    /**
     * These lists are passed by reference to the lazy adapters, so the observer edits them in
     * place and must notify the adapter after each change.
     */
    private val listBanner: ArrayList<ModelResponse.BannerData> = arrayListOf()
    private val listButton: ArrayList<ModelResponse.ButtonData> = arrayListOf()
    private val list: ArrayList<ModelResponse.HotActivityData> = arrayListOf()

    private val mBannerAdapter: HomeBannerAdapter by lazy {
        HomeBannerAdapter(
            listBanner
        )
    }
    private val mBtnAdapter: HomeButtonAdapter by lazy {
        HomeButtonAdapter(
            listButton
        )
    }
    private val mAdapter: HomeHotActivityAdapter by lazy {
        HomeHotActivityAdapter(list)
    }

    private fun initData() {
        mViewModel.getHomeInfo()
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the included refresh layout from the fragment root, so the refresh layout and the
        // list come from the same inflated view.
        mSmartBinding = IncludeSmartRecyclerViewWhiteBinding.bind(mBinding.root)
        mHeaderBinding = HomeHeadBinding.inflate(layoutInflater)

        // 按钮
        mHeaderBinding.recyclerView.init(
            GridLayoutManager(mActivity, 5),
            mBtnAdapter
        )
        // 热点商品推荐
        mAdapter.removeAllHeaderView()
        // The adapter is a lazy field that outlives a recreated view, so old headers are removed
        // before the new header binding is added.
        mAdapter.addHeaderView(mHeaderBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mSmartBinding.smartRefreshLayout.run {
            // Only pull-to-refresh is used; load-more is switched off because the home request has
            // no paging.
            setNoMoreData(true)
            setEnableLoadMore(false)
            setOnRefreshListener { initData() }
        }
        // The retry action on the load-state view re-runs loadDataOnce, which shows loading again
        // before requesting.
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }

        mHeaderBinding.viewPager.init(mBannerAdapter, 3, true)
        mHeaderBinding.viewPagerIndicator.run {
            setDefaultSize(3, 6, 9, 6, 6)
            updateUpWithViewPager2(mHeaderBinding.viewPager, 0)
        }
        mBannerAdapter.setOnItemClickListener(object : HomeBannerAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.BannerData) {
                TaobaoHelper.openToGetCoupon(mActivity, item.passUrl)
            }
        })
        mHeaderBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page selection, whether automatic or by swipe, queues the next advance 4.5
                // s later.
                index = position
                mHandler.sendEmptyMessageDelayed(1, 4500)
            }
        })
        // Any scroll change reported for the pager drops the pending advance; the next
        // onPageSelected queues a fresh one.
        mHeaderBinding.viewPager.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mHandler.removeMessages(1)
        }
        mBtnAdapter.setOnItemClickListener(object : HomeButtonAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.ButtonData) {
                // Types 1 to 3 share one goods screen and pass their type along; 5 and 8 open the
                // same screen; any other type is ignored.
                when (item.type) {
                    1, 2, 3 -> {
                        startContainerActivity(
                            TbGoodsFragment::class.java.canonicalName,
                            Bundle().apply {
                                putInt("type", item.type)
                            })
                    }
                    // 半价
                    4 -> startContainerActivity(HalfPriceFragment::class.java.canonicalName)
                    // 热卖榜单
                    5 -> startContainerActivity(HotRecommendHomeFragment::class.java.canonicalName)
                    6 -> startContainerActivity(DiscountGoodsFragment::class.java.canonicalName)
                    // 直播商品
                    7 -> startContainerActivity(LiveGoodsFragment::class.java.canonicalName)
                    8 -> startContainerActivity(HotRecommendHomeFragment::class.java.canonicalName)
                }
            }
        })

        mAdapter.setOnItemClickListener(object : HomeHotActivityAdapter.OnItemClickListener {
            override fun setOnGoodsClick(ids: Int, goodsId: String) {
                startContainerActivity(
                    GoodsDetailFragment::class.java.canonicalName,
                    Bundle().apply {
                        putInt("ids", ids)
                        putString("goodsId", goodsId)
                    }
                )
            }

            override fun setOnGoodTypeClick(type: Int, title: String) {
                when (type) {
                    // Types 2, 3, 7 and 8 open the activity goods list with type and title, 101
                    // opens NineFragment, and other types do nothing.
                    2, 3, 7, 8 -> {
                        toHotActivityGoods(type, title)
                    }
                    101 -> {
                        startContainerActivity(
                            NineFragment::class.java.canonicalName
                        )
                    }
                }

            }
        })
    }

    private fun toHotActivityGoods(type: Int, title: String) {
        startContainerActivity(
            HomeActivityGoodsFragment::class.java.canonicalName,
            Bundle().apply {
                putInt("type", type)
                putString("title", title)
            }
        )
    }

    /**
     * Kept at 1 or more so the modulo in the handler never divides by zero, including before any
     * data arrives.
     */
    private var bannerSize = 1

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Clears every pending message so at most one advance is ever queued at once.
                removeMessages(1)
                removeCallbacksAndMessages(null)
                // 防止有些超出范围的
                index++
                var position = index % bannerSize
                // For example, with 4 banners and index 3, index becomes 4 and position 4 % 4 = 0,
                // wrapping to the first page; with no banners, bannerSize is 1 and position stays
                // 0.
                if (position >= listBanner.size) {
                    position = 0
                }
                // Changing the page fires onPageSelected, which queues the following advance and
                // keeps the loop going.
                mHeaderBinding.viewPager.setCurrentItem(position)
            }
        }
    }

    override fun createObserver() {
        initGetHomeInfoLiveData()
    }

    private fun initGetHomeInfoLiveData() {
        mViewModel.getHomeInfoLiveData.apply {
            // createObserver can run again for the same view model, and this return stops a second
            // observer from being added.
            if (hasObservers()) return
            observe(this@HomeItemFragment) { result ->
                mSmartBinding.smartRefreshLayout.run {
                    // Refresh is ended and the success view shown before the result is checked, so
                    // the spinner stops on errors too.
                    finishRefresh()
                    finishLoadMore()
                }
                loadService.showSuccess()
                // A failed call gives null here and shows the network error toast, leaving the old
                // lists on screen.
                val response = result.getOrNull() ?: run {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                // Null data keeps whatever lists are already shown.
                val data = response.data ?: return@observe
                // Banner
                val banner = data.banner
                listBanner.clear()
                listBanner.addAll(banner)
                // An empty banner list gives bannerSize 1, not 0.
                bannerSize = if (listBanner.size > 0) listBanner.size else 1
                mBannerAdapter.notifyDataSetChanged()
                mHeaderBinding.viewPagerIndicator.updateUpWithViewPager2(mHeaderBinding.viewPager, 0)
                // Restarts auto-play for the new banners; if an earlier message is still queued,
                // the handler clears the extras when it fires.
                mHandler.sendEmptyMessageDelayed(1, 4500)

                // 按钮数据
                val btnData = data.btnData
                listButton.clear()
                listButton.addAll(btnData)
                mBtnAdapter.notifyDataSetChanged()

                // 热点 活动商品
                val hotActivity = data.hotActivity
                list.clear()
                list.addAll(hotActivity)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any queued advance and restarts auto-play 2.5 s after the tab becomes visible
        // again.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(1, 2500)
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-play while the fragment is not in the foreground, so no page changes are
        // queued in the background.
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
    }
}

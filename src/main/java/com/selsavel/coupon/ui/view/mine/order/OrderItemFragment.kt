/*
 * Shows one paged list of orders for a single status code passed in through the fragment
 * arguments. loadDataOnce shows the loading view and asks OrderViewModel for page 1.
 * Pull-to-refresh resets to page 1, and load-more advances the page before asking. Results arrive
 * through selectTbOrderLiveData, whose observer replaces or extends the list that
 * GoodsOrderAdapter renders, steps the page back on failure and chooses the error, empty or
 * content view. Cancelling goes through cancelOrderLiveData, and a successful cancel reloads from
 * page 1.
 */
package com.selsavel.coupon.ui.view.mine.order

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentOrderItemBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.mine.GoodsOrderAdapter
import com.selsavel.coupon.ui.model.mine.order.OrderViewModel
import com.selsavel.coupon.ui.view.mine.dialog.ServiceFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class OrderItemFragment : BaseMvvmFragment<FragmentOrderItemBinding, OrderViewModel>(OrderViewModel::class.java) {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrderItemFragment {
            val fragment = OrderItemFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private var type = 10
    private val list = ArrayList<ModelResponse.OrderInfo>()
    /**
     * The adapter holds this same list instance, so it shows whatever the observer puts into list
     * before notifyDataSetChanged.
     */
    private val mAdapter: GoodsOrderAdapter by lazy { GoodsOrderAdapter(list) }
    /**
     * Page of the last or next request. It starts at 1 and is only decremented after a failed
     * later page.
     */
    private var page = 1


    override fun loadDataOnce() {
        initLoadData()
    }

    private fun initLoadData() {
        LoadServiceHelper.showLoading(loadService)
        initGetData()
    }

    private fun initGetData() {
        mViewModel.selectTbOrder(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { initRefreshData() }
        // The page is advanced before the request, so the observer must undo it if the request
        // fails.
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            initGetData()
        }
        // Retry from the error or empty view restarts at page 1 with the loading view shown.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : GoodsOrderAdapter.OnItemClickListener {
            override fun setOnCancelClick(item: ModelResponse.OrderInfo) {
                // Orders without a number are skipped, so no cancel request is sent for them.
                if (StringHelper.isNotEmpty(item.orderNumber)) {
                    mViewModel.cancelOrder(item.orderNumber)
                }
            }

            override fun setOnPayClick(item: ModelResponse.OrderInfo) {
                val bundle = Bundle()
                bundle.putString("goodsId", item.goodsId)
                bundle.putString("orderId", item.orderNumber)
                startContainerActivity(PayOrderFragment::class.java.canonicalName, bundle)
                // The pay screen receives the goods id, with the order number as orderId. The
                // activity holding this list is then finished instead of staying beneath the pay
                // screen.
                mActivity.finish()
            }

            override fun setOnAppealClick(item: ModelResponse.OrderInfo) {
                ServiceFragment.newInstance()
                    .showNow(mActivity.supportFragmentManager, "ServiceFragment")
            }
        })
    }

    override fun createObserver() {
        // The guard stops a second observer from being attached if createObserver runs again
        // against the same LiveData.
        if (!mViewModel.selectTbOrderLiveData.hasObservers()) {
            mViewModel.selectTbOrderLiveData.observe(this) {
                loadService.showSuccess()
                // Both the refresh and load-more indicators are closed on every result, whichever
                // one started the request.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val dataState = it.getOrNull()
                if (dataState == null) {
                    // Undoes the load-more step. If page 3 fails, page goes back to 2, so the next
                    // load-more asks for 3 again. An empty list gets the full error view, and kept
                    // rows get only a toast.
                    if (page > 1) page--
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                // A failure shows the server message as the empty view when nothing is listed yet,
                // and as a toast over the rows already shown otherwise.
                if (dataState.isFailure()) {
                    if (page > 1) page--
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(loadService, dataState.msg)
                    } else {
                        showWarnToast(dataState.msg)
                    }
                    return@observe
                }
                // A success with no data stops here and leaves the list untouched.
                val orderList = dataState.data ?: return@observe
                val goodsList = orderList.list
                // Page 1 replaces the list, so a refresh drops older rows, while later pages
                // append.
                if (page == 1) {
                    list.clear()
                }
                list.addAll(goodsList)
                mAdapter.notifyDataSetChanged()
                // A page shorter than 20 items is the last one
                if (goodsList.size < 20) {
                    // Once set, load-more stays off until initRefreshData resets it. For example,
                    // a page of 15 rows ends the paging, while exactly 20 rows leave it on.
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // An empty first page switches to the empty view.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
        initCancelOrderLiveData()
    }

    private fun initCancelOrderLiveData() {
        if (!mViewModel.cancelOrderLiveData.hasObservers()) {
            mViewModel.cancelOrderLiveData.observe(this) {
                val dataState = it.getOrNull()
                if (dataState == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (dataState.isFailure()) {
                    showWarnToast(dataState.msg)
                    return@observe
                }
                showSuccessToast("取消成功")
                // A successful cancel reloads the list from page 1.
                initRefreshData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume switches the load view to its content state.
        loadService.showSuccess()
    }

    private fun initRefreshData() {
        page = 1
        // Clears the no-more-data flag set by a short page, so load-more works again after a
        // refresh.
        mSmartBinding.smartRefreshLayout.resetNoMoreData()
        initGetData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type keeps its default of 10.
        arguments?.let {
            type = it.getInt("type", 10)
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}

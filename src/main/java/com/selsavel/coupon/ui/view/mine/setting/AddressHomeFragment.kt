/*
 * Shows the user's saved addresses in a pull-to-refresh list, and returns the tapped address to
 * the order screen when opened with type "payOrder". loadDataOnce shows the loading page and asks
 * the view model for the list. The observer in createObserver ends the refresh and then shows a
 * network error, a server error, an empty page, or fills the list that backs the adapter. When an
 * "ADD_OR_UPDATE_ADDRESS" event arrives, the list loads again. type is read only when an item is
 * tapped, so setting it from the arguments in onCreate is enough.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse.AddressInfo
import com.selsavel.coupon.databinding.FragmentAddressHomeBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.setting.AddressAdapter
import com.selsavel.coupon.ui.model.mine.setting.AddressViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

/**
 * 收货地址首页
 */
class AddressHomeFragment : BaseMvvmFragment<FragmentAddressHomeBinding, AddressViewModel>(
    AddressViewModel::class.java
) {
    /**
     * This also serves as the retry callback given to setLoadSir, so a retry shows the loading
     * page again before it re-requests.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    /**
     * First load, pull-to-refresh and the add/update event all come through here. The result is
     * not returned; it arrives through getAddressListLiveData.
     */
    private fun initLoad() {
        mViewModel.getAddressList()
    }

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * The adapter holds this same instance, so the observer changes it in place and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    private val list = ArrayList<AddressInfo>()
    private val mAdapter: AddressAdapter by lazy { AddressAdapter(list) }
    /**
     * Stays empty unless the arguments carry "type". Only "payOrder" makes item taps do anything.
     */
    private var type = ""
    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
        mSmartBinding.smartRefreshLayout.run {
            // The whole list comes from one request, so load-more is turned off and only
            // pull-to-refresh reloads.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setNoMoreData(true)
            setOnRefreshListener {
                initLoad()
            }
        }
        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(AddAddressFragment::class.java.canonicalName)
        }
        mAdapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {
            override fun setOnItemClick(item: AddressInfo) {
                // Outside payOrder mode a tap does nothing. In that mode, city is province, city
                // and district joined by spaces, e.g. "P C D", and the screen closes after
                // posting.
                if (StringHelper.isNotEmpty(type) && type == "payOrder") {
                    val bundle = Bundle()
                    bundle.putString("name", item.name)
                    bundle.putString("phone", item.phone)
                    bundle.putString("city", item.province + " " + item.city + " " + item.district)
                    bundle.putString("address", item.address)
                    EventBusHelper.postBundleOk("SELECTOR_ORDER_ADDRESS",bundle)
                    mActivity.finish()
                }
            }

            override fun setOnEditClick(item: AddressInfo) {
                // The edit screen receives the record's id and status along with every address
                // part.
                val bundle = Bundle()
                bundle.putInt("addressId", item.id)
                bundle.putInt("status", item.status)
                bundle.putString("name", item.name)
                bundle.putString("phone", item.phone)
                bundle.putString("province", item.province)
                bundle.putString("city", item.city)
                bundle.putString("district", item.district)
                bundle.putString("address", item.address)
                startContainerActivity(
                    AddAddressFragment::class.java.canonicalName,
                    bundle
                )
            }

        })
    }

    override fun createObserver() {
        // This guard keeps repeated createObserver calls from attaching a second observer to the
        // same LiveData.
        if (!mViewModel.getAddressListLiveData.hasObservers()){
            mViewModel.getAddressListLiveData.observe(this){
                // The spinner and loading page are cleared first, so every outcome, errors
                // included, ends the loading state.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                loadService.showSuccess()
                // Null means the request itself failed. A non-null result can still be a
                // server-side failure, which is checked next.
                val result = it.getOrNull()
                if (result == null){
                    //网络异常
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (result.isFailure()){
                    LoadServiceHelper.showError(loadService,result.msg)
                    return@observe
                }
                // If data is null, the previous list stays on screen unchanged.
                val data = result.data ?: return@observe
                list.run {
                    clear()
                    addAll(data)
                }
                mAdapter.notifyDataSetChanged()
                // The adapter has already been cleared, so an empty response shows the empty page
                // over a blank list.
                if ( list.size == 0){
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "ADD_OR_UPDATE_ADDRESS"){
            initLoad()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, "" is used, which leaves taps inactive.
            type = it.getString("type", "")
        }
    }

}

package com.selsavel.coupon.ui.view.mine.order

import android.graphics.Paint
import android.os.Bundle

import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentPayOrderBinding
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.model.mine.order.OrderViewModel
import com.selsavel.coupon.ui.view.mine.setting.AddressHomeFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

/**
 * Shows a goods order for payment, either creating it from a goods id or loading an existing one,
 * and lets the user pick an address, pay with coins or cancel.
 */
class PayOrderFragment :
    BaseMvvmFragment<FragmentPayOrderBinding, OrderViewModel>(OrderViewModel::class.java) {

    /**
     * Read from the "goodsId" argument; if it is empty, loadDataOnce requests nothing, even when
     * an orderId is present.
     */
    private var goodsId = ""

    /**
     * Starts as the "orderId" argument and is overwritten with the server's orderNumber by
     * initShowOrder; cancel and pay both send this value.
     */
    private var orderId = ""

    /**
     * city, address, name and phone are filled either by initShowAddress or by an
     * address-selection event, and onPayCoinClick refuses to pay unless all four are non-empty.
     */
    private var city = ""
    private var address = ""
    private var name = ""
    private var phone = ""
    /**
     * remark and remarkImage are sent with payOrder but are only given their empty initial values
     * in this class.
     */
    private var remark = ""
    private var remarkImage = ""

    /**
     * An existing orderId fetches that order's details, and an empty one creates a new order for
     * goodsId; both responses render through the same initShowOrder and initShowAddress path.
     */
    override fun loadDataOnce() {
        if (StringHelper.isNotEmpty(goodsId)) {
            if (StringHelper.isNotEmpty(orderId)) {
                mViewModel.selectOrderDetail(orderId)
            } else {
                mViewModel.createOrder(goodsId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()

        // The retry callback re-runs loadDataOnce, so once initShowOrder has stored an orderId, a
        // retry fetches the details instead of creating a second order.
        setLoadSir(mBinding.orderGroup) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Each init method checks hasObservers first, so calling createObserver again does not
        // attach duplicate observers that would render or toast twice.
        initCreateOrderLiveData()
        initSelectOrderDetailLiveData()
        initCancelOrderLiveData()
        initPayOrderLiveData()

    }

    private fun initSelectOrderDetailLiveData() {
        if (!mViewModel.selectOrderDetailLiveData.hasObservers()) {
            mViewModel.selectOrderDetailLiveData.observe(this) { result ->
                loadService.showSuccess()
                val responseInfo = result.getOrNull()
                if (responseInfo == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (responseInfo.isFailure()) {
                    LoadServiceHelper.showError(loadService, responseInfo.msg)
                    return@observe
                }
                // A successful response with null data returns here and leaves the page in its
                // success state with nothing filled in.
                val responseInfoData = responseInfo.data ?: return@observe
                val orderInfo = responseInfoData.orderInfo
                val addressInfo = responseInfoData.addressInfo
                initShowOrder(orderInfo)
                initShowAddress(addressInfo)
            }
        }
    }

    private fun initShowAddress(addressInfo: ModelResponse.AddressInfo?) {
        // A missing address clears both the labels and the cached fields, so payment stays blocked
        // until an address is chosen.
        if (addressInfo == null) {
            mBinding.tvCity.text = ""
            mBinding.tvAddress.text = ""
            mBinding.tvUserName.text = ""
            mBinding.tvEditAddress.text = "选地址"
            city = ""
            address = ""
            name = ""
            phone = ""
        } else {
            // Joins the three parts with single spaces, e.g. province "A", city "B", district "C"
            // gives "A B C".
            city = "${addressInfo.province} ${addressInfo.city} ${addressInfo.district}"
            address = addressInfo.address
            name = addressInfo.name
            phone = addressInfo.phone

            mBinding.tvCity.text = city
            mBinding.tvAddress.text = address
            mBinding.tvUserName.text = "$name $phone"
            mBinding.tvEditAddress.text = "修改"
        }
    }

    private fun initShowOrder(orderInfo: ModelResponse.OrderInfo) {
        // From here on, cancel and pay use the server's order number, replacing any id passed in
        // the arguments.
        orderId = orderInfo.orderNumber
        GlideHelper.loadWithRoundCorner(mBinding.ivGoodsImage, orderInfo.mainPic, 10)

        mBinding.tvGoodsName.text = orderInfo.title
        // A shopType of 1 picks icon_tm_text_small, and any other value, including 0 or unknown
        // codes, picks icon_tb_text_small.
        mBinding.tvShopName.text = if (orderInfo.shopType == 1) {
            TextAndPictureHelper.getText(
                context,
                orderInfo.shopName,
                R.mipmap.icon_tm_text_small
            )
        } else {
            TextAndPictureHelper.getText(
                context,
                orderInfo.shopName,
                R.mipmap.icon_tb_text_small
            )
        }

        // The coupon label appears only for a positive couponPrice; zero or a negative price hides
        // it with setGone and clears its text.
        if (orderInfo.couponPrice > 0) {
            mBinding.tvCoupon.text = "券${orderInfo.couponPrice}元"
            mBinding.tvCoupon.setVisible()
        } else {
            mBinding.tvCoupon.text = ""
            mBinding.tvCoupon.setGone()
        }

        mBinding.tvCouponPrice.text = orderInfo.actualPrice.toString()
        mBinding.tvPrice.apply {
            text = "原价:" + orderInfo.originalPrice
            // The strike-through marks originalPrice as the pre-discount price next to
            // actualPrice.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        mBinding.tvOrderCoin.text = "${orderInfo.payCoin}萌豆"
        // Only an exact 0.0 shows the free-freight label; any other value, e.g. 5.0, is shown
        // through toString as "5.0".
        if (orderInfo.freight == 0.0) {
            mBinding.tvFreight.text = "免运费"
        } else {
            mBinding.tvFreight.text = orderInfo.freight.toString()
        }

        mBinding.tvOrderNumber.text = orderInfo.orderNumber
        mBinding.tvOrderCreateTime.text = orderInfo.orderTime
    }


    private fun initPayOrderLiveData() {
        if (!mViewModel.payOrderLiveData.hasObservers()) {
            // A null result toasts the net_error string, a failure toasts the server message, and
            // only success moves on.
            mViewModel.payOrderLiveData.observe(this) { result ->
                val responseInfo = result.getOrNull()
                if (responseInfo == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (responseInfo.isFailure()) {
                    showWarnToast(responseInfo.msg)
                    return@observe
                }
                showSuccessToast(responseInfo.msg)
                // The order list is started before this activity finishes, so the user lands on
                // the order list instead of the previous screen.
                startContainerActivity(OrderHomeFragment::class.java.canonicalName)
                mActivity.finish()
            }
        }
    }

    private fun initCreateOrderLiveData() {
        if (!mViewModel.createOrderLiveData.hasObservers()) {
            // Order creation returns the same data shape as the detail query, so this observer
            // mirrors initSelectOrderDetailLiveData step for step.
            mViewModel.createOrderLiveData.observe(this) { result ->
                loadService.showSuccess()
                val responseInfo = result.getOrNull()
                if (responseInfo == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (responseInfo.isFailure()) {
                    LoadServiceHelper.showError(loadService, responseInfo.msg)
                    return@observe
                }
                val responseInfoData = responseInfo.data ?: return@observe
                val orderInfo = responseInfoData.orderInfo
                val addressInfo = responseInfoData.addressInfo

                initShowOrder(orderInfo)
                initShowAddress(addressInfo)
            }
        }
    }

    private fun initCancelOrderLiveData() {
        if (!mViewModel.cancelOrderLiveData.hasObservers()) {
            mViewModel.cancelOrderLiveData.observe(this) { result ->
                val responseInfo = result.getOrNull()
                if (responseInfo == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (responseInfo.isFailure()) {
                    showWarnToast(responseInfo.msg)
                    return@observe
                }
                // After a successful cancel the activity simply finishes, and this page is not
                // refreshed.
                showSuccessToast("取消成功")
                mActivity.finish()
            }
        }
    }


    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "SELECTOR_ORDER_ADDRESS" -> {
                city = message.bundleMsg.getString("city", "")
                address = message.bundleMsg.getString("address", "")
                name = message.bundleMsg.getString("name", "")
                phone = message.bundleMsg.getString("phone", "")

                mBinding.tvCity.text = city
                mBinding.tvAddress.text = address
                mBinding.tvUserName.text = "$name $phone"
                mBinding.tvEditAddress.text = "修改"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to "", which loadDataOnce and the click handlers treat as no
        // id.
        arguments?.let {
            goodsId = it.getString("goodsId", "")
            orderId = it.getString("orderId", "")
        }
    }


    /**
     * Bound to the layout as mBinding.click in initView, and its methods read the fragment's
     * cached order and address state.
     */
    inner class ProxyClick {

        fun onAddRemarkImageClick() {

        }

        fun onCancelOrderClick() {
            // With no orderId the click does nothing and shows no message.
            if (StringHelper.isNotEmpty(orderId)) {
                mViewModel.cancelOrder(orderId)
            }
        }

        fun onPayCoinClick() {
            // The address is checked before the orderId, so a missing address is reported even
            // when no order exists yet.
            if (!StringHelper.isEmpty(city) && !StringHelper.isEmpty(address) && !StringHelper.isEmpty(
                    name
                ) && !StringHelper.isEmpty(phone)
            ) {
                if (StringHelper.isEmpty(orderId)) {
                    showWarnToast("订单不能为空，请联系客服")
                } else {
                    // phone is passed before name, so reordering these arguments would swap the
                    // two values sent.
                    mViewModel.payOrder(
                        orderId,
                        city,
                        address,
                        phone,
                        name,
                        remark,
                        remarkImage
                    )
                }
            } else {
                showWarnToast("地址不能为空")
            }
        }

        fun onEditAddress() {
            val bundle = Bundle()
            // Tags the request as "payOrder"; the chosen address is picked up only through
            // eventMessageOk's SELECTOR_ORDER_ADDRESS case.
            bundle.putString("type", "payOrder")
            startContainerActivity(AddressHomeFragment::class.java.canonicalName, bundle)
        }
    }
}

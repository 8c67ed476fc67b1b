/*
 * Shows the user's VIP status, the VIP packages for sale and the VIP benefits, and buys a package
 * through Alipay. Loading starts in loadDataOnce, which pull-to-refresh and a successful payment
 * also call. The getVipInfo observer refills the two backing lists in place and selects the first
 * package. The submit button sends the selected package id to createVipOrder, and that observer
 * passes the returned payZfb string to initAliPay. Payment runs on a new thread and returns its
 * result through a main-looper Handler, which closes the loading dialog and reports the outcome.
 */
package com.selsavel.coupon.ui.view.mine.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.selsavel.common.helper.init
import com.selsavel.common.widget.dialog.LoadingDialog
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.entity.PayResult
import com.selsavel.coupon.databinding.FragmentVipHomeBinding
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.coupon.ui.adapter.vip.VipEquityAdapter
import com.selsavel.coupon.ui.adapter.vip.VipPayAdapter
import com.selsavel.coupon.ui.model.mine.vip.VipHomeViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.StringHelper

class VipHomeFragment : BaseMvvmFragment<FragmentVipHomeBinding, VipHomeViewModel>(VipHomeViewModel::class.java) {


    /**
     * The VIP info observer changes this list in place with clear and addAll rather than replacing
     * it; an item's status of 1 marks the package the submit button buys.
     */
    private val listVipPay = arrayListOf<ModelResponse.VipPay>()

    private val mVipPayAdapter by lazy {
        VipPayAdapter(listVipPay)
    }

    private val listEquity = arrayListOf<ModelResponse.VipEquity>()
    private val mVipEquityAdapter by lazy {
        VipEquityAdapter(listEquity)
    }

    override fun loadDataOnce() {
        //获取用户vip信息
        mViewModel.getVipInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.userInfo.value?.let {
            mBinding.tvUserName.text = it.nickname
            GlideHelper.loadCircleAvatar(mBinding.ivUserAvatar,it.avatar)
        }
        //初始化rv
        mBinding.recyclerViewVipPay.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), mVipPayAdapter)
        mBinding.recyclerViewVipEquity.init(GridLayoutManager(mActivity, 3), mVipEquityAdapter)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }
        mBinding.btnSubmit.setOnClickListener {
            //这个购买套餐
            val firstOrNull = listVipPay.firstOrNull { it.status == 1 }
            if (firstOrNull != null) {
                // Blocks repeated taps while the order request is in flight; its reply unblocks.
                mBinding.btnSubmit.isClickable = false
                showLoading("创建订单...")
                mViewModel.createVipOrder(0, firstOrNull.id)
            } else {
                showWarnToast("请选择您要开通的会员")
            }
        }
    }

    private var loadingDialog: LoadingDialog? = null
    private fun showLoading(content: String) {
        // Keeps one LoadingDialog object, so dismissDialog always acts on the dialog that
        // showLoading last showed.
        loadingDialog = loadingDialog ?: LoadingDialog.getInstance()
        loadingDialog?.showDialog(mActivity, content)
    }

    private fun dismissDialog() {
        loadingDialog?.dismissDialog()
    }

    /**
     * initAliPay sets this what value on the only message it sends, and handleMessage ignores
     * every other value.
     */
    private val SDK_PAY_FLAG = 10000
    private val aliPayHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * The main looper makes the payment result, which is produced on a worker thread, run on the
     * UI thread, where toasts and dialogs may be used.
     */
    object : Handler(Looper.getMainLooper()!!) {
        @SuppressWarnings("unchecked")
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                dismissDialog()
                // msg.obj holds the map that payV2 returned, and PayResult reads resultStatus from
                // it.
                val payResult = PayResult(msg.obj)
                val resultStatus = payResult.resultStatus
                //判断resultStatus 为9000则代表支付成功
                if (resultStatus == "9000") {
                    showSuccessToast("支付成功")
                    EventBusHelper.postOk("PAY_FOR_VIP")
                    // The getVipInfo observer calls dismissDialog on every reply, so this dialog
                    // closes when the reloaded info arrives, which also shows the new end time.
                    showLoading("检查订单...")
                    loadDataOnce()
                } else {
                    showWarnToast("支付失败")
                }
            }
        }
    }

    /**
     * 初始化支付宝支付
     */
    private fun initAliPay(aliPayContent: String) {
        // payV2 blocks until the payment flow ends, so this Runnable runs on the thread started
        // below rather than on the main thread.
        val aliPayRunnable = Runnable {
            val alipay = PayTask(mActivity)
            //调用支付接口，获取支付结果
            if (StringHelper.isNotEmpty(aliPayContent)) {
                val result: Map<String, String> = alipay.payV2(aliPayContent, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result as Map<*, *>?
                aliPayHandler.sendMessage(msg)
            } else {
                //订单信息生成异常
                mActivity.runOnUiThread {
                    dismissDialog()
                    showWarnToast("订单生成异常，请重试")
                }
            }
        }
        // 在子线程中发起支付
        val aliPayThread = Thread(aliPayRunnable)
        aliPayThread.start()
    }


    override fun createObserver() {
        initGetVipInfoLiveData()
        initCreateVipOrderLiveData()
    }

    /**
     * 创建vip订单
     */
    private fun initCreateVipOrderLiveData() {
        if (!mViewModel.createVipOrderLiveData.hasObservers()) {
            // The hasObservers check means repeated createObserver calls register at most one
            // observer, so each reply is handled once.
            mViewModel.createVipOrderLiveData.observe(this) { orderResp ->
                dismissDialog()
                // Runs before the early returns, so an error reply or an empty data reply still
                // closes the dialog and frees the button.
                mBinding.btnSubmit.isClickable = true
                // getOrElse handles a thrown error such as a network failure, and isFailure then
                // handles a reply in which the server reports a failure along with its message.
                val apiResponse = orderResp.getOrElse {
                    //网络错误
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (apiResponse.isFailure()) {
                    showWarnToast(apiResponse.msg)
                    return@observe
                }
                val vipOrder = apiResponse.data ?: return@observe
                //开始支付
                showLoading("支付中...")
                //调用支付
                val str = vipOrder.payZfb
                // The payment dialog opened above is closed later by the Handler or by the
                // empty-content branch of initAliPay.
                if (StringHelper.isNotEmpty(str)) {
                    initAliPay(str)
                } else {
                    dismissDialog()
                    showWarnToast("订单生成异常，请重试")
                }
            }
        }
    }

    /**
     * 获取vip信息
     */
    private fun initGetVipInfoLiveData() {
        if (!mViewModel.getVipInfoLiveData.hasObservers()) {
            mViewModel.getVipInfoLiveData.observe(this) { vipInfoResult ->
                dismissDialog()
                // Ends the refresh indicator on every reply, errors included, because both refresh
                // and the initial load end in this observer.
                mBinding.smartRefreshLayout.finishRefresh()
                val apiResponse = vipInfoResult.getOrElse {
                    //网络错误
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (apiResponse.isFailure()) {
                    showWarnToast(apiResponse.msg)
                    return@observe
                }
                val vipInfo = apiResponse.data ?: return@observe
                mBinding.tvVipTime.text = vipInfo.endTime.let {
                    if (StringHelper.isEmpty(it)) "暂未开通" else "会员到期时间:$it"
                }
                vipInfo.vip.let {
                    listVipPay.clear()
                    listVipPay.addAll(it)
                    // Resets every status to 0 and then selects index 0, so three packages end up
                    // with statuses 1, 0, 0 after each load.
                    if (listVipPay.size > 0) {
                        listVipPay.forEach { payItem ->
                            payItem.status = 0
                        }
                        listVipPay[0].status = 1
                    }
                    mVipPayAdapter.notifyDataSetChanged()
                }
                vipInfo.vipEquity.let {
                    listEquity.clear()
                    listEquity.addAll(it)
                    mVipEquityAdapter.notifyDataSetChanged()
                }

            }
        }
    }

}

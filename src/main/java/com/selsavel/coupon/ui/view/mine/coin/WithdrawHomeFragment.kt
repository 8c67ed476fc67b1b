/*
 * Shows the point balance, lets the user type a point amount and requests a withdrawal to the
 * bound Alipay account. loadDataOnce fetches the withdraw info, and its observer stores the
 * balance, today's points and the min and max limits that the text watcher and the pay button
 * check. A withdrawal result reloads that info, and an UPDATE_ALIPAY_ACCOUNT event from
 * UpdateAliPayFragment reloads it too. Points convert to yuan at 100 points per yuan.
 */
package com.selsavel.coupon.ui.view.mine.coin

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentWithdrawHomeBinding
import com.selsavel.coupon.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class WithdrawHomeFragment :
    BaseMvvmFragment<FragmentWithdrawHomeBinding, CoinViewModel>(CoinViewModel::class.java) {
    private var minPoint = 0
    private var point = 0
    private var todayPoint = 0
    private var withdrawPoint = 0
    /**
     * The limits keep these defaults, min 0 and max 100000, until the first withdraw info response
     * replaces them.
     */
    private var maxPoint = 100000
    private var alipayAccount = ""
    private var alipayName = ""
    override fun loadDataOnce() {
        mViewModel.getWithdrawInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        // Uses alipayName as the hint when it is non-empty and a prompt to set an account
        // otherwise. The observer later writes the account into the text, not into the hint.
        mBinding.tvAliPhone.setHint(if(StringHelper.isNotEmpty(alipayName))alipayName else "请设置提现账号")
        mBinding.edittext.afterTextChanged {
            // Input that is not an integer, such as an emptied field, sets withdrawPoint to 0.
            if (StringHelper.isIntNumber(it)) {
                // An amount above the balance is clamped to the balance, so point 250 shows 2.5 yuan.
                if (it.toDouble() > point) {
                    showWarnToast("积分不足")
                    mBinding.tvMoney.text = "换算后提现金额：${point/100.0}元,最少${minPoint}积分可提现"
                    withdrawPoint = point
                } else {
                    // For example, typing 1234 with a larger balance stores 1234 and shows 12.34
                    // yuan.
                    withdrawPoint = it.toInt()
                    mBinding.tvMoney.text = "提现：${withdrawPoint.toDouble()/100}元,最少${minPoint}积分可提现"
                }
            } else {
                withdrawPoint = 0
            }
        }

        mBinding.todayPoint.setOnClickListener {
            val params = Bundle()
            params.putString("type","today")
            startContainerActivity(CoinHistoryFragment::class.java.canonicalName,params)
        }

        mBinding.canWithdrawPoint.setOnClickListener {
            val params = Bundle()
            params.putString("type","all")
            startContainerActivity(CoinHistoryFragment::class.java.canonicalName,params)
        }

        mBinding.tvPhoneGroup.setOnClickListener {
            startContainerActivity(UpdateAliPayFragment::class.java.canonicalName)
        }

        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(WithdrawRecordFragment::class.java.canonicalName)
        }

        mBinding.payBtn.setOnClickListener {
            // Nothing happens when no user info is loaded. The checks run in the order min, max,
            // balance, so with a min of 100 an emptied field, which holds 0, gets the minimum
            // warning first.
            if (null != appViewModel.userInfo.value) {
                if (withdrawPoint < minPoint) {
                    showWarnToast("提现积分不能低于$minPoint")
                } else if (withdrawPoint > maxPoint) {
                    showWarnToast("提现积分不能高于$maxPoint")
                } else if(withdrawPoint>point){
                    showWarnToast("积分不足")
                } else {
                    mViewModel.withdraw(withdrawPoint)
                }
            }

        }
    }

    override fun createObserver() {
        if (!mViewModel.getWithdrawInfoLiveData.hasObservers()) {
            mViewModel.getWithdrawInfoLiveData.observe(this){
                val result = it.getOrNull()
                if(null==result){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if(result.isFailure()){
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data?:return@observe
                // The fetched balance replaces point, which both the watcher and the pay button
                // compare against.
                point = data.point
                todayPoint = data.todayPoint
                minPoint = data.min
                maxPoint = data.max
                mBinding.tvWithdrawHint.text = data.withdrawHint
                alipayAccount = data.alipayAccount
                alipayName = data.alipayName
                mBinding.tvAliPhone.text = alipayAccount
                mBinding.todayPoint.text = todayPoint.toString()
                mBinding.canWithdrawPoint.text = point.toString()
            }
        }

        if (!mViewModel.withdrawLiveData.hasObservers()) {
            mViewModel.withdrawLiveData.observe(this) {
                // The info is refetched as soon as any withdraw result arrives, even a failed or
                // null one, so the balance shown follows the server. A success fetches it a second
                // time at the end.
                loadDataOnce()
                val result = it.getOrNull()
                if (null == result) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    // Code 41000 opens the account editor, and the server message is still shown
                    // afterwards.
                    if(result.code==41000){
                        startContainerActivity(UpdateAliPayFragment::class.java.canonicalName)
                    }
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast(result.msg)
                // After a success the input is cleared, and REFRESH_LOGIN_INFO is posted so other
                // listeners can reload the login data.
                mBinding.edittext.setText("")
                EventBusHelper.postOk("REFRESH_LOGIN_INFO")
                loadDataOnce()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        if(message.type=="UPDATE_ALIPAY_ACCOUNT"){
            loadDataOnce()
        }
    }
}

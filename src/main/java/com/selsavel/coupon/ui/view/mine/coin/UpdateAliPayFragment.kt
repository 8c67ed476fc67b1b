/*
 * Lets the user bind or change the Alipay name and account used for withdrawals. loadDataOnce asks
 * CoinViewModel for the withdraw info, and its observer copies the saved name and account into the
 * fields and refills the form through showAccount. Save sends the two fields to saveAlipay. On
 * success the fragment posts UPDATE_ALIPAY_ACCOUNT over EventBusHelper, so listeners such as the
 * withdraw screen can reload, and then finishes its activity.
 */
package com.selsavel.coupon.ui.view.mine.coin

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentUpdateAliPayBinding
import com.selsavel.coupon.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class UpdateAliPayFragment :
    BaseMvvmFragment<FragmentUpdateAliPayBinding, CoinViewModel>(CoinViewModel::class.java) {
    /**
     * Both fields are empty until the withdraw info arrives, so the first showAccount call from
     * initView shows the bind title with empty inputs.
     */
    private var name = ""
    private var account = ""
    override fun loadDataOnce() {
        mViewModel.getWithdrawInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showAccount()
        // The watchers keep these fields in step with the texts, so the save button sends the last
        // typed text.
        mBinding.editTextName.afterTextChanged {
            name = it
        }
        mBinding.editTextAccount.afterTextChanged{
            account = it
        }
        mBinding.saveBtn.setOnClickListener {
            mViewModel.saveAlipay(name, account)
        }
    }

    private fun showAccount() {
        // Both values must be non-empty to count as an existing account. A name with an empty
        // account is treated like no account, and both inputs are cleared.
        if (StringHelper.isNotEmpty(name).and(StringHelper.isNotEmpty(account))) {
            // 修改支付宝
            mBinding.titleView.setTitleContent("修改支付宝")
            mBinding.editTextName.setText(name)
            mBinding.editTextAccount.setText(account)
        } else {
            // 绑定支付宝
            mBinding.titleView.setTitleContent("绑定支付宝")
            mBinding.editTextName.setText("")
            mBinding.editTextAccount.setText("")
        }
    }

    override fun createObserver() {
        // The observer is registered only once per LiveData, so a repeated createObserver call
        // does not add a second observer that would handle each result twice.
        if (!mViewModel.getWithdrawInfoLiveData.hasObservers()) {
            mViewModel.getWithdrawInfoLiveData.observe(this) {
                // A null result is reported as a network error. A failed response shows the server
                // message and leaves the form and both fields unchanged.
                val result = it.getOrNull()
                if (null == result) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                name = data.alipayName
                account = data.alipayAccount
                showAccount()
            }
        }
        if (!mViewModel.saveAlipayLiveData.hasObservers()) {
            mViewModel.saveAlipayLiveData.observe(this) {
                val result = it.getOrNull()
                if (null == result) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                showSuccessToast("保存成功")
                EventBusHelper.postOk("UPDATE_ALIPAY_ACCOUNT")
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}

/*
 * Shows the account security screen. On creation it reads the logged-in user from the app-wide
 * view model and puts the phone number on its row. The destroy-account click opens
 * DestroyHintFragment in a container activity. A DESTROY_ACCOUNT event finishes this screen's
 * activity.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentSafetyBinding
import com.selsavel.coupon.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

/**
 * Des: 安全设置页面
 **/
class SafetyFragment :
    BaseMvvmFragment<FragmentSafetyBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun loadDataOnce() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        val userData = appViewModel.userInfo.value
        if (userData != null && StringHelper.isNotEmpty(userData.phone)) {
            val phone = userData.phone
            // Only 11-character numbers are masked, keeping the first three and last four, so
            // 13800001234 becomes "138 **** 1234"; any other length is shown as stored.
            if (phone.length == 11) {
                val start = phone.substring(0, 3)
                val end = phone.substring(7, 11)
                val safetyText = "$start **** $end"
                mBinding.itemViewPhone.setItemRightText(safetyText)
            } else {
                mBinding.itemViewPhone.setItemRightText(phone)
            }
        }
    }

    /**
     * Reacts to the same DESTROY_ACCOUNT event as SettingHomeFragment, so both settings screens
     * close together.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "DESTROY_ACCOUNT") {
            mActivity.finish()
        }
    }

    override fun createObserver() {}

    inner class ProxyClick {
        fun onPhoneClick() {
        }

        fun onDestroyClick() {
            startContainerActivity(DestroyHintFragment::class.java.canonicalName)
        }

        fun onWxClick() {
        }
    }
}

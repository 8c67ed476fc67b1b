/*
 * Collects free-text feedback: the edit box listener keeps the latest text in content, the submit
 * click passes it to the view model's addFeedback, and each emission of addFeedbackLiveData shows
 * a thank-you toast and finishes the host activity.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentFeedbackBinding
import com.selsavel.coupon.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.tools.helper.StringHelper

/**
 * Des: 意见反馈页面
 **/
class FeedbackFragment :
    BaseMvvmFragment<FragmentFeedbackBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    /**
     * Empty until the user types, and submitting does nothing while it stays empty.
     */
    private var content: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.editText.afterTextChanged {
            content = it
        }
    }

    override fun loadDataOnce() {
    }

    override fun createObserver() {
        // Registration is skipped when an observer already exists, so a repeat call does not add a
        // second toast-and-finish handler.
        if (!mViewModel.addFeedbackLiveData.hasObservers()) {
            mViewModel.addFeedbackLiveData.observe(this) {
                showSuccessToast("提交成功，感谢您的支持")
                mActivity.finish()
            }
        }
    }

    inner class ProxyClick {

        fun onSelectClick(type: Int) {
        }

        fun onSubmitClick() {
            if (StringHelper.isNotEmpty(content)) {
                mViewModel.addFeedback(content)
            }
        }
    }
}

/*
 * A dialog that copies a fixed WeChat account id to the clipboard, opens WeChat and then closes.
 * Tapping the group view or the background also closes it. The binding is created in onCreateView
 * and cleared in onDestroyView, so it may only be used between those two calls.
 */
package com.selsavel.coupon.ui.view.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentServiceBinding
import com.selsavel.coupon.helper.wechat.WeChatHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.KeyBoardHelper

class ServiceFragment : BaseDialogFragment() {
    private var _binding: FragmentServiceBinding? = null

    private val mBinding: FragmentServiceBinding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentServiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCancelable(true)
        // 复制微信号码到剪切板
        mBinding.btnSubmit.setOnClickListener {
            KeyBoardHelper.copyToClipboard(mActivity, "example_wx_service")
            WeChatHelper.getWxApi().openWXApp()
            // Dismisses at once, after the copy and the app launch have been started.
            dismissNow()
        }

        mBinding.groupView.setOnClickListener {
            dismissNow()
        }

        mBinding.dialogBackgroundView.setOnClickListener {
            dismissNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun createObserver() = Unit

    override fun eventMessageOk(message: EventMessage) = Unit

    companion object {
        @JvmStatic
        fun newInstance(): ServiceFragment {
            return ServiceFragment()
        }
    }
}

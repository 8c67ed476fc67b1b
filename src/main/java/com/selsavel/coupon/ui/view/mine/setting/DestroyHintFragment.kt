/*
 * Explains account deletion and sends the user to a verification path based on the cached user
 * info. The button only acts when appViewModel.userInfo holds a UserInfo, and a non-empty phone
 * opens DestroyPhoneFragment. This screen closes when DESTROY_ACCOUNT is posted, which
 * DestroyPhoneFragment does after a successful deletion. A WeChat login code is exchanged for an
 * openid, which comes back as a WECHAT_VERIFY_WECHAT_OPENID1 event and is compared with user.wx.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.common.widget.dialog.LoadingDialog
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentLogoutHintBinding
import com.selsavel.coupon.helper.wechat.WeChatHelper
import com.selsavel.coupon.ui.model.mine.setting.DestroyAccountViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

/**
 * 注销账户提示页
 */

class DestroyHintFragment : BaseMvvmFragment<FragmentLogoutHintBinding, DestroyAccountViewModel>(DestroyAccountViewModel::class.java)  {


    override fun loadDataOnce() {
    }

    private lateinit var loadingDialog: LoadingDialog
    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog.getInstance()
        mBinding.btnDestroy.setOnClickListener {
            // If the value is null or not a UserInfo, the click does nothing.
            when(val user = appViewModel.userInfo.value){ //要验证手机，就得先判断是否有手机号
               is ModelResponse.UserInfo -> {
                   // The phone path is chosen first; wx is checked only when the phone is empty.
                   if (StringHelper.isNotEmpty(user.phone)){
                       //手机号注销
                       startContainerActivity(
                           DestroyPhoneFragment::class.java.canonicalName)
                   }else if (StringHelper.isNotEmpty(user.wx)){
                   }
               }
            }

        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when(message.type){
            //账户已注销
            "DESTROY_ACCOUNT" -> {
                // Closes this hint screen once the phone screen reports success, so the user does
                // not land back on it.
                mActivity.finish()
            }
            //微信授权码
            "WECHAT_LOGIN_CODE" -> {
               val code = message.stringMsg
                // The event name passed here is the type under which the openid comes back,
                // handled in the branch below.
                WeChatHelper.getOpenIdOnly(code, "WECHAT_VERIFY_WECHAT_OPENID1")
            }
            //微信注销，验证获取的 openid
            "WECHAT_VERIFY_WECHAT_OPENID1" -> {
                val openId = message.stringMsg

                val user = appViewModel.userInfo.value
                LoggerHelper.getLogger("").d("openId:$openId")
                if (user != null) {
                    // A match requires a non-empty wx that equals the returned openid exactly.
                    if (StringHelper.isNotEmpty(user.wx) && user.wx == openId){
                        //用户已通过验证
                    }
                }
            }
        }
    }

    override fun createObserver() {
    }
}

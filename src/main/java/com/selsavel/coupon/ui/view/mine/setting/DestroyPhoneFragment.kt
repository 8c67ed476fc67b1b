/*
 * Deletes the account after SMS code verification of the user's cached phone number. initView
 * copies the phone from appViewModel.userInfo. Tapping send asks SMSSDK for a code, and the
 * registered EventHandler starts a 30-second countdown on the main-thread handler once the SDK
 * reports the code was sent. Submit calls destroyAccount with the phone and typed code. On
 * success, the observer stops the countdown, clears cached user data, posts DESTROY_ACCOUNT and
 * finishes. onDestroy unregisters the SDK handler and drops pending ticks.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentDestroyPhoneBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.mine.setting.DestroyAccountViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

/**
 * 注销账户，手机号验证方式
 */

class DestroyPhoneFragment : BaseMvvmFragment<FragmentDestroyPhoneBinding, DestroyAccountViewModel>(
    DestroyAccountViewModel::class.java
)  {

    override fun loadDataOnce() {
    }
    /**
     * Seconds left in the countdown. The value 30 means idle.
     */
    private var currentDownTime = 30
    /**
     * Bound to the main looper so ticks can update views. Message 1 is one tick.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // The queue is cleared before rescheduling, so only one tick is ever pending, even
                // if a second code request starts the countdown again.
                removeMessages(1)
                removeCallbacksAndMessages(null)
                // The value is clamped to 0..30 before the decrement. From 30 the first tick shows
                // 29, and each tick schedules the next one a second later. When the value reaches
                // 0, it resets to 30 and the button is re-enabled, so the label counts 29 down to
                // 1.
                if (currentDownTime > 30) {
                    currentDownTime = 30
                }
                if (currentDownTime < 0) {
                    currentDownTime = 0
                }
                currentDownTime--
                if (currentDownTime > 0) {
                    mBinding.tvVerifyCode.text = "${currentDownTime}秒后重试"
                    mBinding.tvVerifyCode.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorGray))
                    mBinding.tvVerifyCode.isEnabled = false
                    sendEmptyMessageDelayed(1, 1000)
                }else{
                    currentDownTime = 30
                    mBinding.tvVerifyCode.text = "发送验证码"
                    mBinding.tvVerifyCode.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorBlue))
                    mBinding.tvVerifyCode.isEnabled = true
                }
            }
        }
    }
    private var phone = ""
    private var code = ""
    override fun initView(savedInstanceState: Bundle?) {
        SMSSDK.registerEventHandler(mEventHandler)
        // code always holds the field's latest text.
        mBinding.etCode.afterTextChanged {
            code = it
        }
        //验证手机
        when(val user = appViewModel.userInfo.value){ //要验证手机，就得先判断是否有手机号
            is ModelResponse.UserInfo -> {
                // With no phone, phone stays "", so the isPhone checks below show warnings instead
                // of sending requests.
                if (StringHelper.isNotEmpty(user.phone)){
                       phone = user.phone
                    mBinding.tvPhone.text = phone
                }
            }
        }

        mBinding.tvVerifyCode.setOnClickListener {
            //获取验证码

            if (StringHelper.isPhone(phone)){
                // The outcome arrives asynchronously in mEventHandler. The countdown starts only
                // after the SDK reports success.
                SMSSDK.getVerificationCode("2930850","86",phone)

            }else{
                showWarnToast("手机号异常，请联系客服")
            }
        }
        //验证，发提交
        mBinding.btnSubmit.setOnClickListener {
            // The phone is validated before the code, and an empty code blocks the request.
            if (StringHelper.isPhone(phone)){
                if (!StringHelper.isEmpty(code)){
                    mViewModel.destroyAccount(phone,code)
                }else{
                    showWarnToast("验证码不能为空");
                }
            }else{
                showWarnToast("手机号错误");
            }
        }
    }




    override fun eventMessageOk(message: EventMessage) {

    }

    override fun createObserver() {
        // This guard prevents a duplicate observer when createObserver runs again.
        if (!mViewModel.destroyAccountLiveData.hasObservers()){
            mViewModel.destroyAccountLiveData.observe(this){
                // Null means the request failed; isFailure covers server-reported errors.
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                //清空用户信息
                mHandler.removeMessages(1)
                // Stops the countdown so no tick touches views after finish.
                mHandler.removeCallbacksAndMessages(null)
                // Saves a null user, then clears all cache and the stored user, so no account data
                // remains locally.
                CacheHelper.saveUser(null)
                CacheHelper.clearAllCache(mActivity)
                CacheHelper.clearUser()
                //通知账户已注销
                EventBusHelper.postOk("DESTROY_ACCOUNT")
                mActivity.finish()
            }
        }
    }
    private val mEventHandler: EventHandler = object : EventHandler() {

        // runOnUiThread runs the check on the UI thread, whatever thread the SDK calls from. Other
        // events and failures are ignored, so the button stays enabled.
        override fun afterEvent(event: Int, result: Int, data: Any) {
            mActivity.runOnUiThread {
                // 获取验证码成功（result -1，event 2）后开始倒计时
                if (result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    mHandler.sendEmptyMessage(1)
                }
            }

        }

    }
    /**
     * Unregistering stops the SDK from calling into the destroyed fragment. Removing messages
     * keeps pending ticks from touching mBinding.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(1)
        mHandler.removeCallbacksAndMessages(null)
        SMSSDK.unregisterEventHandler(mEventHandler)
    }
}

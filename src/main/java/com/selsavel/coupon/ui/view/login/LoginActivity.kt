/*
 * Runs the login screen, which offers carrier one-tap login through SecVerify, SMS
 * verification-code login through SMSSDK, and WeChat login driven by event-bus messages.
 * setupViews registers the SMS callback, binds ProxyClick and the view model, and starts a
 * pre-verification. If that succeeds, the one-tap group is shown and verification starts at once.
 * Every route ends in a view-model call whose LiveData result goes through initLoginData, which
 * caches the user, posts "REFRESH_LOGIN" and closes the page. The SMS countdown is kept in the
 * view model's currentDownTime and advanced by loginHandler once per second; mBinding throws once
 * onDestroy clears _binding, so the handler checks _binding first.
 */
package com.selsavel.coupon.ui.view.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.entity.WechatUserInfo
import com.selsavel.coupon.databinding.ActivityLoginBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.helper.wechat.WeChatHelper
import com.selsavel.coupon.ui.model.InjectorProvider
import com.selsavel.coupon.ui.model.login.LoginViewModel
import com.selsavel.coupon.ui.view.common.AgreementFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

class LoginActivity : BaseActivity() {

    private var _binding: ActivityLoginBinding? = null

    /**
     * Non-null view of _binding; it throws if used before onCreate inflates the layout or after
     * onDestroy clears it.
     */
    private val mBinding
        get() = _binding!!

    /**
     * Set by the pre-verification callbacks: true after success, false after failure.
     */
    private var isInitFast = false

    @SuppressLint("HandlerLeak")
    private val loginHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Pending messages are dropped first, so only one tick chain exists even if
                // message 1 is sent again, and the countdown never speeds up.
                this.removeMessages(1)
                this.removeMessages(2)
                this.removeCallbacksAndMessages(null)
                if (_binding != null) {
                    // The value is clamped to 0..60 before the decrement. Starting from 60 it
                    // shows "59秒后重试"; when 1 drops to 0, the value resets to 60 and the button is
                    // re-enabled, so it stays disabled for about 59 ticks.
                    if (mViewModel.currentDownTime > 60) {
                        mViewModel.currentDownTime = 60
                    }
                    if (mViewModel.currentDownTime < 0) {
                        mViewModel.currentDownTime = 0
                    }
                    mViewModel.currentDownTime--//倒数减思密达
                    if (mViewModel.currentDownTime > 0) {//递归发送handler 60秒之内都不能重新发送获取验证码
                        mBinding.loginGetVerCode.text =
                            "${mViewModel.currentDownTime}秒后重试"
                        mBinding.loginGetVerCode.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.textColorGray
                            )
                        )
                        mBinding.loginGetVerCode.isEnabled = false
                        // Re-posting after 1000 ms makes the countdown a loop that schedules
                        // itself.
                        this.sendEmptyMessageDelayed(1, 1000)
                    } else {
                        mViewModel.currentDownTime = 60
                        mBinding.loginGetVerCode.text = "发送验证码"
                        mBinding.loginGetVerCode.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.textColorRedTheme
                            )
                        )
                        mBinding.loginGetVerCode.isEnabled = true//回到了可触发状态
                    }
                }
            } else if (msg.what == 2) {
                this.removeMessages(1)
                this.removeMessages(2)
                this.removeCallbacksAndMessages(null)
                finish()
            }
        }
    }

    /**
     * Created lazily through the InjectorProvider factory looked up by the class's canonical name,
     * so the provider is first built when setupViews or an observer touches it.
     */
    private val mViewModel by lazy {
        val modelClass = LoginViewModel::class.java
        ViewModelProvider(this, InjectorProvider.getFactory(modelClass.canonicalName!!)).get(
            modelClass
        )
    }

    private val mEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            // The callback is marshalled onto the UI thread before it posts to the handler or
            // shows a toast.
            runOnUiThread {
                // -1: 完成, 2: 获取验证码事件
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//发送验证码
                        // The countdown starts only once SMSSDK reports that the code request
                        // completed, not when the button is pressed.
                        loginHandler.sendEmptyMessage(1)
                    }
                } else if (result != SMSSDK.RESULT_ERROR) {
                    (data as Throwable).printStackTrace()
                    showWarnToast("验证码发送失败，请稍后重试")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDarkMode(false)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        // Every later use of mBinding depends on this inflation having happened.
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        //提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true)
        //注册回调
        SMSSDK.registerEventHandler(mEventHandler)
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel
        //一键登录
        initPreSecVerify()
    }

    override fun createObserver() {
        initLoginCodeLiveData()
        // hasObservers guards keep a repeated createObserver from adding a second observer. All
        // three LiveData sources feed initLoginData.
        if (!mViewModel.loginLiveData.hasObservers()) {
            mViewModel.loginLiveData.observe(this) {
                initLoginData(it)
            }
        }
        //一键登录
        if (!mViewModel.loginPhoneLiveData.hasObservers()) {
            mViewModel.loginPhoneLiveData.observe(this) {
                // The one-tap page is closed here by hand, because initFastLogin turns off its
                // automatic closing.
                SecVerify.finishOAuthPage()
                initLoginData(it)
            }
        }
    }

    /**
     * A null result is ignored. A failed Result shows the network error, and an API failure shows
     * the server's msg. A missing data field returns silently. Only a full success caches the
     * user, broadcasts the refresh and finishes.
     */
    private fun initLoginData(result: Result<ApiResponse<ModelResponse.UserInfo>>?) {
        if (result == null) {
            return
        }
        val apiResponse = result.getOrNull()
        if (apiResponse == null) {
            showWarnToast(R.string.net_error)
            return
        }
        if (apiResponse.isFailure()) {
            showWarnToast(apiResponse.msg)
            return
        }
        val userInfo = apiResponse.data ?: return
        CacheHelper.saveUser(userInfo)
        EventBusHelper.postOk("REFRESH_LOGIN")
        finish()
    }

    private fun initFastLogin() {
        // Clears both UI settings and uses PhoneVerifyLoginActivity as the adapter. The page stays
        // open until a login result or a failure closes it.
        SecVerify.setUiSettings(null)
        SecVerify.setLandUiSettings(null)
        SecVerify.setAdapterClass(PhoneVerifyLoginActivity::class.java)
        SecVerify.autoFinishOAuthPage(false)
        SecVerify.verify(object : GetTokenCallback() {
            override fun onComplete(data: VerifyResult?) {
                if (data == null) {
                    return
                }
                val opToken = data.opToken
                val token = data.token
                val operator = data.operator
                LoggerHelper.getLogger("").d("operator:$operator")
                // Each value goes through toString(), so a null field is passed as the text
                // "null".
                mViewModel.loginPhone(token.toString(), opToken.toString(), operator.toString())
            }

            override fun onFailure(ex: VerifyException?) {
                LoggerHelper.getLogger("LoginActivity").json(JsonHelper.beanToJson(ex))
                // On failure the one-tap group is hidden, which leaves SMS and WeChat as the
                // visible routes.
                mBinding.phoneLoginGroup.setGone()
                SecVerify.finishOAuthPage()
            }
        })
    }

    private fun initLoginCodeLiveData() {
        if (!mViewModel.loginCodeLiveData.hasObservers()) {
            mViewModel.loginCodeLiveData.observe(this) {
                initLoginData(it)
            }
        }
    }

    private fun initPreSecVerify() {
        // On success the group becomes visible and the one-tap page opens straight away, without a
        // tap; onPhoneLoginClick can open it again later.
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(data: Void?) {
                isInitFast = true
                mBinding.phoneLoginGroup.setVisible()
                initFastLogin()
            }

            override fun onFailure(exception: VerifyException?) {
                isInitFast = false
                mBinding.phoneLoginGroup.setGone()
                LoggerHelper.getLogger("login").d("code:${exception?.code},message:${exception?.message}")
            }
        })
    }

    override fun eventMessageOk(message: EventMessage) {
        // WeChat login takes two events: WECHAT_LOGIN_CODE carries the auth code, and getOpenId is
        // asked to answer with WECHAT_LOGIN_INFO, whose bundle holds the user info.
        when (message.type) {
            "AGREEMENT_TYPE" -> {//用户协议界面
                val type = message.stringMsg
                val bundle = bundleOf("type" to type)
                startContainerActivity(
                    AgreementFragment::class.java.canonicalName,
                    bundle
                )
            }
            "WECHAT_LOGIN_CODE" -> {
                val code = message.stringMsg
                //获取对应openId
                WeChatHelper.getOpenId(
                    code,
                    "WECHAT_LOGIN_INFO"
                )
            }
            "WECHAT_LOGIN_INFO" -> {
                val wechatUserInfo = message.bundleMsg.getSerializable("wechatUserInfo")
                // Anything stored under "wechatUserInfo" that is not a WechatUserInfo is ignored,
                // so no login call is made.
                if (wechatUserInfo is WechatUserInfo) {
                    val openId = wechatUserInfo.openid
                    val nickName = wechatUserInfo.nickname
                    val headImg = wechatUserInfo.headimgurl
                    mViewModel.login(openId, nickName, headImg)
                }
            }
            // The one-tap page is already closed, so SMS login shows this page's own form.
            "LOGIN_OTHER_WAY" -> if (message.intMsg == 2) ProxyClick().onWechatClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops SMSSDK from calling back into this destroyed activity; the binding
        // is released after it.
        SMSSDK.unregisterEventHandler(mEventHandler)
        _binding = null
    }

    /**
     * Click target bound into the layout; it reads and writes the activity's view model and
     * binding.
     */
    inner class ProxyClick {

        //用户协议和隐私政策 type 1-用户协议 2-隐私政策
        fun onAgreementClick(type: Int) {
            // Any type other than 1 selects the second agreement.
            val agreementType = if (type == 1) "yhxy" else "ysxy"
            val bundle = bundleOf("type" to agreementType)
            startContainerActivity(
                AgreementFragment::class.java.canonicalName,
                bundle
            )
        }

        //登录校验
        fun onCheckClick() {
            // Toggles consent and its icon. loginCheck gates the WeChat, send-code and code-login
            // actions.
            if (mViewModel.loginCheck) {//可用状态，点击则不可用
                mViewModel.loginCheck = false
                mBinding.policyCheckBtn.setImageResource(R.mipmap.icon_login_un_check)
            } else {
                mViewModel.loginCheck = true
                mBinding.policyCheckBtn.setImageResource(R.mipmap.icon_login_check)
            }
        }

        fun onWechatClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            WeChatHelper.login()
        }

        fun onSendCodeClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            // Spaces are removed before checks, so a number typed in spaced groups still passes
            // the 11-character length test. isPhone then applies its own format check.
            val phoneNum = mViewModel.loginPhone.get().replace(" ", "").trim()
            if (StringHelper.isEmpty(phoneNum)) {
                showWarnToast("手机号不能为空")
            } else if (phoneNum.length != 11) {
                showWarnToast("请检查手机号")
            } else {
                if (StringHelper.isPhone(phoneNum)) {
                    // The request uses country code "86". The button stays enabled until the SDK
                    // confirms the request and the countdown starts.
                    SMSSDK.getVerificationCode("2930850", "86", phoneNum) //已验证通过
                } else {
                    showWarnToast("请输入正确手机号")
                }
            }
        }

        fun onLoginClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            // The view model reads the code-login inputs itself, and the result arrives through
            // loginCodeLiveData.
            mViewModel.loginCode()
        }

        fun onClearPhoneClick() {
            mViewModel.loginPhone.set("")
        }

        fun onPhoneLoginClick() {
            // Opens the one-tap flow again, for example after the user closes the page that opened
            // on start-up.
            initFastLogin()
        }

    }

}

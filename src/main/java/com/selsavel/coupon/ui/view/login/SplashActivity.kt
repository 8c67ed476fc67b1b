/*
 * Splash screen that decides when to leave for the main screen. A first launch shows the agreement
 * dialog, which either ends the process or continues. Continuing, like a later launch, requests ad
 * info, caches the OAID, refreshes a stored user and then loads a splash ad or waits. Every route
 * into MainActivity goes through message 1 on loginHandler. Ad callbacks and the REMOVE_TIME event
 * clear its queue, so only the latest scheduled message can navigate.
 */
package com.selsavel.coupon.ui.view.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.ad.show.SplashAdHelper
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.databinding.ActivitySplashBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.InjectorProvider
import com.selsavel.coupon.ui.model.login.LoginViewModel
import com.selsavel.coupon.ui.view.MainActivity
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.toast.ToastHelper
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

//启动页
class SplashActivity : BaseActivity() {

    private var _binding: ActivitySplashBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    //再按一次退出程序
    private var backPressTime: Long = 0

    //记录打开的时间 用来计算 广告时间
    private var openTime: Long = 0

    //最大只能等待10秒
    private val maxShowTime = 10 * 1000L

    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(LoginViewModel::class.java.canonicalName!!)
        ).get(
            LoginViewModel::class.java
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        // The first-launch path posts no 10-second fallback message, so leaving depends on
        // initShowSplash's own scheduling.
        if (CacheHelper.getIsFirstOpen()) {
            val agreementDialog = AgreementDialog()
            agreementDialog.showNow(supportFragmentManager, "AgreementDialog")
            agreementDialog.setOnItemClickListener(object : AgreementDialog.OnItemClickListener {
                override fun setExitAppClick() {
                    exitProcess(0)
                }

                override fun setNextAppClick() {
                    initShowSplash()
                }
            })
        } else {
            //这里防止 开屏异常 报错 一直停留在初始页面
            loginHandler.sendEmptyMessageDelayed(1, maxShowTime)
            // Runs right after the 10-second fallback is queued, so the screen still closes if the
            // ad never reports back.
            initShowSplash()
        }
    }

    /**
     * 初始化 开屏看广告的逻辑
     */
    private fun initShowSplash() {
        //获取广告数据
        mViewModel.getAdInfo()

        //获取oaid
        UMConfigure.getOaid(this) { args ->
            //直接缓存下来
            CacheHelper.setOAID(args)
        }
        //Mob 隐私授权
        MobSDK.submitPolicyGrantResult(true)

        // A refresh is only requested when a user is already held, and its result is handled by
        // the observer in createObserver.
        if (appViewModel.userInfo.value != null) {
            //获取用户信息
            mViewModel.getUserInfo()
        }

        openTime = System.currentTimeMillis()
        // When isRealPhone is false no ad is loaded, and the main screen opens after 2500 ms.
        if (AppHelper.isRealPhone) {
            // lifecycleScope cancels this one-second delay if the activity is destroyed first, so
            // no ad load starts afterwards.
            lifecycleScope.launch {
                delay(1000)
                runOnUiThread {
                    initLoadAndShowAd()
                }
            }
        } else {
            loginHandler.sendEmptyMessageDelayed(1, 2500)
        }
    }

    /**
     * 开始加载 可以展示开屏的广告
     */
    private fun initLoadAndShowAd() {
        SplashAdHelper.loadAndShowAd(this, mBinding.splashAdContainer,
            object : SplashAdHelper.OnSplashAdListener {
                override fun onAdShowError() {
                    // Clearing the whole queue drops the 10-second fallback too, leaving one
                    // navigation message: after 1000 ms on error, at once on close.
                    loginHandler.removeMessages(1)
                    loginHandler.removeCallbacksAndMessages(null)
                    loginHandler.sendEmptyMessageDelayed(1, 1000)
                }

                override fun onAdClose(type: Int, ecpm: Double) {
                    loginHandler.removeMessages(1)
                    loginHandler.removeCallbacksAndMessages(null)
                    loginHandler.sendEmptyMessage(1)
                }
            }
        )
    }

    override fun createObserver() {
        //获取用户信息
        if (!mViewModel.getUserInfoLiveData.hasObservers()) {
            // The hasObservers check keeps a repeated createObserver call from registering a
            // second observer.
            mViewModel.getUserInfoLiveData.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null || data.isFailure()) {
                    // A missing or failed response wipes the whole cache, not only the user entry.
                    CacheHelper.clearAllCache(this)
                } else {
                    // A successful response with null data returns without saving or clearing
                    // anything.
                    CacheHelper.saveUser(data.data ?: return@observe)
                }
            }
        }
        if (!mViewModel.getAdInfoLiveData.hasObservers()) {
            mViewModel.getAdInfoLiveData.observe(this) { resultData ->
                val data = resultData.getOrNull()
                // Failed or empty ad responses leave any previously cached ad info untouched.
                if (data == null || data.isFailure() || data.data == null) {
                    return@observe
                }
                CacheHelper.saveAdInfo(data.data)
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // After REMOVE_TIME nothing is queued, so the screen stays until an ad callback sends
        // message 1 again.
        if (message.type == "REMOVE_TIME") {
            loginHandler.removeMessages(1)
            loginHandler.removeCallbacksAndMessages(null)
        }
    }

    private val loginHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    // Emptying the queue before navigating stops another queued message 1 from
                    // starting MainActivity a second time.
                    this.removeMessages(1)
                    this.removeCallbacksAndMessages(null)
                    startActivity(MainActivity::class.java)
                    finish()
                }
            }
        }

    override fun onBackPressed() {
        // Fragment back-stack entries are popped one per press before the exit logic applies.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    private fun processBackPressed() {
        val curTime = System.currentTimeMillis()
        val spaceTime = curTime - backPressTime
        // backPressTime starts at 0, so the first press always toasts. A second press within 2000
        // ms, e.g. at 1500 ms, calls appExit.
        if (spaceTime > 2000) {
            val exitTip = String.format(
                AppHelper.getString(R.string.press_again_to_exit),
                AppHelper.getString(R.string.app_name)
            )
            ToastHelper.showSuccessToast(exitTip)
            backPressTime = curTime
        } else {
            ActivityCollector.appExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a queued message could start MainActivity after this screen is already
        // gone.
        loginHandler.removeMessages(1)
        loginHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

}

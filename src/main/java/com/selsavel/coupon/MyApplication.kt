/*
 * Sets up process-wide state when the app starts. It stores itself in a static instance, creates
 * app-scoped view models in its own ViewModelStore, registers the LoadSir page states and
 * pre-initializes Umeng. Third-party SDKs (Mob, Sophix tags, ad networks, Baichuan trade and full
 * Umeng) start only through initOtherSdk, which onCreate skips while CacheHelper reports a first
 * open. Ad and Baichuan init run only in the process whose name equals the package name. The
 * top-level appViewModel and eventViewModel are usable only after onCreate has run initDefault.
 */
package com.selsavel.coupon

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.alibaba.baichuan.trade.common.AlibcTradeCommon
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeBiz
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.selsavel.coupon.ad.AdConfig
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.base.AppViewModel
import com.selsavel.coupon.ui.model.base.EventViewModel
import com.selsavel.coupon.ui.view.callback.EmptyCallback
import com.selsavel.coupon.ui.view.callback.ErrorCallback
import com.selsavel.coupon.ui.view.callback.LoadingCallback
import com.selsavel.coupon.ui.view.callback.NetErrorCallback
import com.selsavel.tools.BaseToolsApp
import com.selsavel.tools.helper.LoggerHelper
import com.kingja.loadsir.core.LoadSir
import com.mob.MobSDK
import com.taobao.sophix.SophixManager
import com.umeng.commonsdk.UMConfigure
import java.util.ArrayList
import java.util.HashMap

class MyApplication : Application(), ViewModelStoreOwner {

    /**
     * Backs viewModelStore and lives as long as the Application, so view models obtained through
     * it are shared app-wide rather than tied to any activity.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null

    companion object {
        lateinit var instance: MyApplication

        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }

    var currentProvince = ""
    var currentCity = ""


    override fun onCreate() {
        super.onCreate()
        // Assigned first because BaseAdManager and other code read MyApplication.instance, which
        // is lateinit and throws if read before this line.
        instance = this
        MultiDex.install(this)
        BaseToolsApp.initLibrary(this, false, "yingyongbao")
        // Runs on every launch, including the first, so the view models and LoadSir exist before
        // any screen uses them.
        initDefault()

        // 首次打开时不初始化第三方SDK
        if (!CacheHelper.getIsFirstOpen()) {
            initOtherSdk()
        }
    }

    private fun initBaiChanSdk() {
        // An empty or unmatched process name also fails this check, so init is skipped instead of
        // repeated in secondary processes.
        if (getCurrentProcessName() != packageName) return

        val map = HashMap<String, Any>()
        AlibcTradeSDK.asyncInit(this, map, object : AlibcTradeInitCallback {
            override fun onSuccess() {
                LoggerHelper.getLogger("alibc").d("百川SDK初始化成功")
                AlibcTradeCommon.turnOffDebug()
                AlibcTradeCommon.closeErrorLog()
                AlibcTradeBiz.turnOffDebug()

                AlibcTradeCommon.setIsvVersion("1.3.1")
            }

            override fun onFailure(code: Int, msg: String) {
                LoggerHelper.getLogger("alibc").d("百川SDK初始化失败:code:${code},msg:${msg}")
            }
        })
    }

    private fun initDefault() {
        mAppViewModelStore = ViewModelStore()
        // Both gets share this store and the cached factory, so later lookups of the same class
        // return these same instances.
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)

        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NetErrorCallback())
            .commit()

        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "yingyongbao")
    }

    /**
     * Public, so it can be called from elsewhere; on a first open onCreate leaves it uncalled and
     * these SDKs stay off until then.
     */
    fun initOtherSdk() {

        MobSDK.submitPolicyGrantResult(true)

        val tags: MutableList<String> = ArrayList()
        tags.add("yingyongbao")
        SophixManager.getInstance().setTags(tags)

        initAdSdk()
        initBaiChanSdk()

        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "yingyongbao", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    private fun initAdSdk() {
        if (getCurrentProcessName() != packageName) return
        AdConfig.setAdInfo()
        BaseAdManager.initSdk()
    }

    /**
     * Scans the running processes for this pid and returns an empty string when none matches.
     */
    private fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        for (process in am.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    private fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
}

val appViewModel: AppViewModel get() = MyApplication.appViewModelInstance

/**
 * Resolved once on first access and cached, whereas appViewModel rereads the companion field each
 * time; both throw if read before initDefault.
 */
val eventViewModel: EventViewModel by lazy { MyApplication.eventViewModelInstance }

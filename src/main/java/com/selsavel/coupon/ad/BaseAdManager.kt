/*
 * Holds app and ad unit ids for the GDT, Kuaishou, Baidu and CSJ ad networks, starts their SDKs,
 * and offers screen-size helpers that read from MyApplication.instance. The fields start with
 * built-in values that AdConfig overwrites from cached AdInfo. initSdk reapplies that cache before
 * any SDK starts, so each init sees the latest ids. On devices where BrandHelper reports the
 * Google brand, no ad SDK is started. Everything here needs MyApplication.onCreate to have set
 * instance first.
 */
package com.selsavel.coupon.ad

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.selsavel.coupon.MyApplication
import com.selsavel.coupon.R
import com.selsavel.coupon.ad.csj.BaseCsjHelper
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.HashMap

object BaseAdManager {

    var gdtAppId = "YOUR_GDT_APP_ID"
    var gdtTaskVideoAdId = "5086340721934417"

    //穿山甲
    var csjAppId = "YOUR_CSJ_APP_ID"

    //应用启动开屏
    var csjSplashId = "102430820"

    //拆红包广告
    var csjSplashAdId = "888464805"

    //激励视频-领取现金奖励
    var csjTaskVideoAdId = "102430719"

    //激励视频 广告类型需要为全屏，建议初始化材质，具体设置详见广告素材设置
    var csjTaskFullVideoAdId = "102430347"

    //激励视频 广告类型需要为半屏视频
    var csjTaskBannerAdId = "102430346"


    //快手
    var ksAppId = "YOUR_KS_APP_ID"
    /**
     * Kuaishou ids are Long, unlike the String ids of the other networks; AdConfig writes 0 here
     * when the cached id is empty.
     */
    var ksSplashId = 12855000008L
    var ksTaskVideoAdId = 12855000001L

    //百度
    var baiduAppId: String = "YOUR_BAIDU_APP_ID"
    var baiduVideoId: String = "12331638"


    fun initSdk() {
        AdConfig.setAdInfo()
        // Returns after the ids are applied, so on this brand the fields are set but no network
        // SDK is initialized.
        if (BrandHelper.isBrandGoogle()) return
        initGdtSdk(MyApplication.instance)
        initKsSdk(MyApplication.instance)
        initBdSdk(MyApplication.instance)
        initCsjAdSDK(MyApplication.instance)
    }


    private fun initCsjAdSDK(context: Context) {
        BaseCsjHelper.initMediationAdSdk(context)
    }

    private fun initBdSdk(context: Context) {

        val appConfig: BDAdConfig = BDAdConfig.Builder()
        .setAppName(AppHelper.getAppName())
        .setAppsid(baiduAppId)
        .setDialogParams(
            BDDialogParams.Builder()
                .setDlDialogType(0)
                .setDlDialogAnimStyle(0)
                .build()
        )
        .setDebug(false) //SDK调试
        .setWXAppid(AppHelper.getString(R.string.tx_wechat_appId))
        .setBDAdInitListener(object : BDAdConfig.BDAdInitListener{
            override fun success() {
                LoggerHelper.getLogger("ad").d("百度广告SDK:SDK初始化成功")
            }

            override fun fail() {
                LoggerHelper.getLogger("ad").d("百度广告SDK:SDK初始化失败")
            }


        })
        .build(context)
        appConfig.init() //请确保在主线程中调用此行代码
        // 为避免隐私政策合规问题，建议调用如下隐私信息保护策略，设置为“true”启用
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionLocation(true)
        MobadsPermissionSettings.setPermissionStorage(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        MobadsPermissionSettings.setLimitPersonalAds(true)

    }

    private fun initKsSdk(context: Context) {
        val config: SdkConfig = SdkConfig.Builder()
            .appId(ksAppId)
            .appName(AppHelper.getAppName())
            .showNotification(true)
            .debug(true)
            .build()
        KsAdSDK.init(context, config)
    }

    private fun initGdtSdk(context: Application) {
        // Skipped entirely when gdtAppId is empty, so the privacy flags below are set only when
        // the SDK actually starts.
        if (StringHelper.isNotEmpty(gdtAppId)) {
            //设置合适的Android开发者声明尊重和保护用户隐私信息
            val privacyMap = HashMap<String, Boolean>()
            // Set before GDTAdSdk.init so the SDK starts with these flags; the map allows MAC
            // address and device id reads and denies Android ID.
            privacyMap["mac_address"] = true
            privacyMap["android_id"] = false
            privacyMap["device_id"] = true
            // 设置所有的隐私项
            GlobalSetting.setAgreeReadPrivacyInfo(privacyMap)
            GDTAdSdk.init(context, gdtAppId)
        }
    }


    fun getHeightPixels(): Int {

        val windowManager =
            MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager


        val dm: DisplayMetrics = MyApplication.instance.resources.displayMetrics

        // API 30 and above read the current window bounds from WindowManager, while older versions
        // fall back to the resources' DisplayMetrics, so the value comes from a different source
        // depending on the version.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            windowManager.currentWindowMetrics.bounds.height() else dm.heightPixels
    }

    fun dp2px(dpValue: Int): Int {
        val scale: Float = MyApplication.instance.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: with density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getWidthPixels(): Int {

        val windowManager =
            MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val dm: DisplayMetrics = MyApplication.instance.resources.displayMetrics

        // Same API split as getHeightPixels, applied to width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            windowManager.currentWindowMetrics.bounds.width() else dm.widthPixels
    }
}

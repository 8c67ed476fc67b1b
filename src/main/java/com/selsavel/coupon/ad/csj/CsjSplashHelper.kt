/*
 * Requests a mediated splash ad sized to the screen, shows it in a supplied container once
 * rendered, and reports either an error or the ecpm on close through an OnSplashAdListener.
 * loadSplashAd builds the slot with buildSplashAdSlot and waits for the SDK's render callback.
 * Only a rendered ad reaches showSplashAd, which attaches a show and close listener and then calls
 * showSplashView. Load failure and render failure both go to onSplashAdError. Close reports the
 * formatted ecpm, or 0.0 when the SDK gives none. Slot and app ids are read from BaseAdManager at
 * request time.
 */
package com.selsavel.coupon.ad.csj

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

object CsjSplashHelper {
    /**
     * 加载和展示开屏广告
     * */
    fun loadSplashAd(act: Activity, splashContainer: FrameLayout, listener: OnSplashAdListener) {
        //step1:创建TTAdNative对象
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        val adSlot: AdSlot = buildSplashAdSlot()
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Display waits for render success rather than load success, since onSplashLoadSuccess
            // does nothing.
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                showSplashAd(ad, splashContainer, listener)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                listener.onSplashAdError()
            }

            override fun onSplashLoadSuccess() {

            }

            // A load failure logs the SDK code and message before reporting the error; a render
            // failure reports it without logging.
            override fun onSplashLoadFail(error: CSJAdError?) {
                LoggerHelper.getLogger("ad")
                    .d("开屏广告加载失败:code:${error?.code}\nmsg:${error?.msg}")
                listener.onSplashAdError()
            }

        }, 3500)
    }


    /**
     * 创建开屏广告Slot
     */
    private fun buildSplashAdSlot(): AdSlot {
        val slotId: String? = BaseAdManager.csjSplashAdId
        val appId: String? = BaseAdManager.csjAppId
        // The mediation request info names the "pangle" network with csjSplashAdId and csjAppId.
        // The AdSlot's own code id below comes from csjSplashId, which is a separate field.
        val mediationAdSlot: MediationAdSlot = MediationAdSlot.Builder()
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo("pangle", slotId, appId, "") {
            })
            .build()
        val width: Int = AppHelper.widthPixels
        // Height is the screen height less 120 dp; on a 2400 px screen at density 3 that is 2400 -
        // 360 = 2040 px.
        val height: Int = AppHelper.getHeightPixels() - AppHelper.dp2px(120)
        val adSlot = AdSlot.Builder()
            //设置开屏广告位id
            .setCodeId(BaseAdManager.csjSplashId)
            //根据开屏宽高设置实际拉取时的宽高，单位px（必填）
            .setImageAcceptedSize(width, height)
            //聚合广告SDK的参数配置
            .setMediationAdSlot(mediationAdSlot)
            .build()
        return adSlot
    }

    /**
     * 开屏广告视图展示
     */
    private fun showSplashAd(ad: CSJSplashAd?, container: ViewGroup?, listener: OnSplashAdListener) {
        // A null ad is dropped silently: neither listener method is called.
        if (ad != null) {
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                // On show the ecpm is only logged; the value reported to the caller is computed
                // again in onSplashAdClose.
                override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                    var ecpmd: Double
                    val mediationManager = ad.mediationManager
                    if (mediationManager != null) {
                        if (mediationManager.showEcpm != null) {
                            val ecpm: String = mediationManager.showEcpm.ecpm
                            // The ecpm text is divided by 100 and kept to 4 decimals by
                            // formatNumber, then divided by 1000 for the logged money value. For
                            // example, "2345" gives 23.45, and then 0.02345 before formatMoney.
                            ecpmd = StringHelper.formatNumber(ecpm.toDouble() / 100, 4)
                            val money = StringHelper.formatMoney(ecpmd / 1000)
                            LoggerHelper.getLogger("ad").d("ecpm:${ecpmd}\nmoney:${money}")
                        }
                    }
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {

                }

                override fun onSplashAdClose(
                    csjSplashAd: CSJSplashAd?,
                    codeId: Int
                ) {
                    // The value stays 0.0 when there is no mediation manager or shown ecpm, so the
                    // listener still gets a close call.
                    var ecpmd = 0.0
                    val mediationManager = ad.mediationManager
                    if (mediationManager != null) {
                        if (mediationManager.showEcpm != null) {
                            val ecpm: String = mediationManager.showEcpm.ecpm
                            ecpmd = StringHelper.formatNumber(ecpm.toDouble() / 100, 4)
                            val money = StringHelper.formatMoney(ecpmd / 1000)
                            LoggerHelper.getLogger("ad").d("ecpm:${ecpmd}\nmoney:${money}")
                        }
                    }
                    // The listener receives ecpmd, the value divided by 100, not the
                    // further-divided money value, which is only logged.
                    listener.onSplashAdClose(ecpmd)
                }
            })
            // With a null container the listener is attached but nothing is displayed, and no
            // listener method is called from here.
            if (container != null) {
                ad.showSplashView(container)
            }
        }
    }

    /**
     * onSplashAdError covers load or render failure; onSplashAdClose carries the ecpm worked out
     * at close.
     */
    interface OnSplashAdListener {
        fun onSplashAdError()
        fun onSplashAdClose(ecpm: Double)
    }
}

/*
 * Loads a mediated full-screen video ad for a given slot id, shows it once the SDK reports it
 * cached, and reports the outcome to an OnFullVideoAdListener. showFullVideoAd builds a muted slot
 * and requests the ad. The cached callback hands the ad to showInterstitialFullAd, which attaches
 * an interaction listener before calling showFullScreenVideoAd. That listener keeps the show time
 * and a completion flag, and on close it derives a success flag and a price from them and the
 * mediation ecpm. A load error and an ad that is not ready both end in setOnAdError.
 */
package com.selsavel.coupon.ad.csj

import android.app.Activity
import android.os.Handler
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

/**
 * 穿山甲全屏视频广告管理
 */
object CsjFullVideoAdHelper {
    /**
     * 展示全屏视频广告
     * */
    fun showFullVideoAd(act: Activity, adId: String, listener: OnFullVideoAdListener) {
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val slot = buildInterstitialFullAdSlot(adId)
        // Showing starts only from the cached callback that carries the ad. The load callback and
        // the argument-less cached callback do nothing, so an ad that loads but never caches
        // reaches no listener method.
        adNative.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // The listener is told of the failure before the SDK code and message are logged.
                listener.setOnAdError()
                LoggerHelper.getLogger("ad")
                    .d("穿山甲广告加载失败:code:${code},msg:${message}")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {

            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                showInterstitialFullAd(act, ad, listener)
            }

        })
    }

    private fun buildInterstitialFullAdSlot(adId: String): AdSlot {
        return AdSlot.Builder().setCodeId(adId) //广告位id
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true).build()
            )
            .build()
    }

    /**
     * 插全屏视频广告展示
     */
    private fun showInterstitialFullAd(act: Activity, ad: TTFullScreenVideoAd?, listener: OnFullVideoAdListener) {
        // A null ad is ignored: the listener gets neither a close nor an error call.
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                // The interaction listener is set before showFullScreenVideoAd so that onAdShow
                // can record showTime. If showTime stayed 0, every close would count as more than
                // 10 seconds after show.
                ad.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    private var isRewardValidAd = false
                    private var showTime = 0L
                    override fun onAdShow() {
                        showTime = System.currentTimeMillis()
                        val mediationManager = ad.mediationManager
                        if (mediationManager != null) {
                            if (mediationManager.showEcpm != null) {
                                val ecpm: String = mediationManager.showEcpm.ecpm
                                LoggerHelper.getLogger("ad")
                                    .d("穿山甲插全屏视频Ecpm:${ecpm.toDouble() / 100}")
                            }
                        }
                    }

                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        val handler = Handler()
                        // The check runs 1000 ms after close on the UI thread, and the elapsed
                        // time is read only then, so the delay counts toward the 10-second window.
                        // A close 9.5 s after show is judged at 10.5 s and succeeds.
                        handler.postDelayed({
                            act.runOnUiThread {
                                val showEcpm = ad.mediationManager.showEcpm
                                // If showEcpm is null this yields the text "null", which then goes
                                // through the helper's empty and number checks.
                                val ecpm = showEcpm?.ecpm.toString()
                                if (StringHelper.isNotEmpty(ecpm) && StringHelper.isDoubleNumber(ecpm)) {
                                    // The close fails only when it comes within 10000 ms of show
                                    // and onVideoComplete has not set isRewardValidAd. A completed
                                    // video succeeds whatever the time.
                                    if (System.currentTimeMillis() - showTime <= 10000 && !isRewardValidAd) {
                                        // The price is ecpm / 1000 / 100; for example, an ecpm of
                                        // "2500" gives 0.025.
                                        listener.setOnAdClose(false, ecpm.toDouble() / 1000 / 100)
                                    } else {
                                        listener.setOnAdClose(true, ecpm.toDouble() / 1000 / 100)
                                    }
                                } else {
                                    if (System.currentTimeMillis() - showTime <= 10000 && !isRewardValidAd) {
                                        // Without a usable ecpm the price falls back to a fixed
                                        // 0.01, and the same success rule applies.
                                        listener.setOnAdClose(false, 0.01)
                                    } else {
                                        listener.setOnAdClose(true, 0.01)
                                    }
                                }
                            }
                        }, 1000)
                    }

                    override fun onVideoComplete() {
                        val showEcpm = ad.mediationManager.showEcpm
                        // Completion counts toward success only when the shown ecpm is non-empty
                        // and not the exact text "0.0"; an ecpm of "0" still passes.
                        isRewardValidAd = StringHelper.isNotEmpty(showEcpm?.ecpm) && showEcpm?.ecpm != "0.0"
                    }

                    override fun onSkippedVideo() {}
                })
                ad.showFullScreenVideoAd(act)
            } else {
                // A loaded ad whose mediation manager is not ready is reported as an error and not
                // shown.
                listener.setOnAdError()
            }
        }
    }

    /**
     * setOnAdClose receives the success flag and the derived price after close; setOnAdError
     * covers a load failure and an ad that is not ready.
     */
    interface OnFullVideoAdListener {
        fun setOnAdClose(isSuccess: Boolean, price: Double)
        fun setOnAdError()
    }
}

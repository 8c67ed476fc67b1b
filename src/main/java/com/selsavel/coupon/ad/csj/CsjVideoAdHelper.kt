/*
 * Loads a reward video through the ad SDK and shows it as soon as it is cached, reporting back
 * through OnVideoAdListener. loadRewardAd builds the request with buildRewardAdSlot, and only the
 * onRewardVideoCached(ad) callback hands the ad to showRewardAD, which installs an interaction
 * listener before showing it. That listener records whether a reward arrived. One second after the
 * ad closes, it passes that flag and a price derived from the shown ecpm to setOnAdClose. A load
 * error or an ad that is not ready goes to setOnAdError instead.
 */
package com.selsavel.coupon.ad.csj

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.selsavel.tools.helper.LoggerHelper

object CsjVideoAdHelper {

    /**
     * Caller-side result hooks: setOnAdError fires on a load error or when the cached ad is not
     * ready, and setOnAdClose fires after a shown ad is closed.
     */
    interface OnVideoAdListener {
        /**
         * @param isSuccess true：播放成功，false：播放失败
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double)
        fun setOnAdError()
    }

    /**
     * 内部方法：生成激励视频广告位
     * @param adId String 广告位id
     * @return AdSlot
     */
    private fun buildRewardAdSlot(adId: String): AdSlot {
        val mediationAdSlot = MediationAdSlot.Builder()
            .setMuted(true)
            .setRewardName("萌豆") //奖励的名称
            .setRewardAmount(1)   //奖励的数量
            .build()
        return AdSlot.Builder()
            .setCodeId(adId)
            .setOrientation(1)
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }

    fun loadRewardAd(act: Activity, adId: String, listener: OnVideoAdListener) {
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(
            buildRewardAdSlot(adId),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    LoggerHelper.getLogger("ad").d("穿山甲广告加载失败:code:$errorCode,msg:$errorMsg")
                    listener.setOnAdError()
                }

                // Loading alone shows nothing, because display waits for the cached callback that
                // receives the ad.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

                }

                override fun onRewardVideoCached() {

                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    showRewardAD(act, ad, listener)
                }
            }
        )
    }

    internal fun showRewardAD(
        act: Activity,
        ad: TTRewardVideoAd?,
        listener: OnVideoAdListener
    ) {
        // A null ad returns here without calling either listener method.
        if (ad == null) {
            return
        }
        // Only a ready ad gets the interaction listener and is shown; otherwise the caller gets
        // setOnAdError.
        if (ad.mediationManager.isReady) {
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                // Starts false for each shown ad and is set only by onRewardArrived, so closing
                // without a reward callback reports false.
                private var isRewardValidAd = false
                override fun onAdShow() {
                    // Only logs the ecpm divided by 100, so "1500" logs 15.0; nothing is reported
                    // to the caller at show time.
                    ad.mediationManager?.showEcpm?.let {
                        val ecpm: String = it.ecpm
                        val price = (ecpm.toDouble() / 100)
                        LoggerHelper.getLogger("ad").d("穿山甲激励视频Ecpm:$price")
                    }
                }

                override fun onAdVideoBarClick() {
                    LoggerHelper.getLogger("ad").d("onAdVideoBarClick")
                }

                override fun onAdClose() {
                    val handler = Handler()
                    handler.postDelayed({
                        act.runOnUiThread {
                            LoggerHelper.getLogger("ad").d("onAdClose:isRewardValidAd:$isRewardValidAd")
                            var price: Double = 0.0
                            // The reward flag and ecpm are read when the delayed block runs, so a
                            // reward that arrives before then is still counted.
                            ad.mediationManager?.also {
                                it.showEcpm?.also {
                                    val ecpm: String = it.ecpm
                                    price = ecpm.toDouble()
                                }
                            }
                            // The price is ecpm / 1000 / 100, so "150000" gives 1.5; with no show
                            // ecpm it stays 0.0.
                            listener.setOnAdClose(isRewardValidAd, (price / 1000 / 100))
                        }
                    }, 1000) // 延迟1秒后在主线程回调关闭结果
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                    LoggerHelper.getLogger("ad").d("广告视频错误:onVideoError")
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    isRewardValidAd = isRewardValid
                }

                override fun onSkippedVideo() {
                    LoggerHelper.getLogger("ad").d("onSkippedVideo")
                }
            })
            //展示广告
            ad.showRewardVideoAd(act)
        } else {
            listener.setOnAdError()
        }
    }
}

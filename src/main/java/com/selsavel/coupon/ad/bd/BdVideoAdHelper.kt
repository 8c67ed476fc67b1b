/*
 * Loads and auto-plays a Baidu rewarded video, then reports to the caller either a reward flag
 * with a price or an error. showVideo builds a new RewardVideoAd with an inline listener and
 * stores it in the shared field mRewardVideoAd. It then applies the user id and display options
 * and calls load(), after which the SDK drives the listener, which shows the ad once its video has
 * downloaded. The reward flag and the error timestamp live in that listener, so each showVideo
 * call starts with both reset.
 */
package com.selsavel.coupon.ad.bd

import android.app.Activity
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.appViewModel
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

/**
 *激励广告
 */
object BdVideoAdHelper {
    /**
     * Holds only the most recent ad, since each showVideo call overwrites it; the callbacks read
     * this field when they fire rather than keeping the ad they were created with.
     */
    private var mRewardVideoAd: RewardVideoAd? = null
    /**
     * 加载激励广告
     */
    fun showVideo(
        activity: Activity,
        listener: OnRewardVideoAdListener
    ) {
        mRewardVideoAd = RewardVideoAd(
            activity, BaseAdManager.baiduVideoId,
            object : RewardVideoAd.RewardVideoAdListener {
                // Stays false until onRewardVerify sets it, so a close or skip before verification
                // reports no reward.
                var isRewardSuccess = false
                override fun onAdShow() {
                    // 广告曝光成功时，可在此回调中调用getECPMLevel()获得竞胜ECPM
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onAdShow:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onAdClick() {
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onAdClick:ecpmLevel:$ecpmLevel")
                    }
                }

                // Converts the ecpmLevel string into the price for setOnAdClose: a numeric value
                // such as "150000" becomes 150000 / 1000 / 100 = 1.5, while an empty or
                // non-numeric value falls back to 0.01. Nothing is reported if mRewardVideoAd is
                // null.
                override fun onAdClose(time: Float) {
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onAdClose:ecpmLevel:$ecpmLevel")
                        if(StringHelper.isNotEmpty(ecpmLevel) && StringHelper.isNumeric(ecpmLevel)){
                            listener.setOnAdClose(isRewardSuccess,ecpmLevel.toDouble()/1000/100)
                        }else{
                            listener.setOnAdClose(isRewardSuccess,0.01)
                        }
                    }
                }

                override fun onAdFailed(msg: String?) {
                    LoggerHelper.getLogger("ad").d("onAdFailed:$msg")
                    // Reports at most one error per ten seconds for this listener: the first
                    // failure passes because lastErrorTime is still 0, and a second failure 4000
                    // ms later is only logged.
                    if(System.currentTimeMillis()-lastErrorTime >1000*10||lastErrorTime==0L){
                        lastErrorTime = System.currentTimeMillis()
                        listener.setOnAdError()
                    }
                }

                override fun onVideoDownloadSuccess() {
                    mRewardVideoAd?.let {
                        // Playback starts here on download, with no separate call from the caller;
                        // an ad that is not ready is never shown, and no error is reported for it.
                        if (it.isReady) {
                            it.show()
                        }
                    }
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onVideoDownloadSuccess:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onVideoDownloadFailed() {
                    LoggerHelper.getLogger("ad").d("onVideoDownloadFailed")
                    // Unlike onAdFailed, this path reports an error every time, with no ten-second
                    // throttle.
                    listener.setOnAdError()
                }

                override fun playCompletion() {
                    LoggerHelper.getLogger("ad").d("playCompletion")
                }

                // Reports through setOnAdClose exactly as onAdClose does, with the same price
                // conversion and fallback.
                override fun onAdSkip(time: Float) {
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onAdSkip:ecpmLevel:$ecpmLevel")
                        if(StringHelper.isNotEmpty(ecpmLevel) && StringHelper.isNumeric(ecpmLevel)){
                            listener.setOnAdClose(isRewardSuccess,ecpmLevel.toDouble()/1000/100)
                        }else{
                            listener.setOnAdClose(isRewardSuccess,0.01)
                        }
                    }
                }

                override fun onAdLoaded() {
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onAdLoaded:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onRewardVerify(rewardVerify: Boolean) {
                    isRewardSuccess = rewardVerify
                    mRewardVideoAd?.let {
                        val ecpmLevel = it.ecpmLevel
                        LoggerHelper.getLogger("ad").d("onRewardVerify:$rewardVerify,ecpmLevel:$ecpmLevel")
                    }
                }

                // Milliseconds of the last reported error for this listener; 0 means no error has
                // been reported yet.
                private var lastErrorTime:Long = 0L
                }
        )
        // The user id and display options are set before load(), which must stay last because it
        // starts the request whose callbacks show the ad.
        mRewardVideoAd?.let {
            it.setUserId(appViewModel.uid.value.toString())
        }
        // 跳过时弹窗询问
        mRewardVideoAd?.setShowDialogOnSkip(true)
        // 是否开启激励广告的Timer倒计时组件
        mRewardVideoAd?.setUseRewardCountdown(true)
        // 设置激励广告最低ecpm出价
        mRewardVideoAd?.setBidFloor(100);
        // 激励广告加载
        mRewardVideoAd?.load()
    }


    /**
     * Implemented by the caller: setOnAdClose receives the reward flag and the converted price,
     * and setOnAdError receives failures from loading, downloading or display.
     */
    interface OnRewardVideoAdListener {
        /**
         * 广告关闭
         */
        fun setOnAdClose(isSuccess:Boolean,price:Double)

        /**
         * 广告出错
         */
        fun setOnAdError()
    }
}

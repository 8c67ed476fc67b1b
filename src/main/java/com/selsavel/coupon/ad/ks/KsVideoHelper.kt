/*
 * Loads a rewarded video for BaseAdManager.ksTaskVideoAdId and plays the first ad returned in the
 * given activity. After a non-empty load it posts a REMOVE_TIME event and then shows the ad. A
 * per-show interaction listener records whether the reward was verified. When the page is
 * dismissed, it reports that flag through OnKsRewardVideoAdListener together with a price derived
 * from eCPM. Load errors, empty results, disabled ads and playback errors all go to setOnAdError.
 */
package com.selsavel.coupon.ad.ks

import android.app.Activity
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.LoggerHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

object KsVideoHelper {

    fun showVideoAd(activity: Activity, listener: OnKsRewardVideoAdListener) {
        val loadManager = KsAdSDK.getLoadManager()
        loadManager.loadRewardVideoAd(
            KsScene.Builder(BaseAdManager.ksTaskVideoAdId).build(),
            object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    LoggerHelper.getLogger("ad").d("onError:code:$code,msg:$msg")
                    listener.setOnAdError()
                }

                override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
                    // A null or empty list reports an error. Otherwise only the first ad is used.
                    if (list != null && list.size > 0) {
                        // The event is posted before isAdEnable is checked, so it is still sent
                        // when initShowVideo then reports an error.
                        EventBusHelper.postOk("REMOVE_TIME")
                        val videoAd = list[0]
                        initShowVideo(activity, videoAd, listener)
                    } else {
                        listener.setOnAdError()
                    }
                }

                override fun onRewardVideoResult(list: MutableList<KsRewardVideoAd>?) {
                }
            }
        )
    }

    private fun initShowVideo(
        activity: Activity, videoAd: KsRewardVideoAd?,
        listener: OnKsRewardVideoAdListener
    ) {
        // A null or disabled ad reports an error and is not shown.
        if (videoAd == null || !videoAd.isAdEnable) {
            listener.setOnAdError()
            return
        }
        videoAd.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
            // The reward flag lives in this listener instance, so every shown ad starts at false.
            // Only onRewardVerify sets it to true, and onPageDismiss reads it.
            var isGetReward: Boolean = false
            override fun onAdClicked() {
            }

            override fun onPageDismiss() {
                val ecpm = videoAd.eCPM.toDouble()
                LoggerHelper.getLogger("ad").d("ecpm:${ecpm / 100.0}元")
                // The price is eCPM divided by 1000 and then by 100.0. For example, an eCPM of
                // 250000 gives 2.5, while the log line above divides by 100 only and prints
                // 2500.0.
                listener.setOnAdClose(isGetReward, ecpm / 1000 / 100.0)
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                LoggerHelper.getLogger("ad").d("onVideoPlayError:code:$code,extra:$extra")
                // setOnAdError does not end the flow. A later onPageDismiss would still call
                // setOnAdClose, and because the flag was reset here, it would pass false.
                isGetReward = false
                listener.setOnAdError()
            }

            override fun onVideoPlayEnd() {
            }

            override fun onVideoSkipToEnd(time: Long) {
            }

            override fun onVideoPlayStart() {
            }

            override fun onRewardVerify() {
                isGetReward = true
            }

            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                // This only logs, and step verification leaves isGetReward unchanged.
                val ecpm = videoAd.eCPM.toDouble()
                LoggerHelper.getLogger("ad").d(
                    "ecpm:${ecpm / 100}元"
                )
            }

            override fun onExtraRewardVerify(code: Int) {
                LoggerHelper.getLogger("ad").d("触发额外奖励:onExtraRewardVerify:code:$code")
            }
        })
        videoAd.setInnerAdInteractionListener(object : KsInnerAd.KsInnerAdInteractionListener {
            override fun onAdShow(innerAd: KsInnerAd?) {
            }

            override fun onAdClicked(innerAd: KsInnerAd?) {
            }
        })
        // Both listeners are set before this call, so callbacks produced while the ad is showing
        // reach them. Results come only through those listeners, not from this call.
        videoAd.showRewardVideoAd(activity, null)
    }

    interface OnKsRewardVideoAdListener {
        fun setOnAdClose(isSuccess: Boolean, price: Double)

        fun setOnAdError()
    }
}

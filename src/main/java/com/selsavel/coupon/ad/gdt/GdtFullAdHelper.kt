/*
 * Loads and shows one full-screen interstitial ad per loadAd call and reports to
 * OnGdtRewardVideoAdListener. loadAd clears the shared iad field, has getIAD build a fresh ad with
 * its ad and media listeners, applies the video option, and then starts the load. Each of these
 * steps dereferences iad, so this order must hold. A received ad is shown if valid, and video
 * completion reports success. No-ad, render and video errors report errors, and closing reports a
 * price taken from the ad's ecpm.
 */
package com.selsavel.coupon.ad.gdt

import android.app.Activity
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError
import java.util.HashMap

object GdtFullAdHelper {

    interface OnGdtRewardVideoAdListener {
        /**
         * @param isSuccess true：播放成功，false：播放失败
         * @param price 价格
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double)

        //播放成功
        fun setOnAdSuccess()
        fun setOnAdError()
    }

    /**
     * Built anew by getIAD for each loadAd, bound to that call's activity, posId and listener.
     */
    private var iad: UnifiedInterstitialAD? = null

    /**
     * The callbacks read the shared iad field when they fire, so they see the ad from the most
     * recent call.
     */
    fun loadAd(activity: Activity, posId: String, listener: OnGdtRewardVideoAdListener) {
        iad = null
        getIAD(activity, posId, listener)
        setVideoOption()
        iad!!.loadFullScreenAD()
    }

    //全屏广告
    private fun getIAD(
        activity: Activity,
        posId: String,
        listener: OnGdtRewardVideoAdListener
    ): UnifiedInterstitialAD? {
        // This is always true when reached from loadAd, which sets iad to null first.
        if (iad == null) {
            iad =
                UnifiedInterstitialAD(activity, posId, object : UnifiedInterstitialADListener {
                    override fun onADReceive() {
                        // Shows the ad on this load's activity only if the SDK still reports it
                        // valid; otherwise no listener method is called.
                        if (iad!!.isValid) {
                            iad!!.showFullScreenAD(activity)
                        }
                    }

                    override fun onVideoCached() {
                    }

                    override fun onNoAD(adError: AdError?) {
                        listener.setOnAdError()
                    }

                    override fun onADOpened() {
                    }

                    override fun onADExposure() {
                    }

                    override fun onADClicked() {
                    }

                    override fun onADLeftApplication() {
                    }

                    override fun onADClosed() {
                        // Always reports true; the price is ecpm / 1000 / 100, so an ecpm of
                        // 150000 gives 1.5.
                        listener.setOnAdClose(true, (iad!!.ecpm.toDouble() / 1000 / 100))
                    }

                    override fun onRenderSuccess() {
                    }

                    override fun onRenderFail() {
                        listener.setOnAdError()
                    }

                })

            // The close is reported once, from onADClosed.
            iad!!.setMediaListener(object : UnifiedInterstitialMediaListener {
                override fun onVideoInit() {
                }

                override fun onVideoLoading() {
                }

                override fun onVideoReady(remainDuration: Long) {
                }

                override fun onVideoStart() {
                }

                override fun onVideoPause() {
                }

                override fun onVideoComplete() {
                    // Success is reported apart from the close, so a caller may receive both
                    // setOnAdSuccess and setOnAdClose for one ad.
                    listener.setOnAdSuccess()
                }

                override fun onVideoError(adError: AdError?) {
                    listener.setOnAdError()
                }

                override fun onVideoPageOpen() {
                }

                override fun onVideoPageClose() {
                }
            })
            //服务端验证
            //客户用户id
            val options = ServerSideVerificationOptions.Builder()
                .setCustomData("APP's custom data") //后台透传透传参数
                .setUserId("APP's user id for server verify")
                .build()
            // The verification data is attached to the ad before any load starts.
            iad!!.setServerSideVerificationOptions(options)
            // Tags the load with the format name through getLoadAdParams.
            iad!!.setLoadAdParams(getLoadAdParams("full_screen_interstitial"))
            //负反馈监听
            iad!!.setNegativeFeedbackListener {

            }
        }
        return iad

    }

    private fun setVideoOption() {
        val option = VideoOption.Builder()
            .setAutoPlayMuted(true)
            .build()
        iad!!.setVideoOption(option)
    }

    /**
     * Puts the given value under custom_key next to two fixed entries, then sets that map as the
     * params' devExtra.
     */
    private fun getLoadAdParams(value: String): LoadAdParams {
        val map = HashMap<String, String>()
        map["custom_key"] = value
        map["staIn"] = "com.qq.e.demo"
        map["thrmei"] = "29232329"
        val loadAdParams = LoadAdParams()
        loadAdParams.devExtra = map
        return loadAdParams
    }
}

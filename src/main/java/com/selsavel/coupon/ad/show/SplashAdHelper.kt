/*
 * Shows a splash ad by trying the Csj splash first and, if it reports an error, the Ks splash in
 * the same container. The caller's listener gets a close with a source code and ecpm from
 * whichever network showed the ad. It gets onAdShowError only after both networks fail.
 */
package com.selsavel.coupon.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.ad.csj.CsjSplashHelper
import com.selsavel.coupon.ad.ks.KsSplashHelper
import com.selsavel.tools.helper.LoggerHelper

object SplashAdHelper {
    /**
     * 加载开屏
     */
    fun loadAndShowAd(
        activity: Activity, container: FrameLayout, listener: OnSplashAdListener
    ) {
        initShowCsjAd(activity, container, listener)
    }

    private fun initShowCsjAd(
        activity: Activity, container: FrameLayout, listener: OnSplashAdListener
    ) {
        LoggerHelper.getLogger("ad").d("穿山甲开屏:${BaseAdManager.csjSplashId}")
        CsjSplashHelper.loadSplashAd(activity, container, object : CsjSplashHelper.OnSplashAdListener {
            override fun onSplashAdClose(ecpm: Double) {
                // Source code 1 marks a close from the Csj splash.
                listener.onAdClose(1, ecpm)
            }

            override fun onSplashAdError() {
                // A Csj failure falls through to Ks with the same activity, container and caller
                // listener.
                initSwitchShowKsAd(activity, container, listener)
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun initSwitchShowKsAd(
        activity: Activity, container: FrameLayout, listener: OnSplashAdListener,
    ) {
        KsSplashHelper.showSplash(activity, container, object : KsSplashHelper.OnSplashADListener {
            override fun setSplashAdClose(ecpm: Double) {
                // Source code 2 marks a Ks close; a Ks error ends the chain with onAdShowError.
                listener.onAdClose(2, ecpm)
            }

            override fun setAdError() {
                listener.onAdShowError()
            }
        })
    }


    interface OnSplashAdListener {
        fun onAdClose(type: Int, ecpm: Double)
        fun onAdShowError()
    }
}

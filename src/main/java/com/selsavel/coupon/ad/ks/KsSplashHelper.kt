/*
 * Loads a splash ad for BaseAdManager.ksSplashId and puts its view into the caller's FrameLayout.
 * Control runs from the load request in showSplash to the load callback, then into initAddView,
 * and ends at OnSplashADListener. A load or show failure calls setAdError. A finished or skipped
 * ad calls setSplashAdClose with the ad's eCPM. No state is kept between calls, because every
 * callback captures what it needs from the arguments to showSplash.
 */
package com.selsavel.coupon.ad.ks

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.tools.helper.LoggerHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData

object KsSplashHelper {
    fun showSplash(
        activity: Activity,
        containerView: FrameLayout,
        listener: OnSplashADListener
    ) {
        KsAdSDK.getLoadManager()
            .loadSplashScreenAd(
                KsScene.Builder(BaseAdManager.ksSplashId)
                    .setSplashExtraData(
                        SplashAdExtraData().apply {
                            disableShakeStatus = true
                        }
                    ).build(),
                object : KsLoadManager.SplashScreenAdListener {
                    override fun onRequestResult(adNumber: Int) {
                    }

                    // On a load failure the code and message are only logged, and the listener
                    // gets setAdError with no details.
                    override fun onError(code: Int, msg: String?) {
                        LoggerHelper.getLogger("ad").d("onError:code:$code,msg:$msg")
                        listener.setAdError()
                    }

                    // screenAd may be null. In that case initAddView reports an error.
                    override fun onSplashScreenAdLoad(screenAd: KsSplashScreenAd?) {
                        initAddView(activity, screenAd, containerView, listener)
                    }
                }

            )
    }

    private fun initAddView(
        activity: Activity,
        screenAd: KsSplashScreenAd?,
        containerView: FrameLayout,
        listener: OnSplashADListener
    ) {
        // A null ad adds no view and reports an error.
        screenAd?.let { splashScreenAd ->
            val view = splashScreenAd.getView(activity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                override fun onAdClicked() {
                }

                override fun onAdShowError(code: Int, msg: String?) {
                    LoggerHelper.getLogger("ad").d("onError:code:$code,msg:$msg")
                    // A show error uses the same setAdError as a load error, so the caller cannot
                    // tell the two apart.
                    listener.setAdError()
                }

                override fun onAdShowStart() {
                }

                override fun onAdShowEnd() {
                    // Natural end and skip both report close with the ad's eCPM. It is only
                    // widened from an integer to Double, with no scaling, unlike the price in
                    // KsVideoHelper.
                    listener.setSplashAdClose(splashScreenAd.eCPM.toDouble())
                }

                override fun onSkippedAd() {
                    listener.setSplashAdClose(splashScreenAd.eCPM.toDouble())
                }

                override fun onDownloadTipsDialogShow() {
                }

                override fun onDownloadTipsDialogDismiss() {
                }

                override fun onDownloadTipsDialogCancel() {
                }
            })
            // When the activity is finishing, the view is not attached and no listener method is
            // called at this point.
            if (!activity.isFinishing) {
                // Earlier children are cleared so the ad is the only view in the container, and
                // MATCH_PARENT makes it fill the container.
                containerView.removeAllViews()
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                containerView.addView(view)
            }
        } ?: listener.setAdError()
    }

    interface OnSplashADListener {
        fun setSplashAdClose(ecpm: Double)

        fun setAdError()
    }
}

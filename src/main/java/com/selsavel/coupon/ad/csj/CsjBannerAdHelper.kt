/*
 * Loads one TTAdSdk banner-express ad into a FrameLayout supplied by the caller and reports show,
 * close and error events through OnAdShowListener. loadBannerAd builds the ad slot from screen
 * metrics, requests the ad, and passes the first result to showBannerView. showBannerView attaches
 * the interaction and dislike callbacks and swaps the ad view into the container. An error can
 * come from the request, an empty result or a failed render, and each of these calls onAdError.
 */
package com.selsavel.coupon.ad.csj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.helper.LoggerHelper

/**
 * 加载穿山甲的横幅
 */
object CsjBannerAdHelper {

    /**
     * 构建横幅广告位
     */
    private fun buildBannerAdSlot(adId: String): AdSlot {
        // Accepted size is in pixels: on a 1080 px wide screen where dp2px(32) returns 96, the
        // width is 984, and the height is dp2px(75).
        val width = AppHelper.widthPixels
        val padding = AppHelper.dp2px(32)
        val expressViewAcceptedWidth = width - padding //单位px，屏幕宽度减去左右边距

        val bannerHeight = 75
        val expressViewAcceptedHeight = AppHelper.dp2px(bannerHeight) //单位px

        val mediationAdSlot = MediationAdSlot.Builder()
            .setMediationNativeToBannerListener(
                object : MediationNativeToBannerListener() {
                    // Returns null for every native ad, so this listener supplies no banner view
                    // of its own.
                    override fun getMediationBannerViewFromNativeAd(adInfo: IMediationNativeAdInfo): View? {
                        return null
                    }
                }).build()


        return AdSlot.Builder()
            //广告位id
            .setCodeId(adId)
            .setImageAcceptedSize(
                expressViewAcceptedWidth, expressViewAcceptedHeight
            )
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }


    /**
     * 封装加载banner广告
     */
    fun loadBannerAd(
        act: Activity,
        adId: String,
        bannerContainer: FrameLayout,
        listener: OnAdShowListener
    ) {
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        adNative.loadBannerExpressAd(buildBannerAdSlot(adId), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LoggerHelper.getLogger("ad").d("Banner广告失败:code:$code,message:$message")
                listener.onAdError()

            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                ads?.let {
                    // Only the first returned ad is shown; an empty or null list is reported as an
                    // error.
                    if (it.size > 0) {
                        showBannerView(act, it[0], bannerContainer, listener)
                    } else {
                        listener.onAdError()
                    }
                } ?: listener.onAdError()
            }

        })
    }

    /**
     * 显示广告
     */
    internal fun showBannerView(
        act: Activity,
        bannerAd: TTNativeExpressAd?,
        container: ViewGroup?,
        listener: OnAdShowListener
    ) {
        // A null bannerAd registers no callbacks, adds no view and calls no listener method.
        bannerAd?.let {
            it.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                }

                override fun onAdShow(view: View?, type: Int) {
                    val mediationManager = it.mediationManager
                    // Each link of mediationManager.showEcpm.ecpm is null-checked. If any link is
                    // missing, the reported ecpm is 0.0; otherwise the value is divided by 100, so
                    // "1500" becomes 15.0.
                    val ecpm = if (mediationManager != null && mediationManager.showEcpm != null &&
                        mediationManager.showEcpm.ecpm != null
                    ) {
                        mediationManager.showEcpm.ecpm.toDouble() / 100
                    } else {
                        0.0
                    }
                    listener.onShowAd(ecpm)
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                }

                // A render failure reports onAdError, and this callback leaves the container as it
                // is.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    LoggerHelper.getLogger("ad").d("Banner广告失败:code:$code,msg:$msg")
                    listener.onAdError()
                }
            })
        }

        // Choosing a dislike option empties and hides the container, then reports onCloseAd.
        bannerAd?.let {
            it.setDislikeCallback(act, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(index: Int, options: String?, enforce: Boolean) {
                    container?.removeAllViews()
                    container?.setGone()
                    listener.onCloseAd()
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })
        }


        // Clearing the container before adding leaves exactly one ad view in it. If the ad has no
        // view, the container is not touched and keeps its current children and visibility.
        val expressAdView: View? = bannerAd?.expressAdView

        expressAdView?.let {
            container?.removeAllViews()
            container?.addView(expressAdView)
            container?.setVisible()
        }
    }

    /**
     * Implemented by the caller: onShowAd receives the ecpm computed when the ad shows, onCloseAd
     * follows a dislike selection, and onAdError covers load, empty-result and render failures.
     */
    interface OnAdShowListener {
        fun onShowAd(ecpm: Double)
        fun onCloseAd()
        fun onAdError()
    }
}

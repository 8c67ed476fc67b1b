/*
 * Forwards a banner request to the Csj banner helper with BaseAdManager's task banner ad id,
 * passing the caller's container and listener through unchanged.
 */
package com.selsavel.coupon.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.ad.csj.CsjBannerAdHelper

object BannerAdHelper {
    fun loadBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        listener: CsjBannerAdHelper.OnAdShowListener
    ) {
        CsjBannerAdHelper.loadBannerAd(
            activity, BaseAdManager.csjTaskBannerAdId, frameLayout, listener
        )
    }
}

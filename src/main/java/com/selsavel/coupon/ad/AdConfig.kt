/*
 * Copies app and ad unit ids from the cached server AdInfo onto BaseAdManager's mutable fields;
 * when no AdInfo is cached, the built-in defaults stay in place.
 */
package com.selsavel.coupon.ad

import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.tools.helper.StringHelper

object AdConfig {


    /**
     * Does nothing when CacheHelper has no AdInfo.
     */
    fun setAdInfo() {
        val adInfo = CacheHelper.getAdInfo()
        if (adInfo != null) setAdInfo(adInfo)
    }

    fun setAdInfo(adInfo: ModelResponse.AdInfo) {
        setAppAdInfo(adInfo)
    }


    /**
     * 广告ID设置
     */
    private fun setAppAdInfo(adInfo: ModelResponse.AdInfo) {
        with(BaseAdManager) {
            //穿山甲-通用
            csjAppId = adInfo.csjAppId
            csjSplashAdId = adInfo.csjSplashAd
            csjSplashId = adInfo.csjSplashId

            csjTaskVideoAdId = adInfo.csjTaskVideoId
            csjTaskFullVideoAdId = adInfo.csjTaskFullId
            csjTaskBannerAdId = adInfo.csjBannerId

            //优量汇-通用
            gdtAppId = adInfo.gdtAppId
            gdtTaskVideoAdId = adInfo.gdtTaskVideoId

            //快手-通用
            ksAppId = adInfo.ksAppId
            // Kuaishou ids are Long, so the strings are parsed, while an empty string maps to 0:
            // "123" gives 123 and "" gives 0.
            ksSplashId = if (StringHelper.isNotEmpty(adInfo.ksSplashId)) adInfo.ksSplashId.toLong() else 0
            ksTaskVideoAdId = if (StringHelper.isNotEmpty(adInfo.ksVideoTask)) adInfo.ksVideoTask.toLong() else 0

            //百度
            baiduAppId = adInfo.bdAppId
            baiduVideoId = adInfo.bdVideoTask
        }
    }

}

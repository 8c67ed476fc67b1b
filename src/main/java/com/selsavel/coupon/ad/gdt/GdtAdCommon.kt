/*
 * Holds the Tencent app id and the placement ids for each ad format that the helpers use.
 */
package com.selsavel.coupon.ad.gdt

object GdtAdCommon {
    //开屏广告id
    const val SPLASH_OPEN_AD = "YOUR_SPLASH_AD_ID"

    //腾讯广告id
    const val APPID = "YOUR_GDT_APP_ID"

    //激励视频广告id
    const val VIDEO_AD = "YOUR_REWARD_VIDEO_AD_ID"

    //全屏视频广告id
    const val FULL_VIDEO_AD = ""

    //横幅广告id
    const val BANNER_AD = ""
}

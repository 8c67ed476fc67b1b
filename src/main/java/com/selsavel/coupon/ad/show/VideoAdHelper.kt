/*
 * Plays a rewarded or full-screen video ad chosen by a numeric type, falling back from one network
 * to another on error. showVideoAd picks the first step, and each private show method wraps the
 * caller's listener. Closes pass through with a source code (0 Csj reward, 1 Csj full-screen, 2
 * Gdt, 3 Bd, 4 Ks). Errors either start the next step or report failure. The two switch methods
 * only end in setOnAdError, so chains never loop and at most three networks are tried.
 */
package com.selsavel.coupon.ad.show

import android.app.Activity

import com.selsavel.coupon.R
import com.selsavel.coupon.ad.BaseAdManager
import com.selsavel.coupon.ad.bd.BdVideoAdHelper
import com.selsavel.coupon.ad.csj.CsjFullVideoAdHelper
import com.selsavel.coupon.ad.csj.CsjVideoAdHelper
import com.selsavel.coupon.ad.gdt.GdtRewardVideoAdHelper
import com.selsavel.coupon.ad.ks.KsVideoHelper
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

/**
 * 视频广告
 */
@Suppress("DEPRECATION")
object VideoAdHelper {

    /**
     * [type]
     * 0 穿山甲
     * 1 穿山甲插屏
     * 2 广点通
     * 3 百度
     * 4 快手
     * 5 穿山甲，失败直接回调错误
     * 6 快手，失败直接回调错误
     */
    fun showVideoAd(
        activity: Activity,
        type: Int,
        listener: OnVideoAdListener,
    ) {
        // Google-brand devices get an immediate error, and no network is contacted.
        if (BrandHelper.isBrandGoogle()) {
            listener.setOnAdError()
            return
        }

        // Any unlisted type, such as 7 or -1, is handled exactly like 0.
        when (type) {
            0 -> showCsjVideoAd(activity, listener)
            1 -> showCsjFullVideoAd(activity, listener)
            2 -> showGdtVideoAd(activity, listener)
            3 -> showBdVideoAd(activity, listener)
            4 -> showKsVideoAd(activity, listener)
            5 -> showSwitchCsjVideoAd(activity, listener)
            6 -> showSwitchKsVideoAd(activity, listener)
            else -> showCsjVideoAd(activity, listener)
        }
    }

    private fun showCsjFullVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲插屏视频")
        // Uses the task full-video id, separate from the reward id that both Csj reward steps
        // read.
        val adId = BaseAdManager.csjTaskFullVideoAdId
        CsjFullVideoAdHelper.showFullVideoAd(activity, adId,
            object : CsjFullVideoAdHelper.OnFullVideoAdListener {
                override fun setOnAdError() {
                    // A full-screen failure enters the whole Csj reward then Ks chain, so the
                    // caller sees an error only after three attempts fail.
                    showCsjVideoAd(activity, listener)
                }

                override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                    listener.setOnAdClose(isSuccess, price, 1)
                }
            })
    }

    private fun showKsVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("快手激励视频")
        KsVideoHelper.showVideoAd(activity, object : KsVideoHelper.OnKsRewardVideoAdListener {
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("快手转穿山甲激励视频")
                // Ks failure goes to the Csj step that does not fall back, so type 4 tries at most
                // two networks.
                showSwitchCsjVideoAd(activity, listener)
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 4)
            }
        })
    }

    private fun showGdtVideoAd(activity: Activity, listener: OnVideoAdListener) {
        var id = BaseAdManager.gdtTaskVideoAdId
        // An empty configured Gdt id falls back to the id bundled in string resources.
        if (StringHelper.isEmpty(id)) id = AppHelper.getString(R.string.gdt_app_task_video_id)
        LoggerHelper.getLogger("ad").d("广点通激励视频:$id")
        GdtRewardVideoAdHelper.loadAd(
            activity, id,
            object : GdtRewardVideoAdHelper.OnGdtRewardVideoAdListener {
                override fun setOnAdError() {
                    LoggerHelper.getLogger("ad").d("广点通转穿山甲激励视频")
                    // Gdt failure enters the Csj reward then Ks chain, so type 2 can try Gdt, Csj,
                    // then Ks before erroring.
                    showCsjVideoAd(activity, listener)
                }

                override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                    listener.setOnAdClose(isSuccess, price, 2)
                }
            })
    }

    /**
     * 快手失败后转穿山甲视频广告
     */
    private fun showSwitchCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        val csjId = BaseAdManager.csjTaskVideoAdId
        CsjVideoAdHelper.loadRewardAd(activity, csjId, object : CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                // Stopping here keeps type 4's Ks then Csj chain from returning to Ks.
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                // Source 0 is shared with showCsjVideoAd, so the caller cannot tell which Csj
                // reward path served.
                listener.setOnAdClose(isSuccess, price, 0)
            }
        })
    }

    /**
     * 穿山甲激励视频
     * 加载失败时直接走快手激励视频
     */
    private fun showCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲激励视频")
        val csjId = BaseAdManager.csjTaskVideoAdId
        CsjVideoAdHelper.loadRewardAd(activity, csjId, object : CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                // Falling to the terminal Ks step bounds the chain; type 0 tries Csj, then Ks.
                showSwitchKsVideoAd(activity, listener)
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 0)
            }
        })
    }

    private fun showBdVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("百度激励视频")
        BdVideoAdHelper.showVideo(activity,
            object : BdVideoAdHelper.OnRewardVideoAdListener {
                override fun setOnAdError() {
                    // Bd failure joins the Csj then Ks chain, the same as Gdt.
                    showCsjVideoAd(activity, listener)
                }

                override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                    listener.setOnAdClose(isSuccess, price, 3)
                }
            })
    }

    /**
     * 穿山甲失败后转快手激励视频
     */
    private fun showSwitchKsVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("转快手激励视频")
        KsVideoHelper.showVideoAd(activity, object : KsVideoHelper.OnKsRewardVideoAdListener {
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("快手转穿山甲激励视频")
                // This is the terminal step, and the chains for types 0, 1, 2, 3 and 6 reach the
                // caller's error callback from here.
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 4)
            }
        })
    }

    /**
     * In setOnAdClose, type is the source code of the network that closed, not the requested type;
     * for example, requesting 2 and succeeding after Gdt fails reports 0.
     */
    interface OnVideoAdListener {
        fun setOnAdError()
        fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int)
    }
}

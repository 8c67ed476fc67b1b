/*
 * Builds a SplashAD for a given slot id, starts fetching it into the caller's container, and
 * passes dismissal and no-fill events to an OnSplashADListener. The newest instance is kept in one
 * object-level field, which the exposure callback reads to log ecpm.
 */
package com.selsavel.coupon.ad.gdt

import android.app.Activity
import android.widget.FrameLayout
import com.selsavel.tools.helper.LoggerHelper
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

object GdtSplashAdHelper {
    private var splashAD: SplashAD? = null

    /**
     * Each call replaces the stored instance, so only the most recent SplashAD can be reached from
     * the field and from the exposure callback.
     */
    fun initAdAndShow(
        activity: Activity, adId: String, view: FrameLayout,
        listener: OnSplashADListener
    ): SplashAD {
        if (splashAD != null) {
            splashAD = null
        }
        splashAD = SplashAD(activity, adId, object : SplashADListener {
            override fun onADDismissed() {
                // Dismissal always reports true, so this helper never gives the listener any other
                // close value.
                listener.setSplashAdClose(true)
            }

            override fun onNoAD(error: AdError?) {
                // error may be null, so the log uses safe calls and prints null for the code and
                // the message.
                listener.setNoAdError(error)
                LoggerHelper.getLogger("ad").d("splash ad onNoAD:code:${error?.errorCode}\nmsg:${error?.errorMsg}")
            }

            override fun onADPresent() {
            }

            override fun onADClicked() {
            }

            override fun onADTick(time: Long) {
            }

            override fun onADExposure() {
                // This reads the shared field, not a captured reference, so after a second
                // initAdAndShow it logs the newer ad's ecpm.
                splashAD?.let {
                    val ecpm = it.ecpm
                    LoggerHelper.getLogger("ad").d("splash ad onADExposure ecpm:$ecpm")
                }
            }

            override fun onADLoaded(time: Long) {
            }
        }, 0)

        splashAD?.fetchAndShowIn(view)
        return splashAD!!
    }

    interface OnSplashADListener {
        fun setSplashAdClose(isSuccess: Boolean)

        fun setNoAdError(error: AdError?)
    }
}

/*
 * Loads a Tencent reward video, shows it once cached, and reports the close with a success flag
 * and a price. loadAd stamps startTime, creates the ad with a listener that tracks isSuccess, and
 * then starts the load. onADShow logs the elapsed time and ecpm. Errors are logged and also passed
 * to setOnAdError.
 */
package com.selsavel.coupon.ad.gdt

import android.content.Context
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.TimeHelper
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

object GdtRewardVideoAdHelper {

    interface OnGdtRewardVideoAdListener {
        /**
         * @param isSuccess true：播放成功，false：播放失败
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double)
        fun setOnAdError()
    }

    private var mVideoAD: RewardVideoAD? = null

    /**
     * 广告加载耗时
     */
    private var startTime: Long = 0L

    fun loadAd(context: Context, posID: String, listener: OnGdtRewardVideoAdListener) {
        startTime = System.currentTimeMillis()
        mVideoAD = RewardVideoAD(
            context,
            posID,
            object : RewardVideoADListener {
                // Load, cache, show and error set this to false, while reward, click or completion
                // set it to true. The close therefore reports true if any of those three came
                // after the show.
                var isSuccess = false

                override fun onADLoad() {
                    isSuccess = false
                }

                override fun onVideoCached() {
                    isSuccess = false
                    // Showing is triggered by caching, so a caller never calls showAD itself.
                    mVideoAD?.showAD()
                }

                override fun onADShow() {
                    showAdSuccessInfo(System.currentTimeMillis() - startTime, mVideoAD!!.ecpm)
                    isSuccess = false
                }

                override fun onADExpose() {

                }

                override fun onReward(map: MutableMap<String, Any>?) {
                    isSuccess = true
                }

                override fun onADClick() {
                    isSuccess = true
                }

                override fun onVideoComplete() {
                    isSuccess = true
                }

                override fun onADClose() {
                    // The price is ecpm / 1000 / 100, so an ecpm of 150000 gives 1.5.
                    listener.setOnAdClose(isSuccess, (mVideoAD!!.ecpm.toDouble() / 1000 / 100))
                }

                override fun onError(error: AdError?) {
                    isSuccess = false
                    LoggerHelper.getLogger("ad").d("onError:${error?.errorCode},${error?.errorMsg}")
                    listener.setOnAdError()
                    // The error details are logged after the caller has already been told.
                    showAdErrorInfo(posID, error!!)
                }

            },
            false
        )
        mVideoAD!!.loadAD()
    }

    /**
     * 显示广告返回成功信息
     * @param time Long   耗时
     * @param ecpm Int?    价格
     */
    private fun showAdSuccessInfo(time: Long, ecpm: Int?) {
        // Logs ecpm / 100 and ecpm / 1000, so 500 gives 5.0 and 0.5; a null ecpm prints null for
        // both.
        LoggerHelper.getLogger("ad").d("腾讯广告返回成功:$time ms\necpm:${ecpm?.let { it.toDouble() / 100 }}元,money:${ecpm?.let { it.toDouble() / 1000 }}分钱")
    }

    /**
     *  显示广告返回失败信息
     * @param posId String  广告位
     * @param adError AdError 异常信息
     */
    private fun showAdErrorInfo(posId: String, adError: AdError) {
        val time = TimeHelper.formatTime(System.currentTimeMillis())
        LoggerHelper.getLogger("ad").d("腾讯广告返回失败onNoAD:$time\n广告位:$posId\ncode:${adError.errorCode}\nmsg:${adError.errorMsg}")
    }
}

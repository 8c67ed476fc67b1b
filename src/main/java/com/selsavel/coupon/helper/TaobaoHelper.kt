/*
 * Opens a coupon URL through the Alibaba Baichuan trade SDK, asking it to launch the Taobao client
 * with a return target and a title for going back. The result reaches only the "goods" logger.
 * Callers get no success or failure signal back, so nothing in the app can react to a failed open.
 */
package com.selsavel.coupon.helper

import android.app.Activity
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.baichuan.nb_trade.AlibcTrade
import com.selsavel.tools.helper.LoggerHelper

/**
 * 使用百川SDK实现淘宝跳转
 */
object TaobaoHelper {

    fun openToGetCoupon(activity: Activity, couponUrl: String) {
        val alibcShowParams = AlibcShowParams()
        // OpenType.Native together with clientType "taobao" targets the Taobao client app rather
        // than an in-app page.
        alibcShowParams.openType = OpenType.Native
        alibcShowParams.clientType = "taobao"
        alibcShowParams.backUrl = "com.selsavel.coupon"
        alibcShowParams.title = "返回领券联盟"
        val taokeParams = AlibcTaokeParams("", "", "")


        // No extra parameters are sent, so the map stays empty.
        val extraParams = HashMap<String, String>()
        AlibcTrade.openByUrl(activity, couponUrl, alibcShowParams, taokeParams, extraParams, object : AlibcTradeCallback {
            override fun onSuccess(resultType: Int, result: Any?) {
                LoggerHelper.getLogger("goods").d("打开成功:code:$resultType,result:${result}")
            }

            override fun onFailure(code: Int, msg: String?) {
                LoggerHelper.getLogger("goods").d("打开失败:code:$code,msg:$msg")
            }

        })
    }
}

/*
 * Receives WeChat Pay results and passes them to the app through EventBusHelper. onCreate builds
 * the api with the app id from resources. onCreate and onNewIntent both pass their intent to
 * handleIntent, which calls back onResp. onResp parses the extData string carried back with the
 * payment as a ModelResponse.PayOrder. It uses that order's eventType as the event key and posts
 * the raw extData as a success or an error. The activity finishes after posting, or earlier when
 * extData is empty or cannot be parsed.
 */
package com.selsavel.coupon.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : BaseActivity(),
    IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (api == null) {
            api =
                WXAPIFactory.createWXAPI(this, resources.getString(R.string.tx_wechat_appId))
        }
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Relies on api having been assigned in onCreate, which runs before onNewIntent on the
        // same instance.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Logger.d(JsonHelper.beanToJson(baseReq))
    }

    override fun onResp(baseResp: BaseResp?) {
        val extData =
            (baseResp as PayResp).extData
        Logger.json(JsonHelper.beanToJson(baseResp))
        // With no extData there is no event key to post under, so the activity just closes.
        if (TextUtils.isEmpty(extData)) {
            finish()
            return
        }
        try {
            // A JSON parse exception is caught below and also ends in finish.
            val payOrder =
                JsonHelper.fromJson(extData, ModelResponse.PayOrder::class.java)
            if (payOrder == null) {
                finish()
                return
            }
            // Stays empty for any type other than 5, in which case nothing is posted and an empty
            // string is logged.
            var result = ""
            // 5: 微信支付回调
            if (baseResp.getType() == 5) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    result = "支付回调:支付成功"
                    // succ
                    EventBusHelper.postStringOk(
                        payOrder.eventType,
                        extData
                    )
                } else {
                    result = "支付回调:支付失败"
                    // A failure is posted twice: once as a generic error and once under the
                    // order's own eventType, both carrying the raw extData.
                    EventBusHelper.postError(extData)
                    EventBusHelper.postStringError(
                        payOrder.eventType,
                        extData
                    )
                }
            }
            Logger.d(result)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(eventMessage: EventMessage) {

    }

}

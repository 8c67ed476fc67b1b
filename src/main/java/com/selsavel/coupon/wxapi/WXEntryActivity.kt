/*
 * Receives the WeChat SDK's callbacks for login authorization and sharing, and turns each result
 * into an event, a toast, or nothing. Whether the activity starts fresh (onCreate), is reused
 * (onNewIntent) or gets a result back (onActivityResult), it hands the intent to the same IWXAPI,
 * which calls onResp on this activity as its handler. onResp picks dealLogin or dealShare by
 * response type. Those close the activity once they have handled it, except a share response with
 * an empty transaction. The login code reaches the rest of the app only through EventBusHelper
 * under the key "WECHAT_LOGIN_CODE".
 */
package com.selsavel.coupon.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.toast.ToastHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : BaseActivity(),
    IWXAPIEventHandler {
    /**
     * Built lazily, so it is first created by the handleIntent call in onCreate, after
     * super.onCreate has run.
     */
    private val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            ""
        )
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerHelper.getLogger("wechat").d("登陆回调:onCreate")
        mWxApi.handleIntent(intent, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerHelper.getLogger("wechat").d("登陆回调:onActivityResult")
        mWxApi.handleIntent(data, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest callback, not the one
        // the activity was created with.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
        LoggerHelper.getLogger("wechat").d("登陆回调:onNewIntent")
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp?) {
        LoggerHelper.getLogger("wechat").d("登陆回调:onResp")
        // A null response returns without calling finish, so the activity stays open.
        if (baseResp == null) {
            return
        }
        LoggerHelper.getLogger("wechat").json(JsonHelper.toJson(baseResp))
        LoggerHelper.getLogger("wechat").d("登陆回调:onResp:" + baseResp.type)
        // 1: 授权登录, 2 / 4: 分享
        when (baseResp.type) {
            // Any other response type falls into the empty else branch, which does not finish the
            // activity.
            ConstantsAPI.COMMAND_SENDAUTH -> dealLogin(baseResp)
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> dealShare(baseResp)
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> dealShare(baseResp)
            else -> {}
        }
    }

    private fun dealLogin(baseResp: BaseResp) {
        LoggerHelper.getLogger("wechat").d("登陆回调:dealLogin")
        when (baseResp.errCode) {
            // Only the OK branch casts to SendAuth.Resp to read code. Any listener subscribed to
            // that key receives it as a string.
            BaseResp.ErrCode.ERR_OK -> {
                (baseResp as SendAuth.Resp).apply {
                    LoggerHelper.getLogger("wechat").d("登陆成功回调:${code}")
                    EventBusHelper.postStringOk("WECHAT_LOGIN_CODE", code)
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastHelper.showWarnToast("授权失败，请重试")
                LoggerHelper.getLogger("wechat").d("登陆失败回调")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LoggerHelper.getLogger("wechat").d("登陆取消回调")
                ToastHelper.showWarnToast("授权取消，请重试")
            }
        }
        // Runs for every errCode, including codes with no branch above, which close the activity
        // without a toast.
        finish()
    }

    private fun dealShare(baseResp: BaseResp) {
        LoggerHelper.getLogger("wechat").d("dealShare:" + baseResp.transaction)
        // A response without a transaction id returns before finish, so it shows no toast and the
        // activity stays open.
        if (TextUtils.isEmpty(baseResp.transaction)) {
            return
        }
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                LoggerHelper.getLogger("wechat").d("分享成功")
                ToastHelper.showSuccessToast("分享成功")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LoggerHelper.getLogger("wechat").d("分享失败")
                ToastHelper.showWarnToast("分享失败")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LoggerHelper.getLogger("wechat").d("分享取消")
                ToastHelper.showWarnToast("分享取消")
            }
        }
        finish()
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(eventMessage: EventMessage) {

    }
}

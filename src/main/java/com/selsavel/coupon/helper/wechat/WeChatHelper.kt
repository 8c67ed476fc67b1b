/*
 * Drives the WeChat Open SDK for payment, OAuth login and sharing, and calls WeChat's OAuth web
 * endpoints to turn a login code into an open id or a user profile. Each SDK request goes through
 * getWxApi, which builds and registers a new API object, so the helper keeps no state between
 * calls. The code that login() leads to is handed back through getOpenId or getOpenIdOnly, whose
 * HTTP callbacks post results to the event bus under the caller's event type. Every share method
 * builds a WXMediaMessage and ends in onWechatShare.
 */
package com.selsavel.coupon.helper.wechat

import android.graphics.Bitmap
import android.os.Bundle
import com.selsavel.coupon.MyApplication
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.data.entity.WeChatInfo
import com.selsavel.coupon.data.entity.WechatUserInfo
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.okhttp.HttpCallBack
import com.selsavel.tools.okhttp.HttpUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WeChatHelper {

    /**
     * Creates a new IWXAPI and registers the app id from resources on every call, so each pay,
     * login or share request repeats the registration.
     */
    fun getWxApi(): IWXAPI {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val wxApi = WXAPIFactory.createWXAPI(MyApplication.instance, null)
        wxApi.registerApp(appId)
        return wxApi
    }

    /**
     * Copies the server-issued order fields one to one into a PayReq. extData is passed through
     * unchanged for the payment result to carry.
     */
    fun onWechatPay(wechatPayInfo: ModelResponse.OrderPayInfo, extData: String) {
        //调起微信支付
        val wxApi = getWxApi()

        val req = PayReq().apply {
            appId = wechatPayInfo.appid
            partnerId = wechatPayInfo.partnerid
            prepayId = wechatPayInfo.prepayid
            packageValue = wechatPayInfo.packages
            nonceStr = wechatPayInfo.noncestr
            timeStamp = wechatPayInfo.timestamp
            // The signature is lowercased before sending, so a server value such as "AB12" goes
            // out as "ab12".
            sign = wechatPayInfo.sign.lowercase()
            this.extData = extData
        }

        wxApi.sendReq(req)
    }

    /**
     * The snsapi_userinfo scope asks for profile access, which the userinfo request in
     * getWechatInfo relies on. In OAuth, the state value is returned unchanged with the code.
     */
    fun login(){
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_febore"
        getWxApi().sendReq(req)
    }

    /**
     * Exchanges a single login code for an access token and open id, then chains to getWechatInfo
     * with the same eventType. Only onSuccess is overridden. A null body or missing openid
     * therefore ends the flow silently and posts nothing.
     */
    fun getOpenId(code: String, eventType: String) {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val appSecret = AppHelper.getString(R.string.tx_wechat_appSecret)
        val httpParams = HttpParams().apply {
            put("appid", appId)
            put("secret", appSecret)
            put("code", code)
            put("grant_type", "authorization_code")
        }

        HttpUtils.get(
            "https://api.weixin.qq.com/sns/oauth2/access_token",
            httpParams, object : HttpCallBack<WeChatInfo?>() {
                override fun onSuccess(response: Response<WeChatInfo?>?) {
                    if (response != null) {
                        val body = response.body()
                        if (body != null && body.openid != null) {
                            getWechatInfo(body.access_token, body.openid, eventType)
                        }
                    }
                }
            })
    }

    /**
     * Performs the same code exchange as getOpenId but stops there. It posts only the open id
     * string under eventType and never requests the profile.
     */
    fun getOpenIdOnly(code: String, eventType: String) {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val appSecret = AppHelper.getString(R.string.tx_wechat_appSecret)
        val httpParams = HttpParams().apply {
            put("appid", appId)
            put("secret", appSecret)
            put("code", code)
            put("grant_type", "authorization_code")
        }
        HttpUtils.get(
            "https://api.weixin.qq.com/sns/oauth2/access_token",
            httpParams, object : HttpCallBack<WeChatInfo?>() {
                override fun onSuccess(response: Response<WeChatInfo?>?) {
                    if (response != null) {
                        val body = response.body()
                        if (body != null && body.openid != null) {
                            EventBusHelper.postStringOk(eventType, body.openid)
                        }
                    }
                }
            })
    }

    /**
     * Reached only from getOpenId. Subscribers must read the profile from the Bundle key
     * "wechatUserInfo", where it is stored as a Serializable.
     */
    private fun getWechatInfo(access_token: String, openid: String, eventType: String) {
        val httpParams = HttpParams().apply {
            put("access_token", access_token)
            put("openid", openid)
        }
        HttpUtils.get(
            "https://api.weixin.qq.com/sns/userinfo",
            httpParams, object : HttpCallBack<WechatUserInfo?>() {
                override fun onSuccess(response: Response<WechatUserInfo?>?) {
                    if (response != null) {
                        val body = response.body()
                        // Runs before the null check, so it also logs a missing body.
                        Logger.json(JsonHelper.beanToJson(body))
                        if (body != null && body.openid != null) {
                            EventBusHelper.postBundleOk(
                                eventType, Bundle().apply {
                                    putSerializable("wechatUserInfo", body)
                                }
                            )
                        }
                    }
                }
            })
    }

    /**
     * 分享文本到微信聊天
     *
     * @param text 文本
     */
    fun onShareTextToChat(text: String) {
        // 初始化 WXTextObject 对象
        val textObj = WXTextObject().apply {
            this.text = text
        }

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            // The text also fills the description, giving the message a summary beside its text
            // object.
            description = text
        }

        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享图片到微信聊天
     *
     * @param bmp 分享的图片
     */
    fun onShareImageToChat(bmp: Bitmap) {
        try {
            val imgObj = WXImageObject(bmp)

            val msg = WXMediaMessage().apply {
                mediaObject = imgObj
            }
            // The thumbnail is forced to 150 by 150, so a 300 by 600 image is squashed rather than
            // cropped.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            // The caller's bitmap is recycled here and must not be drawn or reused after this
            // call. The thumbnail is recycled later inside bmpToByteArray.
            bmp.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp, true)
            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneSession)
        } catch (e: Exception) {
            // Any exception is only printed, and no share request is sent.
            e.printStackTrace()
        }
    }

    /**
     * 分享文本到朋友圈
     *
     * @param text 文本
     */
    fun onShareTextToTimeline(text: String) {
        // 初始化 WXTextObject 对象
        val textObj = WXTextObject().apply {
            this.text = text
        }

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            description = text
        }

        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享图片到朋友圈
     *
     * @param bmp 分享的图片
     */
    fun onShareImageToTimeline(bmp: Bitmap) {
        try {
            val imgObj = WXImageObject(bmp)

            val msg = WXMediaMessage().apply {
                mediaObject = imgObj
            }
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            // As with chat sharing, both the caller's bitmap and the thumbnail end up recycled.
            msg.thumbData = bmpToByteArray(thumbBmp, true)
            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneTimeline)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareUrlToChat(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareUrlToTimeline(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * Title and description are fixed text, and only the URL and thumbnail vary per call. The
     * thumbnail is encoded with needRecycle set, so the caller's bitmap is recycled.
     */
    private fun shareUrl(url: String, bitmap: Bitmap, scene: Int) {

        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = "恋爱橘，等你来入橘"
        msg.description = "不仅可以聊天交友 恋爱约会 还能有收益，赶快下载体验吧~"
        msg.thumbData = bmpToByteArray(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg

        // onWechatShare builds and sends its own request, tagged with the transaction type "url".
        onWechatShare(msg,"url",scene)
    }

    /**
     * Wraps the message in a request with a fresh transaction id and the chosen scene. It then
     * sends the request through a newly registered API object.
     */
    private fun onWechatShare(msg: WXMediaMessage, type: String, scene: Int) {
        //调起微信分享
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction(type)
            message = msg
            this.scene = scene
        }

        getWxApi().sendReq(req)
    }

    /**
     * Appends the current milliseconds to the type, so "image" at 12345 ms gives "image12345" and
     * a null type gives "12345". Two calls of the same type in the same millisecond produce the
     * same id.
     */
    private fun buildTransaction(type: String?): String {
        val time = System.currentTimeMillis()
        return if (type == null) time.toString() else type + time
    }

    /**
     * 把位图转换成字节数组
     *
     * @param bmp          bitmap位图
     * @param needRecycle  强制回收位图标志
     * @return 字节数组
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        return try {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            // Recycling after compress leaves the already written bytes in the stream intact.
            if (needRecycle) bmp.recycle()
            val result = output.toByteArray()
            try {
                // Closing a ByteArrayOutputStream has no effect, and it is reached only when
                // compression succeeded.
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the result is an empty array, so the message is given an empty
            // thumbnail.
            ByteArray(0)
        }
    }

}

/*
 * Starts Taobao OAuth authorization for the current user through the Alibc trade SDK. The view
 * binding is inflated in onCreate and released in onDestroy. setupViews builds native-open
 * parameters and opens the authorize page with the user id as the state value and BACK_URL as
 * redirect_uri. Nothing is opened when no uid is set, and both SDK callbacks only log.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.baichuan.nb_trade.AlibcTrade
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.databinding.ActivityTbOauthBinding
import com.selsavel.tools.helper.LoggerHelper
import java.util.HashMap

/**
 * Des: 淘宝认证
 **/
class TbOauthActivity : BaseActivity() {

    private var _binding: ActivityTbOauthBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private var BACK_URL = "https://api.coupon.example/v1/user/updateUserTbToken"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTbOauthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        val alibcShowParams = AlibcShowParams()
        //跳转方式
        alibcShowParams.openType = OpenType.Native
        //指定手淘授权 设置手机客户端
        alibcShowParams.clientType = "taobao"
        //设置back键返回页面的包名
        alibcShowParams.backUrl = "com.selsavel.coupon"
        //构造AlibcTaokeParams
        val alibcTaokeParams = AlibcTaokeParams("", "", "")
        val exParams = HashMap<String, String>()
        // 用户id作为state传给OAuth页面
        val uid = appViewModel.uid.value
        // Without a uid the authorize page is never opened, because the state value would carry no
        // user.
        if (uid != null) {
            val startUrl =
                "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_TAOBAO_APP_KEY&view=wap&state=" + uid + "&force_auth=true&redirect_uri=" + BACK_URL
            AlibcTrade.openByUrl(
                this,
                startUrl,
                alibcShowParams,
                alibcTaokeParams,
                exParams,
                object : AlibcTradeCallback {
                    override fun onSuccess(resultType: Int, result: Any?) {
                        LoggerHelper.getLogger("alibc").d("onSuccess:code:$resultType,msg:$result")
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        LoggerHelper.getLogger("alibc").d("onFailure:code:$code,msg:$msg")
                    }
                })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding drops this activity's reference to the view hierarchy once it is
        // destroyed.
        _binding = null
    }
}

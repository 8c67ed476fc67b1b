/*
 * Drives the settings home screen. It fills the cache-size and version rows, labels the bottom
 * button as logout or login depending on whether appViewModel holds a user, and routes row clicks
 * through ProxyClick to sub-screens, cache clearing, logout and an update check. The update check
 * is asynchronous: onUpdateClick asks the view model, and the observer registered in
 * createObserver compares the returned version code with the installed one, then either shows a
 * toast or starts a brand-specific APK download. The Taobao binding flow logs out any existing
 * session before showing login.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.graphics.Color
import android.os.Bundle
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy
import com.azhon.appupdate.manager.DownloadManager
import com.selsavel.common.helper.setGone
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse.UpdateInfo
import com.selsavel.coupon.databinding.FragmentSettingHomeBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

/**
 * Des: 设置首页
 **/
class SettingHomeFragment :
    BaseMvvmFragment<FragmentSettingHomeBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun loadDataOnce() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.settingCache.setItemRightText(CacheHelper.getTotalCacheSize(mActivity))
        mBinding.settingVersion.setItemRightText("V${AppHelper.getAppVersionName()}")
        // Login state is read once here, so the button label does not follow later changes to the
        // user while the screen stays open.
        val isLogin = appViewModel.userInfo.value != null
        if (isLogin) {
            mBinding.btnSubmit.text = "退出登录"
            mBinding.btnSubmit.setTextColor(AppHelper.getColors(R.color.textColorGray))
        } else {
            mBinding.btnSubmit.text = "立即登录"
            mBinding.btnSubmit.setTextColor(AppHelper.getColors(R.color.textColorRed))
        }
        // 淘宝绑定
        mBinding.settingBindTb.setGone()
    }

    /**
     * 初始化淘宝登录
     */
    private fun initLoginTb(alibcLogin: IAlibcLoginProxy) {
        // Both outcomes are only logged; nothing here stores the result or refreshes the screen.
        alibcLogin.showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: String, msg: String) {
                LoggerHelper.getLogger("tb").d("onSuccess:code:$code,msg:$msg")

            }

            override fun onFailure(code: Int, msg: String) {
                LoggerHelper.getLogger("tb").d("onFailure:code:$code,msg:$msg")
            }
        })
    }

    override fun createObserver() {
        // 获取更新信息
        initGetUpdateInfoLiveData()
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "DESTROY_ACCOUNT") {
            mActivity.finish()
        }
    }

    /**
     * 获取更新信息
     */
    private fun initGetUpdateInfoLiveData() {
        // Registration is skipped when an observer already exists, so a repeat call does not make
        // one response show the dialog or toast twice.
        if (!mViewModel.getUpdateInfoLiveData.hasObservers()) {
            mViewModel.getUpdateInfoLiveData.observe(this) { result ->
                val response = result.getOrNull()
                // A failed Result, a null response or a response marked as failure is ignored
                // without feedback, and a success with null data also does nothing.
                if (response != null && !response.isFailure()) {
                    val data = response.data ?: return@observe
                    initShowUpdateDialog(data)
                }
            }
        }
    }

    /**
     * 显示更新弹窗
     */
    private fun initShowUpdateDialog(updateInfo: UpdateInfo) {
        val versionCode = AppHelper.getAppVersionCode()
        // An equal or lower server version counts as current: with 12 installed, a server value of
        // 12 gives the toast and 13 starts the download.
        if (updateInfo.versionCode <= versionCode) {
            showSuccessToast("已经是最新版本啦...")
        } else {
            // Picks the store-specific link by device brand, with Huawei and Honor sharing one; if
            // the brand link is empty, the next line falls back to other.
            val realUrl = if (BrandHelper.isBrandHuawei() || BrandHelper.isBrandHonor()) {
                updateInfo.huawei
            } else if (BrandHelper.isBrandXiaoMi()) {
                updateInfo.xiaomi
            } else if (BrandHelper.isBrandOppo()) {
                updateInfo.oppo
            } else if (BrandHelper.isBrandVivo()) {
                updateInfo.vivo
            } else {
                updateInfo.other
            }
            val url = if (StringHelper.isEmpty(realUrl)) updateInfo.other else realUrl
            // Turns literal backslash-n pairs in the text into real line breaks for the dialog.
            val desc = updateInfo.content.replace("\\n", "\n")
            //启动更新
            DownloadManager.Builder(mActivity)
                .apkUrl(url)
                .apkName(AppHelper.getString(R.string.app_name) + "_" + updateInfo.versionName + ".apk")
                .smallIcon(R.mipmap.icon_coupon)
                .showNewerToast(true)
                .apkVersionCode(updateInfo.versionCode)
                .apkVersionName(updateInfo.versionName)
                .apkSize(updateInfo.size)
                .apkDescription(desc)
                .enableLog(true)
                //下载完成自动跳动安装页面
                .jumpInstallPage(true)
                .dialogButtonColor(AppHelper.getColors(R.color.textColorRed))
                    //让弹出的Dialog的进度条的颜色为红色
                .dialogProgressBarColor(AppHelper.getColors(R.color.textColorRed))
                    //让弹出的Dialog的按钮的字的颜色为白色
                .dialogButtonTextColor(Color.WHITE)
                    //显示通知栏
                .showNotification(true)
                    //不显示后台下载提示
                .showBgdToast(false)
                    //强制更新
                .forcedUpgrade(updateInfo.upgrades == 1)
                .build()
                .download()
        }
    }

    inner class ProxyClick {

        /**
         * When logged in, it wipes search history, cache and the stored user, clears both uid and
         * userInfo in the app view model, and posts APP_LOGOUT. When logged out, it opens login
         * instead. Either way the settings activity is finished.
         */
        fun onLogoutClick() {
            val isLogin = appViewModel.userInfo.value != null
            if (isLogin) {
                CacheHelper.clearHistorySearch()
                CacheHelper.clearAllCache(mActivity)
                CacheHelper.clearUser()
                // Both live values are cleared, so observers of either one see the logout.
                appViewModel.uid.value = null
                appViewModel.userInfo.value = null
                CacheHelper.saveUser(null)
                EventBusHelper.postOk("APP_LOGOUT")
            } else {
                startActivity(LoginActivity::class.java)
            }
            mActivity.finish()
        }

        fun onAboutUsClick() {
            startContainerActivity(AboutUsFragment::class.java.canonicalName)
        }

        fun onUpdateClick() {
            mViewModel.getUpdateInfo()
        }

        /**
         * The label is set to 0MB directly instead of being measured again after clearing.
         */
        fun onClearCacheClick() {
            CacheHelper.clearAllCache(mActivity)
            mBinding.settingCache.setItemRightText("0MB")
        }

        fun onFeedbackClick() {
            startContainerActivity(FeedbackFragment::class.java.canonicalName)
        }

        fun onAddressClick() {
            startContainerActivity(AddressHomeFragment::class.java.canonicalName)
        }

        /**
         * An existing Taobao session is logged out first, and login is shown only after logout
         * succeeds. A failed logout ends the flow silently.
         */
        fun onBindTbClick() {
            val alibcLogin = AlibcLogin.getInstance()
            if (alibcLogin.isLogin) {
                alibcLogin.logout(object : AlibcLoginCallback {
                    override fun onSuccess(code: String?, msg: String?) {
                        initLoginTb(alibcLogin)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
            } else {
                initLoginTb(alibcLogin)
            }
        }

        fun onSafetyClick() {
            startContainerActivity(SafetyFragment::class.java.canonicalName)
        }
    }

}

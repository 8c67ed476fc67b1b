/*
 * Hosts the bottom-navigation screen and drives three app-wide flows from event-bus messages and
 * view-model LiveData: refreshing or clearing the cached user, an update check that hands a
 * brand-specific APK link to DownloadManager, and the rewarded-video task. createObserver
 * registers one observer per LiveData, and each network result is handled there rather than by the
 * code that started the request. The video flow shares taskId, isLoadVideoAd and mLoadingDialog
 * across the event handler, the permission callback, the ad listener and the observer, so taskId
 * must be set before the ad-type result arrives. Back presses pop fragments first, then need a
 * second press within two seconds to exit.
 */
package com.selsavel.coupon.ui.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.azhon.appupdate.manager.DownloadManager
import com.selsavel.common.helper.BottomNavigationViewHelper
import com.selsavel.common.widget.dialog.LoadingDialog
import com.selsavel.coupon.R
import com.selsavel.coupon.ad.show.VideoAdHelper
import com.selsavel.coupon.base.BaseActivity
import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.ActivityMainBinding
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.helper.PermissionHelper
import com.selsavel.coupon.ui.model.InjectorProvider
import com.selsavel.coupon.ui.model.MainViewModel
import com.selsavel.coupon.ui.view.task.PointDialogFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.toast.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!
    private var _binding: ActivityMainBinding? = null
    /**
     * Built on first use with a factory looked up by the view model's canonical class name, and
     * obtained through ViewModelProvider for this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(MainViewModel::class.java.canonicalName!!)
        ).get(MainViewModel::class.java)
    }

    /**
     * Set while an ad is showing so a repeated ad-type result can't start a second ad; both ad
     * callbacks reset it.
     */
    private var isLoadVideoAd = false
    /**
     * Time of the last back press that showed the exit toast; starting at zero makes the first
     * press always show it.
     */
    private var backPressTime = 0L
    /**
     * Nulled by dismissDialog after each use; showLoading fetches a fresh instance when it finds
     * null.
     */
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Set by the SHOW_TASK_VIDEO_AD event, read later by the permission callbacks and parsed to
     * Int in getReward.
     */
    var taskId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance()
        }
    }

    override fun setupViews() {
        BottomNavigationViewHelper.initDefaultSetting(mBinding.mainBottomNv)
        mBinding.mainBottomNv.setupWithNavController(findNavController(R.id.main_nav_host_fragment))
        // Check for updates a few seconds after start-up
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed within the 5000
            // ms, so no check is requested then.
            delay(5000)
            runOnUiThread { mViewModel.getUpdateInfo() }
        }
    }

    override fun createObserver() {
        initGetWatchAdTypeLiveData()
        initVideoTaskLiveData()
        initGetUpdateInfoLiveData()
        // Each hasObservers check keeps a repeated createObserver call from adding a second
        // observer that would handle every result twice.
        if (!mViewModel.getUserInfoLiveData.hasObservers()) {
            mViewModel.getUserInfoLiveData.observe(this) {
                val result: ApiResponse<ModelResponse.UserInfo>? = it.getOrNull()
                if (result == null || result.isFailure()) {
                    return@observe
                } else {
                    val data = result.data ?: return@observe
                    // Failures and missing data are dropped silently; the user is cached before
                    // REFRESH_LOGIN is posted.
                    CacheHelper.saveUser(data)
                    EventBusHelper.postOk("REFRESH_LOGIN")
                }
            }
        }
    }

    private fun initGetWatchAdTypeLiveData() {
        if (!mViewModel.getWatchAdTypeLiveData.hasObservers()) {
            mViewModel.getWatchAdTypeLiveData.observe(this) {
                val result: ApiResponse<ModelResponse.WatchAdType>? = it.getOrNull()
                if (result == null || result.isFailure()) {
                    dismissDialog()
                    return@observe
                } else {
                    // A missing body also closes the loading dialog, since no ad will follow.
                    val data = result.data ?: return@observe dismissDialog()
                    val type = data.type
                    // The ad is shown whether the permissions are granted or refused, so the
                    // request only prompts and never blocks the reward.
                    PermissionHelper.request(
                        this, mViewModel.adPermission,
                        object : PermissionHelper.OnPermissionListener {
                            override fun onGetSuccess() {
                                initShowVideoAd(taskId, type)
                            }

                            override fun onGetFail() {
                                initShowVideoAd(taskId, type)
                            }
                        },
                    )
                }
            }
        }
    }

    private fun initGetUpdateInfoLiveData() {
        if (!mViewModel.getUpdateInfoLiveData.hasObservers()) {
            mViewModel.getUpdateInfoLiveData.observe(this) {
                val result: ApiResponse<ModelResponse.UpdateInfo>? = it.getOrNull()
                if (result == null || result.isFailure()) {
                    return@observe
                } else {
                    val data = result.data ?: return@observe
                    val versionCode = data.versionCode
                    // Only a server versionCode above the installed one opens the dialog, e.g.
                    // server 12 against installed 11; equal codes do nothing.
                    if (AppHelper.getVersionCode(this) < versionCode) {
                        initShowUpdateDialog(data)
                    }
                }
            }
        }
    }

    private fun initShowUpdateDialog(updateInfo: ModelResponse.UpdateInfo) {
        val appVersionCode = AppHelper.getAppVersionCode()
        // A second check that the offered version is newer, using a different version helper than
        // the observer.
        if (updateInfo.versionCode <= appVersionCode) {
            return
        }
        var url: String? = null
        // Honor shares Huawei's link and any brand not matched takes other; an empty brand link
        // also falls back, e.g. a Xiaomi device with an empty xiaomi field gets other.
        if (BrandHelper.isBrandHuawei() || BrandHelper.isBrandHonor()) {
            url = updateInfo.huawei
        } else if (BrandHelper.isBrandXiaoMi()) {
            url = updateInfo.xiaomi
        } else if (BrandHelper.isBrandOppo()) {
            url = updateInfo.oppo
        } else if (BrandHelper.isBrandVivo()) {
            url = updateInfo.vivo
        } else {
            url = updateInfo.other
        }
        if (StringHelper.isEmpty(url)) {
            url = updateInfo.other
        }

        // The server text carries literal backslash-n pairs, turned into real line breaks here.
        val update = updateInfo.content.replace("\\n", "\n")
        // The APK is named from the app name and version name, e.g. version 2.1.0 gives the app
        // name followed by _2.1.0.apk; forcedUpgrade is on only when upgrades equals 1.
        DownloadManager.Builder(this)
            .apkUrl(url)
            .apkName(AppHelper.getString(R.string.app_name) + "_" + updateInfo.versionName + ".apk")
            .smallIcon(R.mipmap.icon_coupon)
            .showNewerToast(true)
            .apkVersionCode(updateInfo.versionCode)
            .apkVersionName(updateInfo.versionName)
            .apkSize(updateInfo.size)
            .apkDescription(update)
            .enableLog(true)
            .jumpInstallPage(true)
            .dialogButtonColor(AppHelper.getColors(R.color.textColorRed))
            .dialogProgressBarColor(AppHelper.getColors(R.color.textColorRed))
            .dialogButtonTextColor(Color.WHITE)
            .showNotification(true)
            .showBgdToast(true)
            .forcedUpgrade(updateInfo.upgrades == 1)
            .build()
            .download()
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_LOGIN_USER" -> mViewModel.getUserInfo()
            "APP_LOGOUT" -> {
                // Logout clears search history, cache and the stored user, then nulls the shared
                // uid and userInfo so observers of appViewModel see the signed-out state.
                CacheHelper.clearHistorySearch()
                CacheHelper.clearAllCache(this)
                CacheHelper.clearUser()
                appViewModel.uid.value = null
                appViewModel.userInfo.value = null
                CacheHelper.saveUser(null)
            }

            "SHOW_TASK_VIDEO_AD" -> {
                // This starts the reward chain: ad type, then permission, then the ad, then
                // getReward, then videoTask. The loading dialog shown here is dismissed by a failed
                // ad-type request, an ad failure or the videoTask observer.
                taskId = message.bundleMsg.getString("taskId", "")
                showLoading("加载中")
                mViewModel.getWatchAdType()
            }
        }
    }

    private fun initShowVideoAd(taskId: String, type: Int) {
        // A call while an ad is already showing is ignored.
        if (isLoadVideoAd) {
            return
        }
        isLoadVideoAd = true
        VideoAdHelper.showVideoAd(this, type, object : VideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                isLoadVideoAd = false
                showWarnToast("观看失败，请稍后重试或联系客服")
                dismissDialog()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) {
                isLoadVideoAd = false
                if (isSuccess) {
                    // Only a completed view asks the server for the reward; the loading dialog
                    // stays open until the videoTask observer closes it.
                    getReward(adType, taskId, price)
                } else {
                    showWarnToast("观看失败，请稍后重试或联系客服")
                    dismissDialog()
                }
            }
        })
    }

    private fun initVideoTaskLiveData() {
        if (!mViewModel.videoTaskLiveData.hasObservers()) {
            mViewModel.videoTaskLiveData.observe(this) {
                // The dialog is closed first, so every outcome below ends the loading state.
                dismissDialog()
                val result: ApiResponse<ModelResponse.VideoTask>? = it.getOrNull()
                // A null result shows the network-error text, while a failed one shows the
                // server's own message.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                } else {
                    if (result.isFailure()) {
                        showWarnToast(result.msg)
                        return@observe
                    }
                    val videoTaskResponse: ModelResponse.VideoTask? = result.data
                    if (videoTaskResponse == null) {
                        return@observe
                    }
                    // Zero or negative points skip the dialog but still refresh the task list.
                    val point = videoTaskResponse.point
                    if (point > 0) {
                        val dialog = PointDialogFragment.newInstance(point)
                        dialog.showNow(supportFragmentManager, "TaskDialogFragment")
                        // The listener is attached after showNow, and REFRESH_POINT is posted only
                        // when the dialog reports its dismiss click.
                        dialog.setOnItemClickListener(object :
                            PointDialogFragment.OnItemClickListener {
                            override fun setOnDismissClick() {
                                EventBusHelper.postOk("REFRESH_POINT")
                            }
                        })
                    }
                    EventBusHelper.postOk("REFRESH_TASK_LIST")
                }
            }
        }
    }

    /**
     * The content argument must parse as an Int, because toInt() throws on anything else,
     * including the empty default taskId. The price is sent rounded down to four decimal places.
     */
    private fun getReward(type: Int, content: String, price: Double) {
        val roundedPrice = StringHelper.formatNumber(price, 4)
        val taskId: Int = content.toInt()
        mViewModel.videoTask(type, taskId, roundedPrice)
    }

    private fun showLoading(content: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance()
        }
        mLoadingDialog!!.showDialog(this, content)
    }

    private fun dismissDialog() {
        // Nulling the field afterwards makes a later dismissDialog call do nothing until
        // showLoading creates a new instance.
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismissDialog()
            mLoadingDialog = null
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Fragments on the back stack are popped one per press before the exit logic runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }


    /**
     * 退出应用操作
     */
    private fun processBackPressed() {
        val now = System.currentTimeMillis()
        // Example: a toast at 10000 ms, then a press at 11500 exits because 1500 is within 2000,
        // while a press at 12500 shows the toast again and restarts the window.
        if (now - backPressTime > 2000) {
            val tip = String.format(
                AppHelper.getString(R.string.press_again_to_exit),
                AppHelper.getString(R.string.app_name)
            )
            ToastHelper.showSuccessToast(tip)
            backPressTime = now
        } else {
            ActivityCollector.appExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here makes mBinding throw on any later access instead of holding
        // destroyed views.
        _binding = null
    }
}

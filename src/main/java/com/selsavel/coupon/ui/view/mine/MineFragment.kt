/*
 * Shows the signed-in user's profile, coin balance and menu entries, and redraws them from the
 * shared app view model whenever an event bus message reports a login change. ProxyClick is bound
 * into the layout as its click handler. Most menu entries first check that a user is signed in and
 * open the login screen if not. A refresh, whether pull-to-refresh or the first load, only posts
 * REFRESH_LOGIN_USER. The screen is redrawn later, when REFRESH_LOGIN, DESTROY_ACCOUNT or
 * APP_LOGOUT arrives in eventMessageOk.
 */
package com.selsavel.coupon.ui.view.mine

import android.os.Bundle
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setInvisible
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentMineBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.coupon.ui.model.mine.MineViewModel
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.manager.ManagerHomeActivity
import com.selsavel.coupon.ui.view.mine.coin.WithdrawHomeFragment
import com.selsavel.coupon.ui.view.mine.dialog.ServiceFragment
import com.selsavel.coupon.ui.view.mine.favorite.FavoriteHomeFragment
import com.selsavel.coupon.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.coupon.ui.view.mine.order.OrderHomeFragment
import com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment
import com.selsavel.coupon.ui.view.mine.vip.VipHomeFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.KeyBoardHelper

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>(MineViewModel::class.java) {

    override fun loadDataOnce() {
        // Nothing is fetched here directly; this only broadcasts a request, so the profile stays
        // as drawn until a matching event comes back.
        EventBusHelper.postOk("REFRESH_LOGIN_USER")
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarDarkMode()
        mBinding.click = ProxyClick()
        initShowDefaultInfo()
        // Pull-to-refresh goes through the same event path, so the spinner keeps running until
        // initShowDefaultInfo is called.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }
    }

    private fun initShowDefaultInfo() {
        // Stopping the refresh spinner here ends any pending pull-to-refresh once the view is
        // redrawn from an event.
        mBinding.smartRefreshLayout.finishRefresh()
        // The view reads the current cached value and does not observe it, so changes to userInfo
        // appear only after this method runs again.
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            GlideHelper.loadCircleAvatar(mBinding.mineAvatar, userInfo.avatar)
            mBinding.mineNickname.text = userInfo.nickname
            mBinding.mineId.text = userInfo.uid.toString()
            mBinding.mineCopyId.setVisible()
            mBinding.mineCoin.text = userInfo.coin.toString()
            // Coins are shown with their money value at 100 coins per unit, e.g. 250 coins shows
            // 2.5.
            mBinding.mineMoney.text = "折合约${userInfo.coin.toDouble() / 100}元"
            // The ad config entry is shown only when manager equals exactly 1, and any other value
            // hides it.
            if (userInfo.manager == 1) {
                mBinding.adConfigItemLayout.setVisible()
            } else {
                mBinding.adConfigItemLayout.setGone()
            }
            mBinding.loginBtn.setGone()
        } else {
            // Logged-out state: every field set in the branch above is reset here, so no stale
            // profile data stays on screen.
            mBinding.mineAvatar.setImageResource(R.mipmap.icon_default_avatar)
            mBinding.mineNickname.text = ""
            mBinding.loginBtn.setVisible()
            mBinding.mineId.text = ""
            mBinding.mineCoin.text = "0"
            mBinding.mineMoney.text = "折合约0元"
            mBinding.mineCopyId.setInvisible()
            mBinding.adConfigItemLayout.setGone()
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_LOGIN_INFO" -> {
                loadDataOnce()
            }
            "REFRESH_LOGIN" -> {
                initShowDefaultInfo()
            }
            "REFRESH_POINT" -> {
                loadDataOnce()
            }
            "PAY_FOR_VIP" -> {
                loadDataOnce()
            }
            "DESTROY_ACCOUNT" -> {
                initShowDefaultInfo()
            }
            "APP_LOGOUT" -> {
                // Both LiveData values are cleared before the redraw below, so initShowDefaultInfo
                // takes the logged-out branch.
                appViewModel.userInfo.value = null
                appViewModel.uid.value = null
                CacheHelper.clearUser()
                CacheHelper.saveUser(null)
                initShowDefaultInfo()
                // This re-broadcasts the refresh request so other listeners can react to the
                // logged-out state.
                EventBusHelper.postOk("REFRESH_LOGIN_USER")
            }
        }
    }


    /**
     * Its methods are bound from the layout through mBinding.click. Each gated handler reads
     * userInfo at click time and does not cache it.
     */
    inner class ProxyClick {

        fun onLoginClick() {
            val userInfo = appViewModel.userInfo.value
            // When a user is already signed in, this click does nothing.
            if (userInfo == null) {
                startActivity(LoginActivity::class.java)
            }
        }

        fun onOrderClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(OrderHomeFragment::class.java.canonicalName)
            }
        }

        fun onWithdrawClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(WithdrawHomeFragment::class.java.canonicalName)
            }
        }

        fun onInviteClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(InviteHomeFragment::class.java.canonicalName)
            }
        }

        fun onServiceClick() {
            // The service dialog and the settings page below open without a sign-in check.
            ServiceFragment.newInstance().showNow(mActivity.supportFragmentManager, "ServiceFragment")
        }

        fun onFavoriteClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(FavoriteHomeFragment::class.java.canonicalName)
            }
        }

        fun onVipClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(VipHomeFragment::class.java.canonicalName)
            }
        }

        fun onCopyUidClick() {
            val uid = appViewModel.uid.value
            // This checks the separate uid LiveData rather than userInfo, and copies only a
            // positive id.
            if (uid != null && uid > 0) {
                KeyBoardHelper.copyToClipboard(mActivity, uid.toString())
                showSuccessToast("复制成功")
            }
        }

        fun onManagerClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(ManagerHomeActivity::class.java)
            }
        }

        fun onSettingClick() {
            startContainerActivity(SettingHomeFragment::class.java.canonicalName)
        }

    }

}

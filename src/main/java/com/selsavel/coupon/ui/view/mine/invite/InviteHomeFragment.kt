/*
 * The invite screen shows the invite code the user has already filled in. When there is none, it
 * offers two ways to enter one: scanning a QR code, or typing it into InputInviteDialogFragment.
 * Both paths end in mViewModel.inviteUser. A successful invite triggers getUserInfo. The fetched
 * user is then cached, REFRESH_LOGIN is posted on the event bus, and initShowView redraws the
 * screen. The inviteCode field is the shared state that gates both entry actions. Scan results do
 * not return through a callback; they arrive as an EventMessage of type "ScanValue".
 */
package com.selsavel.coupon.ui.view.mine.invite

import android.os.Bundle
import com.selsavel.common.helper.setInvisible
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentInviteHomeBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.model.mine.invite.InviteViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class InviteHomeFragment :
    BaseMvvmFragment<FragmentInviteHomeBinding, InviteViewModel>(InviteViewModel::class.java) {

    /**
     * This is the code the user has already filled in, taken from userInfo.invite. While it is
     * non-empty, the scan and input actions do nothing.
     */
    private var inviteCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        initShowView()
        mBinding.titleView.apply {
            setOnMenuClickListener {
                startContainerActivity(InviteListFragment::class.java.canonicalName)
            }
        }
        mBinding.btnShare.apply {
            setOnClickListener {
                // Each tap creates a new share dialog. showNow commits the transaction
                // synchronously.
                val dialogFragment = InviteDialogFragment()
                dialogFragment.showNow(mActivity.supportFragmentManager, "InviteDialogFragment")
            }
        }
        mBinding.btnScanCode.apply {
            setOnClickListener {
                // The scanner opens in a container activity. Its result comes back through
                // eventMessageOk, not as a return value.
                if (StringHelper.isEmpty(inviteCode)) startContainerActivity(ScanFragment::class.java.canonicalName)
            }
        }
        mBinding.inputCode.apply {
            setOnClickListener {
                if (StringHelper.isEmpty(inviteCode)) {
                    val fragment = InputInviteDialogFragment()
                    fragment.show(mActivity.supportFragmentManager, "InputInviteDialogFragment")
                    // The listener is attached right after show(). It is only read when the user
                    // submits, and the submitted code is sent straight to inviteUser.
                    fragment.setOnItemClickListener(object : InputInviteDialogFragment.OnItemClickListener {
                            override fun setOnItemClick(content: Int) {
                                mViewModel.inviteUser(content)
                            }
                        }
                    )
                }
            }
        }
    }


    private fun initShowView() {
        val userInfo: ModelResponse.UserInfo? = appViewModel.userInfo.value
        // If no user info is loaded, inviteCode keeps its previous value, which starts empty.
        userInfo?.let { inviteCode = it.invite }
        mBinding.inputCode.setText(inviteCode)
        // setInvisible hides the scan button once a code exists while keeping its layout space.
        if (StringHelper.isNotEmpty(inviteCode)) mBinding.btnScanCode.setInvisible() else mBinding.btnScanCode.setVisible()
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "ScanValue") {
            val value = message.stringMsg
            // Removes the URL prefix and "?code=" that InviteDialogFragment adds, leaving the uid:
            // prefix + "?code=10234" becomes "10234". Anything non-numeric is ignored.
            val inviteUid = value.replace("https://api.shop.example/coupon/apk/coupon.apk", "")
                .removePrefix("?").replace("code=", "")
            // Only a purely numeric remainder triggers inviteUser. A QR code for some other URL
            // leaves text that fails this check.
            if (StringHelper.isIntNumber(inviteUid)) mViewModel.inviteUser(inviteUid.toInt())
        }
    }

    override fun createObserver() {
        /**
         * 邀请用户结果
         */
        if (!mViewModel.inviteUserLiveData.hasObservers()) {
            // The hasObservers guard keeps a repeated createObserver call from registering a
            // second observer, which would toast twice per result.
            mViewModel.inviteUserLiveData.observe(this) { result ->
                val responses = result.getOrNull()
                // A null from getOrNull means the request itself failed, so the generic network
                // error is shown. A response that reports isFailure shows the server's own message
                // instead.
                if (responses == null) {
                    showWarnToast(R.string.net_error)
                } else if (responses.isFailure()) {
                    showWarnToast(responses.msg)
                } else {
                    showSuccessToast("填写成功")
                    // User info is refreshed only when a user is loaded. That refresh is what
                    // makes the new invite code appear.
                    if (appViewModel.userInfo.value != null) mViewModel.getUserInfo()
                }
            }
        }

        /**
         * 返回用户信息
         */
        if (!mViewModel.getUserInfoLiveData.hasObservers()) {
            mViewModel.getUserInfoLiveData.observe(this) { result ->
                val responses = result.getOrNull()
                if (responses == null) {
                    showWarnToast(R.string.net_error)
                } else if (responses.isFailure()) {
                    showWarnToast(responses.msg)
                } else {
                    responses.data?.let {
                        // The user is cached and REFRESH_LOGIN is posted before initShowView runs.
                        // initShowView re-reads appViewModel.userInfo and then updates the code
                        // text and the scan button.
                        CacheHelper.saveUser(it)
                        EventBusHelper.postOk("REFRESH_LOGIN")
                        initShowView()
                    }
                }
            }
        }
    }

    override fun loadDataOnce() {
    }
}

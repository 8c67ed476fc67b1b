package com.selsavel.coupon.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.selsavel.coupon.R
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.toast.ToastHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全屏弹窗
 */
abstract class BaseDialogFragment : DialogFragment() {
    // Protected: inside `dialog.apply { }` a caller's own mActivity is meant (WithdrawFragment).
    protected lateinit var mActivity: FragmentActivity
    private var mHasLoadedData = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusHelper.registerEventBus(this)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        initView(savedInstanceState)
        createObserver()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Closes the dialog at once, not on the next frame: DialogFragment of this fragment release
     * has no dismissNow of its own.
     */
    fun dismissNow() {
        dismiss()
        parentFragmentManager.executePendingTransactions()
    }

    /**
     * Slides view (the dialog's panel) up from the bottom.
     */
    fun showDialog(view: View) {
        view.post {
            view.translationY = view.height.toFloat()
            view.animate().translationY(0f).setDuration(250).start()
        }
    }

    /**
     * Slides view down out of sight, then closes the dialog.
     */
    fun dismissDialog(view: View) {
        view.animate().translationY(view.height.toFloat()).setDuration(250)
            .withEndAction { dismissAllowingStateLoss() }
            .start()
    }

    /**
     * 跳转到ContainerActivity
     */
    open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let { intent.putExtra("bundle", it) }
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            else -> {}
        }
    }

    open fun eventMessageOk(message: EventMessage) {}

    open fun showWarnToast(content: String) {
        ToastHelper.showWarnToast(content)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume of this instance loads data.
        if (!mHasLoadedData) {
            loadDataOnce()
            mHasLoadedData = true
        }
    }

    /**
     * 仅加载一次数据
     */
    open fun loadDataOnce() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unRegisterEventBus(this)
    }
}

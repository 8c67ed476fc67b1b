/*
 * Serves as a base for bottom sheet dialogs. onAttach stores the host activity and onCreate
 * applies BottomSheetDialogTheme. onViewCreated registers with the event bus, makes the dialog
 * window transparent and full size, then calls initView and createObserver in that order.
 * onDestroyView detaches the cached root view and unregisters, so events arrive only while a view
 * exists. loadDataOnce runs on the first onResume only, and the bus routes OK, ERROR and CANCEL
 * messages to three hooks.
 */
package com.selsavel.coupon.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.selsavel.coupon.R
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.toast.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 底部弹窗
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onAttach, so it must not be read before the fragment is attached.
     */
    lateinit var mActivity: FragmentActivity
    /**
     * A fragment field rather than view state, so after the first load it stays true even when the
     * view is rebuilt.
     */
    private var mHasLoadedData = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.registerEventBus(this)
        initWindow()
        initView(savedInstanceState)
        createObserver()
    }

    private var rootView: View? = null
    /**
     * Subclasses pass their inflated view through here to cache it. If they never do, rootView
     * stays null and onDestroyView skips the detach.
     */
    fun onCreateView(view: View): View {
        rootView = view
        return view
    }

    private fun initWindow() {
        // dialog and its window can be null, and the safe calls then turn each step into a no-op.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // MATCH_PARENT in both directions lets the sheet span the whole window, with the
        // transparent background showing behind it.
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
    }


    protected open fun setStatusBarDarkMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()

    open fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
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

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }
    /**
     * Runs on the main thread. ACTION_OK, ACTION_ERROR and ACTION_CANCEL each reach their own
     * empty hook, and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            EventAction.ACTION_ERROR -> eventMessageError(message)
            EventAction.ACTION_CANCEL -> eventMessageCancel(message)
            else -> {}
        }
    }

    open fun eventMessageCancel(message: EventMessage){}
    open fun eventMessageError(message: EventMessage){}

    open fun eventMessageOk(message: EventMessage){}

    open fun showSuccessToast(content: String) {
        ToastHelper.showSuccessToast(content)
    }

    open fun showWarnToast(content: String) {
        ToastHelper.showWarnToast(content)
    }

    open fun showSuccessToast(contentId: Int) {
        // Resources come from the host activity captured in onAttach.
        ToastHelper.showSuccessToast(mActivity.resources.getString(contentId))
    }

    open fun showWarnToast(contentId: Int) {
        ToastHelper.showWarnToast(mActivity.resources.getString(contentId))
    }

    override fun onResume() {
        super.onResume()
        // The flag is set after loadDataOnce returns, so if loadDataOnce throws, the load is not
        // marked done.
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
        // Detaching the cached view from its old parent lets the same View be returned again. A
        // view that still has a parent cannot be added to another one.
        val parent = rootView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(rootView)
        }
        EventBusHelper.unRegisterEventBus(this)
    }


    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(context, clz))
    }

    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        // Extras are copied flat into the intent, and only when a bundle is given.
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
}

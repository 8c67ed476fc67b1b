package com.selsavel.coupon.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    lateinit var mActivity: FragmentActivity

    private var mRootView: View? = null

    /**
     * The root recorded by setRootView or onCreateView(View); null until then.
     */
    val rootView: View?
        get() = mRootView

    fun setRootView(view: View) {
        mRootView = view
    }

    /**
     * This is not the framework onCreateView. Subclasses call it to record the root view so
     * onDestroyView can detach it.
     */
    fun onCreateView(view: View): View {
        mRootView = view
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusHelper.registerEventBus(this)
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            else -> {}
        }
    }

    /**
     * 当Eventbus事件回调成功时调用
     */
    open fun eventMessageOk(message: EventMessage) {}

    /**
     * ContainerActivity asks this on a back press; true means the fragment handled it.
     */
    open fun isBackPressed(): Boolean = false

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A kept root still inside the old container could not be added to a new one.
        (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        EventBusHelper.unRegisterEventBus(this)
    }
}

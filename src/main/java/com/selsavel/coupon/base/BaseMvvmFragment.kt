/*
 * Base fragment that wraps a view binding and a loading spinner in a single FrameLayout. It
 * creates a view model through a factory chosen by the view model's class name, and passes
 * EventBus messages to hooks that subclasses can override. The lifecycle sets up state in order:
 * onAttach caches the activity, onCreateView registers for events and builds the wrapper,
 * onViewCreated creates the view model and then calls initView and createObserver, and the first
 * onResume runs loadDataOnce. onDestroyView undoes the event registration, the status bar setup
 * and the binding, while subclasses also get toast, status bar, screen size and navigation
 * helpers.
 */
package com.selsavel.coupon.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selsavel.core.base.BaseViewModel
import com.selsavel.coupon.R
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.model.InjectorProvider
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.toast.ToastHelper
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel>(private val tClass: Class<VM>) :
    Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws a NullPointerException
     * outside that window, so subclasses may touch it only while the view exists.
     */
    private var _binding: VB? = null
    val mBinding get() = _binding!!

    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    /**
     * LoadSir加载服务
     */
    lateinit var loadService: LoadService<Any>

    /**
     * 标志位，用于判断是否已经加载，
     * 若{!mHasLoadedData}则在onResume中加载数据，反之则不加载
     */
    private var mHasLoadedData = false

    lateinit var mViewModel: VM
        protected set

    /**
     * 自定义加载状态view
     */
    private lateinit var loadingView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    /**
     * 首次onResume时调用loadDataOnce
     */
    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment instance, not on its view, so coming back from the back
        // stack with a new view does not reload; only a new fragment instance loads again.
        if(!mHasLoadedData) {
            loadDataOnce()
            mHasLoadedData = true
        }
    }

    /**
     * 子类实现 在首次可见时加载数据，只加载一次数据
     */
    open fun loadDataOnce() { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so onMainEventThread receives
        // messages only while a view exists.
        EventBusHelper.registerEventBus(this)
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater)
        // Inflated without a parent, so any layout params on the XML root are ignored and the
        // explicit centred 50dp by 50dp params below apply instead.
        loadingView = layoutInflater.inflate(R.layout.layout_loadingview, null)
        val params = FrameLayout.LayoutParams(
            AppHelper.dp2px(50f),
            AppHelper.dp2px(50f)
        )
        params.gravity = Gravity.CENTER
        val layout = FrameLayout(requireContext())
        layout.addView(mBinding.root)
        // Added after the content, so the loading view is drawn on top of it; the wrapper, not
        // mBinding.root, becomes the fragment's view and is what onViewCreated receives.
        layout.addView(loadingView, params)
        return layout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initView and createObserver, because subclasses read
        // and observe it there.
        initViewModel()
        initView(savedInstanceState)
        createObserver()
    }

    open fun showSuccessToast(content: String?) {
        if (StringHelper.isNotEmpty(content)) {
            ToastHelper.showSuccessToast(content!!)
        }
    }

    open fun showWarnToast(content: String?) {
        if (StringHelper.isNotEmpty(content)) {
            ToastHelper.showWarnToast(content!!)
        }
    }

    open fun showSuccessToast(@StringRes contentId: Int) {
        ToastHelper.showSuccessToast(resources.getString(contentId))
    }

    open fun showWarnToast(@StringRes contentId: Int) {
        ToastHelper.showWarnToast(resources.getString(contentId))
    }

    /**
     * 配置LoadSir加载服务
     */
    open fun setLoadSir(parentView: View, callback: () -> Unit) {
        // Stores the service in loadService, which is lateinit, so reading loadService before this
        // runs throws.
        loadService = LoadServiceHelper.loadServiceInit(parentView, callback)
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * 当Eventbus事件回调成功时调用
     */
    open fun eventMessageOk(message: EventMessage) {}

    /**
     * 当Eventbus事件回调失败时调用
     */
    open fun eventMessageError(message: EventMessage) {}

    /**
     * 当Eventbus事件回调取消时调用
     */
    open fun eventMessageCancel(message: EventMessage) {}

    /**
     * 设置状态栏颜色、样式
     */
    protected open fun setStatusBarDarkMode() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    /**
     * 获取屏幕宽
     */
    open fun getWidthPixels(): Int {
        val manager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = resources.displayMetrics
        // On API 30 and above the width comes from the activity's current window bounds; below
        // that it comes from the display metrics of this fragment's resources, and mActivity must
        // already be set by onAttach.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.currentWindowMetrics.bounds.width()
        } else displayMetrics.widthPixels
    }

    /**
     * 获取屏幕高
     */
    open fun getHeightPixels(): Int {
        val manager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = resources.displayMetrics
        // Same API split as getWidthPixels, applied to the height.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.currentWindowMetrics.bounds.height()
        } else displayMetrics.heightPixels
    }

    /**
     * 创建ViewModel
     */
    private fun initViewModel() {
        // The factory is picked by the view model's canonical class name, and the provider is
        // scoped to this fragment, so the same instance is returned when the view is recreated.
        mViewModel = ViewModelProvider(this, InjectorProvider.getFactory(tClass.canonicalName.toString())).get(tClass)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // stale loadingView is never updated; true shows the spinner and anything else hides it.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading ->
            loadingView.visibility = if(showLoading) { View.VISIBLE } else {View.GONE}
        }
    }

    /**
     * eventbus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        // Actions other than OK, ERROR and CANCEL are ignored.
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            EventAction.ACTION_ERROR -> eventMessageError(message)
            EventAction.ACTION_CANCEL -> eventMessageCancel(message)
            else -> {}
        }
    }

    /**
     * 跳转Activity
     * @param clz 目标Activity class
     */
    open fun startActivity(clz: Class<*>) {
        startActivity(Intent(context, clz))
    }

    /**
     * 带参数跳转Activity
     * @param clz 目标Activity class
     * @param bundle 参数
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clz)
        bundle?.let {
            // Merges the bundle's entries directly into the intent's top-level extras.
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 跳转容器页面
     * @param canonicalName Fragment名称
     */
    open fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
    }

    /**
     * 跳转容器页面
     * @param canonicalName Fragment名称
     * @param bundle 参数
     */
    open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        val intent = Intent(context, ContainerActivity::class.java)
        // The container gets the fragment name under "fragment" and the bundle as one nested extra
        // under "bundle", unlike startActivity(clz, bundle), which merges the entries.
        intent.putExtra("fragment", canonicalName)
        bundle?.let {
            intent.putExtra("bundle", it)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in onCreateView.
        EventBusHelper.unRegisterEventBus(this)
        ImmersionBar.destroy(this)
        // Drops the binding so the destroyed view can be collected while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

}

/*
 * Provides a common base for screens. onCreate locks the screen to portrait, registers the
 * instance with the event bus and applies a transparent status bar with dark icons. It also pushes
 * a weak reference onto ActivityCollector, and onDestroy reverses the bus registration and the
 * collector entry. Subclasses supply setupViews, which runs after each setContentView overload
 * shown here, and may override loadOnceData and createObserver, which run on every onResume.
 * getResources forces the default font scale, and helper methods build intents for
 * ContainerActivity and show toasts.
 */
package com.selsavel.coupon.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.view.container.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.toast.ToastHelper
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned only by setLoadSir, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Points at this instance from onCreate until onDestroy, and is null outside that span.
     */
    var activity: Activity? = null
    // 如果页面在前台中返回true
    var isActive = false
    /**
     * Holds the one reference object given to pushTask, so that onDestroy passes removeTask the
     * same instance.
     */
    private var activityWR: WeakReference<Activity>? = null

    abstract fun setupViews()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止手机横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity = this
        //注册EventBus
        EventBusHelper.registerEventBus(this)
        //状态栏适配
        setStatusBar()
        // The !! cannot fail here because activity was assigned this a few lines above.
        activityWR = WeakReference(activity!!)
        ActivityCollector.pushTask(activityWR)
    }

    protected open fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }

    protected open fun setStatusBarDarkMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }

    protected open fun setStatusBarLightMode(keyboardEnable: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(keyboardEnable)
            .statusBarDarkFont(false)
            .init()
    }

    protected open fun setStatusBarDarkMode(keyboardEnable: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(keyboardEnable)
            .statusBarDarkFont(true)
            .init()
    }

    protected open fun setStatusBarLightMode() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources calls the getResources override below, which resets a non-default
        // scale before super handles the change.
        if (newConfig.fontScale != 1f) {//非默认值
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Every resources lookup passes through here. With a system font scale such as 1.3, a fresh
     * default Configuration (scale 1.0) is applied, so text sizes ignore the user's font setting.
     * setToDefaults resets every configuration field, not only fontScale.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Called on the main thread for each EventMessage posted while the activity is registered,
     * from onCreate to onDestroy. Only ACTION_OK reaches a hook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when (message.action) {
            EventAction.ACTION_OK -> eventMessageOk(message)
            else -> {}
        }
    }

    open fun eventMessageOk(message: EventMessage) {}

    /**
     * loadOnceData and createObserver run on every resume, including returns from other screens,
     * so overrides are invoked repeatedly.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        loadOnceData()
        createObserver()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    open fun loadOnceData() {}

    open fun createObserver() {

    }

    /**
     * Unregisters from the bus and removes the collector entry, undoing the two registrations made
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity = null
        ActivityCollector.removeTask(activityWR)
        EventBusHelper.unRegisterEventBus(this)
    }

    /**
     * Running setView after super means the layout is already inflated when setupViews looks up
     * its views.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setView()
    }
    private fun setView(){
        // PAN moves the window up for the keyboard instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(AppHelper.themeColor))
        setupViews()
    }

    override fun setContentView(layoutView: View) {
        super.setContentView(layoutView)
        setView()
    }

    //设置状态栏样式
    protected open fun setStatusBarBackground() {
        // The bar takes the theme color, ImmersionBar picks the icon shade from that color, and
        // fitsSystemWindows keeps content below the bar.
        ImmersionBar.with(this)
            //反色关键配置
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColorInt(AppHelper.themeColor)
            .fitsSystemWindows(true)
            .init()
    }
    open fun setStatusBarBackground(colorInt:Int) {
        ImmersionBar.with(this)
            //反色关键配置
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColorInt(colorInt)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Each call replaces loadService. The callback is handed to LoadServiceHelper together with
     * the view it wraps.
     */
    open fun setLoadSir(parentView: View, callback: () -> Unit) {
        //loading
        loadService = LoadServiceHelper.loadServiceInit(parentView, callback)
    }
    open fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clz)
        // Extras are copied flat into the intent only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
open fun startContainerActivity(canonicalName: String?) {
        startContainerActivity(canonicalName, null)
    }

    /**
     * 跳转到ContainerActivity
     */
open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        // The fragment class name goes under "fragment" and the arguments stay nested as one
        // Bundle under "bundle", unlike startActivity(clz, bundle), which flattens them.
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let { intent.putExtra("bundle", it) }
        startActivity(intent)
    }
   /**
    * Builds the same intent as startContainerActivity without launching it, so the caller can add
    * flags or start it in another way.
    */
   open fun getStartContainerActivity(canonicalName: String?, bundle: Bundle?): Intent {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let { intent.putExtra("bundle", it) }
        return intent
    }
    open fun getStartContainerActivity(canonicalName: String?): Intent {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        return intent
    }
   open fun startActivity(clz: Class<*>?) {
        startActivity(Intent(this, clz))
    }

   open fun showDefaultToast(content: String?) {
        // Text that StringHelper reports as empty is dropped, and that check is what the !! below
        // relies on.
        if (StringHelper.isNotEmpty(content)) {
            ToastHelper.showDefaultToast(content!!)
        }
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

    open fun showDefaultToast(contentId: Int) {
        // Passes through the String overload, so the empty check applies to resource text. The
        // success and warn Int overloads below skip it.
        showDefaultToast(resources.getString(contentId))
    }

    open fun showSuccessToast(contentId: Int) {
        ToastHelper.showSuccessToast(resources.getString(contentId))
    }
    open fun showWarnToast(contentId: Int) {
        ToastHelper.showWarnToast(resources.getString(contentId))
    }

    /**
     * 获取屏幕宽度
     */
    open val widthPixels: Int
        get() {
            val manager = getSystemService(WINDOW_SERVICE) as WindowManager
            val dm = resources.displayMetrics
            // On API 30 (R) and later the width comes from the current window bounds. Earlier
            // versions use display metrics, so the two paths can report different values on one
            // device.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.currentWindowMetrics.bounds.width()
            } else {
                dm.widthPixels
            }
        }

    /**
     * 获取屏幕高度
     */
    open val heightPixels: Int
        get() {
            val manager = getSystemService(WINDOW_SERVICE) as WindowManager
            val dm = resources.displayMetrics
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.currentWindowMetrics.bounds.height()
            } else {
                dm.heightPixels
            }
        }

    override fun finish() {
        // The keyboard is hidden while the window still exists, before finishing starts.
        hideSoftInput()
        super.finish()
    }

    open fun hideSoftInput() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val window = window
        // Without a window there is no token, so the hide call is skipped.
        if (window != null) {
            manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }
}

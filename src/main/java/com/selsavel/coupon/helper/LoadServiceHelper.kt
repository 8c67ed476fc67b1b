/*
 * Wraps the LoadSir library so that a registered view can switch among loading, empty, error and
 * network-error states. loadServiceInit registers the view and passes callback as the reload
 * action. It also tints the loading spinner with AppHelper.themeColor. The show functions then
 * display one state each. showEmpty and showError first attach a transport that writes a custom
 * message into that state's layout, but only when the message is non-empty.
 */
package com.selsavel.coupon.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.selsavel.coupon.R
import com.selsavel.coupon.ui.view.callback.EmptyCallback
import com.selsavel.coupon.ui.view.callback.ErrorCallback
import com.selsavel.coupon.ui.view.callback.LoadingCallback
import com.selsavel.coupon.ui.view.callback.NetErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

object LoadServiceHelper {

    /**
     * 初始化LoadSir
     */
    fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
        // The lambda is LoadSir's reload listener: its argument is ignored, and callback runs on
        // each reload.
        return LoadSir.getDefault().register(view) {
            callback()
        }.also {
            // Tinting happens right after registration, so the loading state uses the theme colour
            // from its first showing.
            setLoadingColor(it)
        }
    }

    /**
     * 设置Loading组件的颜色
     */
    fun setLoadingColor(loadService: LoadService<Any>){
        // The transport looks up loading_progress in the LoadingCallback layout, and the !! throws
        // if that id is missing. SRC_ATOP makes the tint replace the spinner's own colour.
        loadService.setCallBack(LoadingCallback::class.java) { _: Context?, view: View ->
            val progressBar = view.findViewById<ProgressBar>(R.id.loading_progress)!!
            progressBar.indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            progressBar.indeterminateTintList = ColorStateList.valueOf(AppHelper.themeColor)
        }
    }

    fun showNetError(loadService: LoadService<*>) {
        loadService.showCallback(NetErrorCallback::class.java)
    }

    fun showLoading(loadService: LoadService<*>) {
        loadService.showCallback(LoadingCallback::class.java)
    }

    fun showEmpty(loadService: LoadService<*>) {
        loadService.showCallback(EmptyCallback::class.java)
    }

    fun showEmpty(loadService: LoadService<*>, message: String = "") {
        // An empty message skips the transport entirely, so the text already in the empty layout
        // is left unchanged.
        if (message.isNotEmpty()) {
            loadService.setCallBack(EmptyCallback::class.java) { _, view ->
                val tvMessage = view.findViewById<TextView>(R.id.loading_empty_text)!!
                tvMessage.text = message
            }
        }
        loadService.showCallback(EmptyCallback::class.java)
    }

    /**
     * This is an extension used by showError. It has the same rule as showEmpty: it sets
     * loading_error_tv only for a non-empty message and throws if that view is missing.
     */
    fun LoadService<*>.setErrorText(message: String) {
        if (message.isNotEmpty()) {
            this.setCallBack(ErrorCallback::class.java) { _, view ->
                val tvError = view.findViewById<TextView>(R.id.loading_error_tv)!!
                tvError.text = message
            }
        }
    }

    fun showError(loadService: LoadService<*>, message: String = "") {
        loadService.setErrorText(message)
        loadService.showCallback(ErrorCallback::class.java)
    }
}

/*
 * Sets up the app's shared libraries in one place: the MMKV key-value helper, OkGo networking,
 * toasts, Logger, and the default look and behaviour of SmartRefreshLayout. initLibrary calls the
 * private init steps in a fixed order and is meant to run once when the application starts.
 * initLoadSir is separate: the caller supplies the Callback list, and the method registers it with
 * LoadSir's default builder.
 */
package com.selsavel.tools

import android.app.Application
import android.content.Context
import com.selsavel.tools.mmkv.XKeyValueHelper
import com.selsavel.tools.toast.ToastHelper
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList

object BaseToolsApp {
    /**
     * 初始化各类组件
     */
    fun initLibrary(application: Application, isDebugMode: Boolean, flavor: String) {

        // 常用初始化
        initMMKV(application)
        initOkGo(application)
        initToast(application)
        initLogger(isDebugMode, flavor)
        initSmartRefresh()
    }


    /**
     * 注册所有 Callback
     */
    fun initLoadSir(list: ArrayList<Callback>) {
        // An empty list leaves LoadSir untouched rather than committing a builder with no
        // callbacks.
        if (list.size > 0) {
            val loadSir = LoadSir.beginBuilder()
            for (callback: Callback in list) {
                loadSir.addCallback(callback)
            }
            loadSir.commit()
        }
    }

    /**
     * 初始化 MMKV Helper
     */
    private fun initMMKV(application: Application) {
        XKeyValueHelper.init(application)
    }


    /**
     * Logger 初始化
     */
    private fun initLogger(isShowLogger: Boolean, flavor: String) {
        // Each log line shows the thread and two method frames, under the COUPON_LOGGER tag.
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .tag("COUPON_LOGGER")
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Ignores priority and tag, so either every message is shown or none is. For
                // example, debug off with flavor "beta" logs everything, while debug off with
                // flavor "release" logs nothing.
                return isShowLogger || flavor == "beta"
            }
        })
    }

    /**
     * Toast 初始化
     */
    private fun initToast(application: Application) {
        ToastHelper.getInstance(application)
    }

    /**
     * 初始化 OkGo 网络请求框架
     */
    private fun initOkGo(application: Application) {
        OkGo.getInstance().init(application)
    }

    /**
     * 初始化 SmartRefresh
     */
    private fun initSmartRefresh() {
        // The initializer runs for each SmartRefreshLayout created, so these defaults apply to
        // every layout in the app unless that layout overrides them.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context?, layout: RefreshLayout ->
            layout.apply {
                setDragRate(0.6f) //显示下拉高度/手指真实下拉高度=阻尼效果
                setEnableLoadMoreWhenContentNotFull(true) //内容不满一页时允许上拉加载
                setEnableScrollContentWhenLoaded(true) //加载完成时滚动到新内容的位置
                setEnableOverScrollBounce(true) //启用越界回弹
            }
        }
        // The creator runs once per layout, and the header it returns is attached to that layout
        // alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.apply {

                // header
                setHeaderTriggerRate(0.6f)
                setEnableHeaderTranslationContent(true)
            }

            //                这里最好传一个new，因为提供的实例会被所有smartLayout共用
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            layout.apply {

                // footer
                setFooterTriggerRate(0.6f)
                // Keeps the footer following the content after the list reports it has no more
                // data.
                setEnableFooterFollowWhenNoMoreData(true)
                setEnableFooterTranslationContent(true)
            }
            ClassicsFooter(context)
        }
    }
}

package com.selsavel.tools.okhttp

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.selsavel.tools.helper.LoggerHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException

/**
 * GET requests over OkGo's OkHttp client whose JSON reply is parsed into the callback's type.
 * The system property coupon.baseUrl, when set, replaces the scheme and host of the URL, so the
 * calls reach a server on this machine.
 */
object HttpUtils {

    fun <T> get(url: String, params: HttpParams, callBack: HttpCallBack<T>) {
        val builder = url.toHttpUrl().newBuilder()
        System.getProperty("coupon.baseUrl")?.toHttpUrl()?.let {
            builder.scheme(it.scheme).host(it.host).port(it.port)
        }
        params.urlParamsMap.forEach { (key, values) ->
            values.forEach { builder.addQueryParameter(key, it) }
        }
        val request = Request.Builder().url(builder.build()).get().build()
        OkGo.getInstance().okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LoggerHelper.getLogger("request").e(e, url)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The body of a reply handed to onResponse is never null.
                val body: T = Gson().fromJson(response.body!!.string(), callBack.type)
                val result = Response.success(false, body, call, response)
                Handler(Looper.getMainLooper()).post { callBack.onSuccess(result) }
            }
        })
    }
}

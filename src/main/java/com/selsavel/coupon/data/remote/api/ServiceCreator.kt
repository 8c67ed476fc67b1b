package com.selsavel.coupon.data.remote.api

import com.selsavel.coupon.common.AppConfig
import com.selsavel.coupon.helper.CacheHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. The system property coupon.baseUrl, when set, replaces
 * AppConfig.BASE_URL, so runs and tests can point the app at a server on this machine.
 */
object ServiceCreator {

    /**
     * Sends the cached user's uid with every request, since many bodies carry none.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(AppConfig.NETWORK_CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val uid = CacheHelper.getUid()
            val request = if (uid > 0) {
                chain.request().newBuilder().header("uid", uid.toString()).build()
            } else chain.request()
            chain.proceed(request)
        }
        .build()

    fun <T> create(serviceClass: Class<T>): T = Retrofit.Builder()
        .baseUrl(System.getProperty("coupon.baseUrl") ?: AppConfig.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass)
}

/*
 * Requests the ad manager for the given parameters from remoteRequest and returns its ApiResponse
 * to the suspended caller.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.getAdManager(params: ModelParams.GetAdManager): ApiResponse<ModelResponse.AdManager> =
    coroutineScope { //网络请求
        // If this child throws, coroutineScope rethrows the error to the caller.
        async { remoteRequest.getAdManager(params) }.await()
    }

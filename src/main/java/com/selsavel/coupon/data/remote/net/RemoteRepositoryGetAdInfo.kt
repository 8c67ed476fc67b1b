/*
 * Fetches ad info from remoteRequest without parameters and returns its typed ApiResponse.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.getAdInfo(): ApiResponse<ModelResponse.AdInfo> = coroutineScope { //网络请求
    // The child is awaited at once, so the call runs sequentially.
    async { remoteRequest.getAdInfo() }.await()
}

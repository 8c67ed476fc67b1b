/*
 * Forwards the DestroyWx parameters to remoteRequest and suspends the caller until the resulting
 * untyped ApiResponse comes back.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.destroyWx(params: ModelParams.DestroyWx): ApiResponse<Any> = coroutineScope {
    //网络请求
    async { remoteRequest.destroyWx(params) }.await()
}

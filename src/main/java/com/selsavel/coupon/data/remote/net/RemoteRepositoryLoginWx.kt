/*
 * Logs in with the Wx parameter via repository.remoteRequest and suspends until the UserInfo
 * ApiResponse returns.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.login(repository: RemoteRepository, param: ModelParams.LoginWxParam) : ApiResponse<ModelResponse.UserInfo> {
    // Runs as a child of the receiver scope, so cancelling that scope also cancels this child.
    return async {
        repository.remoteRequest.login(param)
    }.await()
}

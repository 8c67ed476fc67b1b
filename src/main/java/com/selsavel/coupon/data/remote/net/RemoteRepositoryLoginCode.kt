/*
 * Logs in with a code parameter through repository.remoteRequest, suspending until the ApiResponse
 * carrying UserInfo comes back.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Shares its name with the Wx login; Kotlin chooses between them at compile time by the param
 * type.
 */
suspend fun CoroutineScope.login(repository: RemoteRepository, param: ModelParams.LoginCodeParam) : ApiResponse<ModelResponse.UserInfo> {
    return async {
        repository.remoteRequest.login(param)
    }.await()
}

/*
 * Runs the repository's user-info request as a child coroutine of this scope and suspends until it
 * finishes.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 *  加载用户信息的接口
 */
suspend fun CoroutineScope.loadUserInfo(repository: RemoteRepository): ApiResponse<ModelResponse.UserInfo> {
    return this.async {
        // A failure in this request is rethrown from await.
        repository.requestUserInfo()
    }.await()
}

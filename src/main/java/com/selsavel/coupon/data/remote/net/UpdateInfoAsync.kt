/*
 * Fetches update info, which needs no parameters, in a child coroutine; awaiting immediately means
 * the caller suspends until it completes.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.updateInfoAsync(repository: RemoteRepository): ApiResponse<ModelResponse.UpdateInfo> {
    return async {
        repository.updateInfoRequest()
    }.await()
}

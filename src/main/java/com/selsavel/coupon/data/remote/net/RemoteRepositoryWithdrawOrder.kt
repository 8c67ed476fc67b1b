/*
 * Fetches one page of withdraw orders, passing the PageParam unchanged to repository.remoteRequest
 * and returning its ApiResponse.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getWithdrawOrder(
    repository: RemoteRepository, params: ModelParams.PageParam
): ApiResponse<ModelResponse.WithdrawOrder> {
    // Starting async and awaiting it at once adds no concurrency; the caller waits on this one
    // request.
    return async {
        repository.remoteRequest.getWithdrawOrder(params)
    }.await()
}

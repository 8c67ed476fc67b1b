/*
 * Fetches all withdraw orders for the given WithdrawType params through the repository's remote
 * request, run as a child coroutine of the receiver scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspends the caller until the request completes, and await rethrows any failure it raised.
 */
suspend fun CoroutineScope.allWithdrawOrder(
    repository: RemoteRepository,
    params: ModelParams.WithdrawType
): ApiResponse<ModelResponse.WithdrawOrder> =
    async { repository.remoteRequest.getAllWithdrawOrder(params) }.await()

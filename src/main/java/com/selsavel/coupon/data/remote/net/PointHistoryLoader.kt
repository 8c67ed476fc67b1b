/*
 * Wraps one point-history request with a fixed query, so callers can invoke the loader like a
 * function inside a coroutine.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PointHistoryLoader(
    private val repository: RemoteRepository,
    private val history: ModelParams.PointHistory
) {
    /**
     * Runs the request as an async child of scope and awaits it at once, so the caller suspends
     * until the response arrives or the error is rethrown.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.PointHistory> =
        scope.async { repository.remoteRequest.getPointHistory(history) }.await()
}

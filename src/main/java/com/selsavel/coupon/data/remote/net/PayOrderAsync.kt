/*
 * Pays an order through the repository in a child coroutine of the caller's scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 支付订单 */
internal suspend fun CoroutineScope.payOrderAsync(
    repository: RemoteRepository,
    order: ModelParams.PayOrder
): ApiResponse<Any> {
    // Awaiting at once keeps the call in order. The child inherits the scope's context.
    return async { repository.payOrderRemote(order) }.await()
}

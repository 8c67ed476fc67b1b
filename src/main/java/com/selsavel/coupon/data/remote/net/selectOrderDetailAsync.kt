/*
 * Fetches order details by id through a child coroutine of the caller's scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

val selectOrderDetailAsync: suspend CoroutineScope.(RemoteRepository, ModelParams.OrderId) -> ApiResponse<ModelResponse.CreateOrderInfo>
    get() = { repository, id ->
        async {
            // Awaited at once, so the caller suspends until the response or a failure arrives.
            return@async repository.selectOrderDetailRemote(id)
        }.await()
    }

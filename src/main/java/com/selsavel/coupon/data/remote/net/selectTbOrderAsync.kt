/*
 * Loads a page of order-list results for a type-and-page parameter, delegating to
 * selectTbOrderRequest inside a child coroutine.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

val selectTbOrderAsync: suspend CoroutineScope.(RemoteRepository, ModelParams.TypePageParam) -> ApiResponse<ModelResponse.OrderList>
    get() = { repository, param ->
        async {
            // A thrown failure resurfaces at await and also cancels the enclosing scope.
            return@async selectTbOrderRequest(repository, param)
        }.await()
    }

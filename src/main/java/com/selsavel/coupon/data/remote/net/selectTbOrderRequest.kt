/*
 * Plain suspending call that passes the order-list parameter straight to the repository's
 * remoteRequest; selectTbOrderAsync wraps it in a child coroutine.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

val selectTbOrderRequest: suspend (RemoteRepository, ModelParams.TypePageParam) -> ApiResponse<ModelResponse.OrderList>
    get() = { repository, param ->
        repository.remoteRequest.selectTbOrder(param)
    }

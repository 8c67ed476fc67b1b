/*
 * Looks up an order's details by passing the order id to the repository's remoteRequest.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

/** 查询订单详情 */
internal suspend fun RemoteRepository.selectOrderDetailRemote(id: ModelParams.OrderId): ApiResponse<ModelResponse.CreateOrderInfo> {
    // The response is returned unchanged, and failures propagate to the caller.
    return remoteRequest.selectOrderDetail(id)
}

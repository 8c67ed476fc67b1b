/*
 * Pays an order by forwarding it to the repository's remoteRequest.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams

/** 支付订单 */
internal suspend fun RemoteRepository.payOrderRemote(order: ModelParams.PayOrder): ApiResponse<Any> {
    // Nothing is mapped or caught.
    return remoteRequest.payOrder(order)
}

/*
 * Passes the order id straight to remoteRequest.cancelOrder and returns its result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams

suspend fun RemoteRepository.cancelOrderRequest(params: ModelParams.OrderId) =
    remoteRequest.cancelOrder(params)

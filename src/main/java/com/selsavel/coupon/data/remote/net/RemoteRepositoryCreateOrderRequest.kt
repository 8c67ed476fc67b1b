/*
 * Passes the goods id straight to remoteRequest.createOrder and returns its result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams

suspend fun RemoteRepository.createOrderRequest(id: ModelParams.GoodsId) =
    remoteRequest.createOrder(id)

/*
 * Passes the VIP order straight to remoteRequest.createVipOrder and returns its result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams

suspend fun RemoteRepository.createVipOrderRequest(order: ModelParams.CreateVipOrder) =
    remoteRequest.createVipOrder(order)

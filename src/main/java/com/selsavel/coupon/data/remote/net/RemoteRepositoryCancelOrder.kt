package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 用户取消订单
 */
suspend fun RemoteRepository.cancelOrderRequest(orderId: ModelParams.OrderId) =
  coroutineScope {
    // Cancelling the calling coroutine also cancels this child coroutine.
    async {
      remoteRequest.cancelOrder(orderId)
    }.await()
  }

package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs cancelOrderRequest inside a fresh coroutine scope and returns its result.
 */
suspend fun RemoteRepository.cancelOrderScoped(params: ModelParams.OrderId) = coroutineScope {
    // Awaiting at once keeps this sequential; a child failure is rethrown here.
    async {
        cancelOrderRequest(params)
    }.await()
}

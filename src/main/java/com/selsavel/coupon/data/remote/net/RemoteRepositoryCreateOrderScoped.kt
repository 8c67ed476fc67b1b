package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs createOrderRequest inside a fresh coroutine scope and returns its result.
 */
suspend fun RemoteRepository.createOrderScoped(id: ModelParams.GoodsId) = coroutineScope {
    // Awaiting at once keeps this sequential; failures propagate to callers.
    async {
        createOrderRequest(id)
    }.await()
}

package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs createVipOrderRequest inside a fresh coroutine scope and returns its result.
 */
suspend fun RemoteRepository.createVipOrderScoped(order: ModelParams.CreateVipOrder) =
    coroutineScope {
        // The scope waits for this child; awaiting immediately rethrows any failure here.
        async {
            createVipOrderRequest(order)
        }.await()
    }

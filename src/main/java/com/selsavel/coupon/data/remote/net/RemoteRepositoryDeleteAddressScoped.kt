package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs deleteAddressRequest inside a fresh coroutine scope and returns its result.
 */
suspend fun RemoteRepository.deleteAddressScoped(param: ModelParams.UidAndIdParam) = coroutineScope {
    // Awaiting at once keeps this sequential; a child failure is rethrown here.
    async {
        deleteAddressRequest(param)
    }.await()
}

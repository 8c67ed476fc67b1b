package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs destroyAccountRequest inside a fresh coroutine scope and returns its result.
 */
suspend fun RemoteRepository.destroyAccountScoped(account: ModelParams.DestroyAccount) =
    coroutineScope {
        // The scope waits for this child; awaiting immediately rethrows any failure here.
        async {
            destroyAccountRequest(account)
        }.await()
    }

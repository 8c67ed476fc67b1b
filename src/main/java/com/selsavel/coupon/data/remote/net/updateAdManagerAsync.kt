/*
 * Sends an ad-manager update through updateAdManagerRequest in a child coroutine; the response
 * body is typed as a String.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

val updateAdManagerAsync: suspend CoroutineScope.(RemoteRepository, ModelParams.UpdateAdManager) -> ApiResponse<String>
    get() = { repository, manager ->
        async {
            // The caller suspends until this response arrives.
            return@async updateAdManagerRequest(repository, manager)
        }.await()
    }

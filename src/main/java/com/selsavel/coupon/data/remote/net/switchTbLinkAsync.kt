/*
 * Requests a SwitchTbLink result for a goods id, delegating to switchTbLinkRequest inside a child
 * coroutine of the caller's scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

val switchTbLinkAsync: suspend CoroutineScope.(RemoteRepository, ModelParams.GoodsId) -> ApiResponse<ModelResponse.SwitchTbLink>
    get() = { repository, id ->
        async {
            // The result is awaited immediately, so callers receive it in sequence.
            return@async switchTbLinkRequest(repository, id)
        }.await()
    }

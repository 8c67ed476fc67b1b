/*
 * Wraps one nine-goods request with fixed parameters, so callers can invoke the loader like a
 * function inside a coroutine.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class NineGoodsLoader(
    private val repository: RemoteRepository,
    private val params: ModelParams.NineGoodsParams
) {
    /**
     * Launches the request as an async child of scope and awaits it immediately, so the caller
     * suspends until the response arrives or the error is rethrown.
     */
    suspend operator fun invoke(scope : CoroutineScope): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> =
        scope.async { repository.remoteRequest.getNineGoods(params) }.await()
}

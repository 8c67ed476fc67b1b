/*
 * Wraps one live-goods request with a fixed page parameter, so callers can invoke the loader like
 * a function inside a coroutine.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LiveGoodsLoader(
    private val repository: RemoteRepository,
    private val params: ModelParams.PageParam
) {
    /**
     * Starts the request as an async child of scope and awaits it at once, so the call runs
     * sequentially and request errors are rethrown from await.
     */
    suspend operator fun invoke(scope : CoroutineScope): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> =
        scope.async { repository.remoteRequest.getLiveGoods(params) }.await()
}

/*
 * Loads goods detail info in a child coroutine of the caller's scope by delegating to the
 * repository's detail request and awaiting it.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.tbGoodsDetailAsync(
    repository: RemoteRepository,
    params: ModelParams.GoodsDetailParams,
): ApiResponse<ModelResponse.GoodsTbDetailInfo> {
    return async {
        repository.tbGoodsDetailRequest(params)
    }.await()
}

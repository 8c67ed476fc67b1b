/*
 * Searches goods through the repository in a child coroutine of the caller's scope and yields the
 * list response.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 查询商品 */
internal suspend fun CoroutineScope.searchGoodsAsync(
    repository: RemoteRepository,
    param: ModelParams.SearchGoods
): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
    // The call waits for the child before returning. The child runs with the receiving scope's
    // context, and its failure cancels that scope.
    return async { repository.searchGoodsRemote(param) }.await()
}

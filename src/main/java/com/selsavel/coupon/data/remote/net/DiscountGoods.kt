/*
 * Requests a page of discounted goods, passing the PageParam through unchanged, and returns the
 * simplified goods list wrapped in an ApiResponse.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The async block is awaited at once, so this call runs sequentially with no parallelism.
 */
suspend fun CoroutineScope.discountGoods(
    repository: RemoteRepository,
    params: ModelParams.PageParam
): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> =
    async { repository.remoteRequest.getDiscountGoods(params) }.await()

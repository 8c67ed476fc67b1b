/*
 * Requests goods matching a ModelParams.GoodsList query through the repository and returns
 * simplified goods info in an ApiResponse.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspends the caller until the remote call returns, and any exception it throws surfaces from
 * await.
 */
suspend fun CoroutineScope.goodsList(
    repository: RemoteRepository,
    params: ModelParams.GoodsList
): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> =
    async { repository.remoteRequest.getGoodsList(params) }.await()

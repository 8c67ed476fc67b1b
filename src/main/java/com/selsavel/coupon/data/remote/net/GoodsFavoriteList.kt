/*
 * Requests a page of favorite goods, selected by PageParam, and returns the FavoriteGoodsList
 * response from the repository.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * A failure in the child also cancels the receiver scope unless that scope uses a supervisor job.
 */
suspend fun CoroutineScope.goodsFavoriteList(
    repository: RemoteRepository,
    params: ModelParams.PageParam
): ApiResponse<ModelResponse.FavoriteGoodsList> =
    async { repository.remoteRequest.getGoodsFavoriteList(params) }.await()

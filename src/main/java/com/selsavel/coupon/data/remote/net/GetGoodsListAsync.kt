/*
 * Starts getGoodsList with params in the receiver scope and suspends until it returns; an
 * exception it throws resurfaces from await.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.getGoodsListAsync(
    repository: RemoteRepository,
    params: ModelParams.GoodsList
) = async {
    repository.remoteRequest.getGoodsList(params)
}.await()

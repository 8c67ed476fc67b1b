/*
 * Starts getHotRecommend with a TypePageParam in the receiver scope and suspends until its result
 * arrives.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.getHotRecommendAsync(
    repository: RemoteRepository,
    params: ModelParams.TypePageParam
) = async {
    // Because await follows at once, this request never runs alongside the caller's own work.
    repository.remoteRequest.getHotRecommend(params)
}.await()

/*
 * Starts getHomeInfo, which takes no params, in the receiver scope and suspends until its result
 * arrives.
 */
package com.selsavel.coupon.data.remote.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.getHomeInfoAsync(
    repository: RemoteRepository
) = async {
    repository.remoteRequest.getHomeInfo()
}.await()

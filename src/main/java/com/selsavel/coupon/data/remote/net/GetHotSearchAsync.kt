/*
 * Starts getHotSearch, which takes no params, in the receiver scope and returns its result once
 * awaited.
 */
package com.selsavel.coupon.data.remote.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.getHotSearchAsync(
    repository: RemoteRepository
) = async {
    repository.remoteRequest.getHotSearch()
}.await()

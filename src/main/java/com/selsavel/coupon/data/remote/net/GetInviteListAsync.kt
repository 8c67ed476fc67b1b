/*
 * Starts getInviteList with a UidPageParam in the receiver scope and suspends until it returns.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.getInviteListAsync(
    repository: RemoteRepository,
    params: ModelParams.UidPageParam
) = async {
    // An exception thrown by this request is rethrown by the await below.
    repository.remoteRequest.getInviteList(params)
}.await()

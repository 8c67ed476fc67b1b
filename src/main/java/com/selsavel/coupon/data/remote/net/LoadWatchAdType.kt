/*
 * Runs the repository's watch-ad-type request as a child coroutine of this scope and suspends
 * until it finishes.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 *  加载看广告的类型
 */
suspend fun CoroutineScope.loadWatchAdType(repository: RemoteRepository): ApiResponse<ModelResponse.WatchAdType> {
    return this.async {
        // A failure here is rethrown from await.
        repository.requestWatchAdType()
    }.await()
}

/*
 * Runs the repository's vip-info request as a child coroutine of this scope and suspends until it
 * finishes.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 *  加载vip信息
 */
suspend fun CoroutineScope.loadVipInfo(repository: RemoteRepository): ApiResponse<ModelResponse.VipInfo> {
    return this.async {
        // A failure here is rethrown from await.
        repository.requestVipInfo()
    }.await()
}

/*
 * Fetches withdraw info through repository.remoteRequest with no parameters and returns the
 * WithdrawInfos ApiResponse once it completes.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getWithdrawInfo(repository: RemoteRepository) : ApiResponse<ModelResponse.WithdrawInfos>{
    // The caller stays suspended until this single request finishes.
    return async {
        repository.remoteRequest.getWithdrawInfo()
    }.await()
}

/*
 * Fetches withdraw orders for the given WithdrawType parameters from remoteRequest and suspends
 * until the ApiResponse arrives.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.getAllWithdrawOrder(params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder> =
    coroutineScope { //网络请求
        // The caller waits on this single child, so nothing here runs concurrently.
        async { remoteRequest.getAllWithdrawOrder(params) }.await()
    }

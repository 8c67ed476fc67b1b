/*
 * Runs the sign-in data request for the given sign parameters as a child coroutine of this scope
 * and awaits its list.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 *  加载用户签到数据
 */
suspend fun CoroutineScope.loadUserSignInfo(repository: RemoteRepository, sign: ModelParams.UserSign): ApiResponse<ArrayList<ModelResponse.UserSignInfo>> {
    return this.async {
        // The sign argument is passed through unchanged.
        repository.requestUserSignInfo(sign)
    }.await()
}

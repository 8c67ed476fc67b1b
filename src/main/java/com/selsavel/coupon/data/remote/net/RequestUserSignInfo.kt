/*
 * Forwards the sign-in data call, with the given sign parameters unchanged, to remoteRequest and
 * returns its response.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

/**
 *  请求用户签到数据
 */
suspend fun RemoteRepository.requestUserSignInfo(sign: ModelParams.UserSign): ApiResponse<ArrayList<ModelResponse.UserSignInfo>> {
    return remoteRequest.getUserSignInfo(sign)
}

/*
 * Forwards the user-info call to remoteRequest and returns its response as is.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

/**
 *  请求用户信息的接口
 */
suspend fun RemoteRepository.requestUserInfo(): ApiResponse<ModelResponse.UserInfo> {
    return remoteRequest.getUserInfo()
}

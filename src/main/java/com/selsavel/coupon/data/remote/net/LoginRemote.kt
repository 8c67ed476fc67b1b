/*
 * Logs in by phone by handing the parameter straight to the repository's remoteRequest.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

/** 登录 */
internal suspend fun RemoteRepository.loginRemote(param: ModelParams.LoginPhoneParam): ApiResponse<ModelResponse.UserInfo> {
    // The response comes back unchanged, and exceptions are not caught here.
    return remoteRequest.login(param)
}

/*
 * Logs in by phone through the repository, running the request as a child coroutine of the
 * caller's scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 登录 */
internal suspend fun CoroutineScope.loginAsync(
    repository: RemoteRepository,
    param: ModelParams.LoginPhoneParam
): ApiResponse<ModelResponse.UserInfo> {
    // The call suspends until the child finishes. A failure is rethrown here and also cancels the
    // receiving scope.
    return async { repository.loginRemote(param) }.await()
}

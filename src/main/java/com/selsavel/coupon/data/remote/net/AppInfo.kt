/*
 * Loads app info from the remote repository in a child coroutine, suspending until the ApiResponse
 * arrives, which is returned unchanged.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.appInfo(repository: RemoteRepository): ApiResponse<ModelResponse.AppInfo> =
    async { repository.remoteRequest.getAppInfo() }.await()

/*
 * Plain suspending call that forwards the ad-manager update to remoteRequest; updateAdManagerAsync
 * wraps it in a scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams

val updateAdManagerRequest: suspend (RemoteRepository, ModelParams.UpdateAdManager) -> ApiResponse<String>
    get() = { repository, manager ->
        repository.remoteRequest.updateAdManager(manager)
    }

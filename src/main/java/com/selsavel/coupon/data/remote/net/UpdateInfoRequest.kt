/*
 * Parameterless call returning the remote request's update info response as is.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

internal suspend fun RemoteRepository.updateInfoRequest(): ApiResponse<ModelResponse.UpdateInfo> {
    return remoteRequest.getUpdateInfo()
}

/*
 * Forwards the vip-info call to remoteRequest and returns its response as is.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

/**
 *  请求vip信息
 */
suspend fun RemoteRepository.requestVipInfo(): ApiResponse<ModelResponse.VipInfo> {
    return remoteRequest.getVipInfo()
}

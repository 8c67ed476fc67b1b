/*
 * Forwards the watch-ad-type call to remoteRequest and returns its response as is.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

/**
 *  请求看广告的类型
 */
suspend fun RemoteRepository.requestWatchAdType(): ApiResponse<ModelResponse.WatchAdType> {
    return remoteRequest.getWatchAdType()
}

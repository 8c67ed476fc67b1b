/*
 * Forwards the withdraw-info call to remoteRequest and returns its response as is.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse

/**
 *  获取提现信息
 */
suspend fun RemoteRepository.requestWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos> {
    return remoteRequest.getWithdrawInfo()
}

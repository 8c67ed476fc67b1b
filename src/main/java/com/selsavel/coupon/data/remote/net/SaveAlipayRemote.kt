/*
 * Saves an Alipay account by passing the parameter directly to the repository's remoteRequest.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

/** 保存支付宝账号 */
internal suspend fun RemoteRepository.saveAlipayRemote(alipay: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount> {
    // The result and any exception go back unchanged.
    return remoteRequest.saveAlipay(alipay)
}

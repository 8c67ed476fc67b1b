/*
 * Saves an Alipay account through the repository inside a child coroutine of the caller's scope
 * and returns the saved account response.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 保存支付宝账号 */
internal suspend fun CoroutineScope.saveAlipayAsync(
    repository: RemoteRepository,
    alipay: ModelParams.SaveAlipay
): ApiResponse<ModelResponse.AliPayAccount> {
    // It suspends until the request ends. A thrown error both fails the scope and surfaces here.
    return async { repository.saveAlipayRemote(alipay) }.await()
}

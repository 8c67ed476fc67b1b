/*
 * Loads the address list from remoteRequest as an ApiResponse wrapping an ArrayList of
 * AddressInfo.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.getAddressList(): ApiResponse<ArrayList<ModelResponse.AddressInfo>> = coroutineScope { //网络请求
    // Cancelling the caller also cancels this child coroutine.
    async { remoteRequest.getAddressList() }.await()
}

/*
 * Submits an address to the server and returns the request's result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 增加用户常用收货地址
 */
suspend fun RemoteRepository.addAddressInScope(address: ModelParams.AddressInfo) = coroutineScope {
  // A failure here cancels the scope and is rethrown to the caller.
  async {
    remoteRequest.addAddress(address)
  }.await()
}

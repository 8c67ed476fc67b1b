/*
 * Passes the uid-and-id parameter to remoteRequest.deleteAddress and returns its result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams

suspend fun RemoteRepository.deleteAddressRequest(param: ModelParams.UidAndIdParam) =
    remoteRequest.deleteAddress(param)

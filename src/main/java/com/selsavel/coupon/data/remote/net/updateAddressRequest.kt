/*
 * Plain suspending call that forwards address info to remoteRequest.updateAddress;
 * updateAddressAsync wraps it.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams

val updateAddressRequest: suspend (RemoteRepository, ModelParams.AddressInfo) -> ApiResponse<Any>
    get() = { repository, info ->
        repository.remoteRequest.updateAddress(info)
    }

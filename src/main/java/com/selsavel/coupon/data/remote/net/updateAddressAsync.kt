/*
 * Sends address info through updateAddressRequest in a child coroutine and awaits it at once; the
 * response payload is typed only as Any.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

val updateAddressAsync: suspend CoroutineScope.(RemoteRepository, ModelParams.AddressInfo) -> ApiResponse<Any>
    get() = { repository, info ->
        async {
            return@async updateAddressRequest(repository, info)
        }.await()
    }

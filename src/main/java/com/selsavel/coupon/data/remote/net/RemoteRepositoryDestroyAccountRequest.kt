/*
 * Passes the account parameter to remoteRequest.destroyAccount and returns its result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams

suspend fun RemoteRepository.destroyAccountRequest(account: ModelParams.DestroyAccount) =
    remoteRequest.destroyAccount(account)

/*
 * Sends one invite request via repository.remoteRequest and returns its untyped ApiResponse to the
 * caller.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.inviteUser(repository: RemoteRepository, user: ModelParams.InviteUser) : ApiResponse<Any> {
    // Awaited at once, so any exception from the request is rethrown here.
    return async {
        repository.remoteRequest.inviteUser(user)
    }.await()
}

/*
 * Wraps one task-list request keyed by the given uid parameter, so callers can invoke the loader
 * like a function.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope

class TaskListLoader(
    private val repository: RemoteRepository,
    private val uid: ModelParams.UidAndEmptyParam
) {
    /**
     * Calls the request directly in the caller's coroutine and does not start an async child in
     * scope, unlike the other loaders.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ModelResponse.Task> =
        repository.remoteRequest.getTaskList(uid)
}

/*
 * Fetches the uid's task list in a child coroutine of the caller's scope, awaited at once.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.taskListUidAsync(
    repository: RemoteRepository, uid: ModelParams.UidAndEmptyParam
): ApiResponse<ModelResponse.Task> {
    return async {
        // The parameter type selects the getTaskList overload typed to Task.
        repository.remoteRequest.getTaskList(uid)
    }.await()
}

/*
 * Fetches a page of manager tasks via the repository, inside a child coroutine of the caller's
 * scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.managerTaskListAsync(
    repository: RemoteRepository,
    params: ModelParams.PageParam,
): ApiResponse<ModelResponse.ManagerTask> {
    // Awaited at once, so nothing overlaps; failures rethrow here.
    return async {
        repository.managerTaskListPage(params)
    }.await()
}

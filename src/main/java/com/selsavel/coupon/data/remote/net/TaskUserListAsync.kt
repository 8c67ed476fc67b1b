/*
 * Fetches a page of task users for a uid through the repository's paged call, in a child coroutine
 * that is awaited immediately.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.taskUserListAsync(
    repository: RemoteRepository,
    params: ModelParams.UidPageParam,
): ApiResponse<ModelResponse.TaskUser> {
    return async {
        repository.taskUserListPage(params)
    }.await()
}

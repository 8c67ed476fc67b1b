/*
 * Forwards the page parameter straight to the remote request's task list call, returning its
 * response unchanged.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

internal suspend fun RemoteRepository.managerTaskListPage(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> {
    return remoteRequest.getTaskList(params)
}

/*
 * Passes the uid and page parameter unchanged to the remote request's task user list call and
 * returns its response.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

internal suspend fun RemoteRepository.taskUserListPage(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser> {
    return remoteRequest.getTaskUserList(params)
}

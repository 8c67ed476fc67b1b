/*
 * Plain suspending call that forwards a goods id to the repository's remoteRequest;
 * switchTbLinkAsync runs it within a scope.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

val switchTbLinkRequest: suspend (RemoteRepository, ModelParams.GoodsId) -> ApiResponse<ModelResponse.SwitchTbLink>
    get() = { repository, id ->
        repository.remoteRequest.switchTbLink(id)
    }

/*
 * Hands the goods detail parameters to the remote request's detail call and returns its response
 * without inspecting or changing it.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

internal suspend fun RemoteRepository.tbGoodsDetailRequest(params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo> {
    return remoteRequest.getTbGoodsDetail(params)
}

/*
 * Searches goods by forwarding the search parameter to the repository's remoteRequest.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ApiResponse
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.data.bean.ModelResponse

/**
 * 查询商品
 * 返回一个商品信息列表
 * */
internal suspend fun RemoteRepository.searchGoodsRemote(goods: ModelParams.SearchGoods): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
    // The list comes back as received, with no filtering, copying or error handling.
    return remoteRequest.searchGoods(goods)
}

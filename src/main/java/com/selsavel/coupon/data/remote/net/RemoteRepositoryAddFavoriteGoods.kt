/*
 * Adds a goods item to the user's favorites on the server and returns the request's result.
 */
package com.selsavel.coupon.data.remote.net

import com.selsavel.coupon.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 用户增加商品收藏
 */
suspend fun RemoteRepository.addFavoriteGoodsInScope(goodsId: ModelParams.GoodsId) =
  coroutineScope {
    // This is awaited at once, so it behaves like a direct sequential call.
    async {
      remoteRequest.addFavoriteGoods(goodsId)
    }.await()
  }

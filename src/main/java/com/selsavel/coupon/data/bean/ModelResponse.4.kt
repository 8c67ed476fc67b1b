package com.selsavel.coupon.data.bean

import java.io.Serializable

/**
 * Only this outer class is Serializable; the nested classes do not inherit it.
 */
class ModelResponse : Serializable {

    /**
     * 收藏状态变更
     */
    data class FavoriteGoodsState(var goodsId:String, var favoriteState: Int)

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor; omitted
     * fields stay zero or empty.
     */
    data class GoodsSimpleInfo(
        var id: Int = 0,

        var goodsId: String = "",

        var title: String = "",

        var cid: Int = 0,

        var shopType: Int = 0,

        var dtitle: String = "",

        var desc: String = "",

        var mainPic: String = "",

        var shopName: String = "",

        var marketingMainPic: String = "",

        var originalPrice: Double = 0.0,

        var actualPrice: Double = 0.0,

        var discounts: Double = 0.0,

        var commissionRate: Double = 0.0,

        var commissionCoin: Int = 0,

        var couponPrice: Double = 0.0
    )

}

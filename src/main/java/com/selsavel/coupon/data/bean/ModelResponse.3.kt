package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested classes do not take on this Serializable marker, so none of the data classes below can be
 * written with Java serialization unless they declare it themselves.
 */
class ModelResponse : Serializable {

    data class BannerData(
            var id: Int,//banner管理id
            var title: String,//标题
            var url: String,//图片url
            var type: Int,//类型
            var passUrl: String//传参
    )

    data class ButtonData(
            var id: Int,//button管理id
            var title: String,//标题
            var url: String,//图片url
            var type: Int,//关联类型
            var status: Int//状态
    )

    /**
     * The address may be null, while orderInfo must always be present.
     */
    data class CreateOrderInfo(
            var orderInfo: OrderInfo,
            var addressInfo: AddressInfo?//收货地址信息
    )

    data class FavoriteGoodsInfo(
            var id: Int,//商品收藏id
            var uid: Int,//用户id
            var goodsId: String, //商品的id
            var title: String,//标题
            var dtitle: String,//短标题
            var mainPic: String,//图片
            var couponPrice: Double,//券后价
            var commissionRate: Double,//佣金比例
            var actualPrice: Double,
            var originalPrice: Double,//原价
            var shopType: Int,//店铺类型
            var commissionCoin: Int,//佣金
            var shopName: String,//商家名称
            var couponEndTime: String,//优惠券到期时间
            var updateTime: String//失效更新时间
    )

    /**
     * The list is a mutable java.util.ArrayList, so changes made through it show up wherever this
     * object is shared.
     */
    data class FavoriteGoodsList(
            var total: Int,//总数
            var page: Int,//页码
            var pageSize: Int,//每页条数
            var list: ArrayList<FavoriteGoodsInfo>//收藏数据列表
    )

}

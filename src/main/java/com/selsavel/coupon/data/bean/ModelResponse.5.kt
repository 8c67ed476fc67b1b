package com.selsavel.coupon.data.bean

import java.io.Serializable

/**
 * Serializable covers only this outer class; nested classes such as GoodsTbDetailInfo do not
 * inherit it.
 */
class ModelResponse : Serializable {


    /**
     * Every property has a default, so a no-argument constructor exists; strings default to "" yet
     * stay nullable, so parsed nulls can still appear.
     */
    data class GoodsTbDetailInfo(
        var id: Long = 0,
        /*商品id*/
        var goodsId: String? = "",
        var title: String? = "",//商品标题
        var originalPrice: Double = 0.0,//原价
        var actualPrice: Double = 0.0,//券后价
        var payCoin: Int = 0,//购买花费银豆
        var commissionCoin: Int = 0,//奖励银豆
        var shopType: Int = 0,//商铺类型，1天猫，2淘宝
        var favoriteState: Int = 0,//是否被收藏，0否，1是
        var commissionType: Int = 0,//佣金类型，2预估，其他实付
        var commissionRate: Double = 0.0,
        var desc: String? = "",
        var couponEndTime: String? = "",//优惠券结束发放时间
        var couponStartTime: String? = "",//优惠券开始发放时间
        var couponPrice: Double = 0.0,//优惠券额度
        var shopName: String? = "",//商铺名称
        var descScore: Double = 0.0,//描述相符
        var shipScore: Double = 0.0,//物流服务
        var serviceScore: Double = 0.0,//服务态度
        var yunfeixian: Int = 0,//是否包邮
        var estimateAmount: Double = 0.0,
        var mainPic: String? = "",
        var cid: Int = 0,
        var tbcid: Long = 0,
        var video: String? = "",
        var imgs: String? = "",
        var detailPics: String? = "",
        var shopLogo: String? = ""
    )


}

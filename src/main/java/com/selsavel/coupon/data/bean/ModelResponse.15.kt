package com.selsavel.coupon.data.bean

import java.io.Serializable

// Nested data holders: VIP orders, VIP payments, watch-ad types and withdrawal records.
class ModelResponse : Serializable {

    /**
     * Only the outer class implements Serializable; nested classes do not inherit that. The four
     * fields with defaults start at 0 when omitted, while the rest must be passed.
     */
    data class VipPay(
        var id: Int,
        var time: Int,
        var type: Int,
        var status: Int = 0,
        var timeType: Int = 0,
        var price: Double = 0.0,
        var realPrice: Double = 0.0,
        var tag: String,
        var createTime: String
    )

    //新增vip订单
    data class VipOrder(
        var payZfb: String,
        var orderNumber: String,
        var price: Double
    )
    data class WatchAdType(
        var position: Int,
        var type: Int,
    )
    /**
     * No field has a default, so every value must be given; money and point are whole numbers.
     */
    data class WithdrawInfo(
        var id: Int,
        var orderNumber: String,
        var uid: Int,
        var type: Int, //提现方式
        var money: Int, //提现金额
        var point: Int, // 提现积分
        var alipayName: String,
        var alipayPhone: String,
        var wechatNickname: String,
        var wechatOpenid: String,
        var startTime: String,
        var endTime: String,
        var status: Int,
        var remark: String
    )
}

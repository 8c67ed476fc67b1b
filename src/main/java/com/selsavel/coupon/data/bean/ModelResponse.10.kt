package com.selsavel.coupon.data.bean

import java.io.Serializable

/**
 * Nested classes do not inherit Serializable from this holder; each one needs its own Serializable
 * to be passed that way.
 */
class ModelResponse : Serializable {

    data class OrderPayInfo(
        var id: String,
        var appid: String,
        var partnerid: String,
        var prepayid: String,
        var noncestr: String,
        var timestamp: String,
        var packages: String,
        var sign: String,
        var outTradeNo: String
    )

    data class PayOrder(
        var tradeNo: String,
        var price: String,
        var eventType: String
    )

    /**
     * Properties are var, so equals and hashCode change after mutation; do not mutate instances
     * held in hash-based collections.
     */
    data class PointHistory(
        var page: Int,
        var pageSize: Int,
        var total: Int,
        var list: ArrayList<PointInfo>
    )

    data class PointInfo(
        var id: Int,
        var uid: Int,
        var point: Int,
        var type: Int,
        var status: Int,
        var content: String,
        var orderNumber: String,
        var createTime: String
    )
}

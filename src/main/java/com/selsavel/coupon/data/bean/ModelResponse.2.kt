package com.selsavel.coupon.data.bean

import java.io.Serializable

class ModelResponse : Serializable {

    /**
     * Every parameter has a default, so a no-argument constructor also exists; a field absent from
     * the input stays empty or zero rather than null.
     */
    data class AliPayAccount(
        var id: String = "",
        var uid: Int = 0,
        var type: Int = 0,
        var alipayName: String = "",
        var alipayPhone: String = "",
        var wechatOpenid: String = "",
        var wechatName: String = "",
        var wechatAvatar: String = "",
        var createTime: String = ""
    )

    data class AppInfo(
        var todayNewUser: Int = 0,
        var monthNewUser: Int = 0,
        var todayUser: Int = 0,
        var monthUser: Int = 0,
        var point: Int = 0,
        var todayPoint: Int = 0,
        var monthPoint: Int = 0,
        var task: Int = 0,
        var todayTask: Int = 0,
        var monthTask: Int = 0,
        var earn: Double = 0.0,
        var todayEarn: Double = 0.0,
        var monthEarn: Double = 0.0,
        var money: Double = 0.0,
        var todayMoney: Double = 0.0,
        var monthMoney: Double = 0.0,
        var withdraw: Double = 0.0,
        var todaywithdraw: Double = 0.0,
        var monthWithdraw: Double = 0.0,
        var lastMonthWithdraw: Double = 0.0
    )

    data class AppScheme(
        var home: String = "",
        var user: String = "",
        var profit: String = "",
        var exchange: String = ""
    )

    data class City(
        var code: Int = 0,
        var name: String = ""
    )

    data class CouponList(
        var list: ArrayList<CouponPlanBean> = arrayListOf(),
        var total: Int = 0
    )

    data class SignInfo(
        var cal: List<Signcal> = listOf(),
        var total: Int = 0
    )

    data class SignPack(
        var lang: String = "",
        var total: Int = 0
    )

    data class Signcal(
        var lang: String = "",
        var total: Int = 0
    )

    data class ViewImage(
        var src: String = ""
    )

    data class WalletTotal(
        var alreadyPaid: Double = 0.0,
        var money: Double = 0.0,
        var pendingPaid: Double = 0.0,
        var quota: Double = 0.0,
        var total: Double = 0.0
    )

    @JvmField
    var cash = arrayListOf<Double>()

    @JvmField
    var list = arrayListOf<ForecastBean.Data.For>()

    /**
     * Unlike the lists, these start as null, so callers must handle absence.
     */
    var number: String? = null

    var shareUrl: String? = null

    var text: String? = null

    var value: String? = null

    var voicecode: String? = null
}

package com.selsavel.coupon.data.bean

import java.io.Serializable

/**
 * This class holds no state and only groups the response types. Its Serializable marker does not
 * extend to the nested data classes, so each must implement Serializable itself before being
 * serialized.
 */
class ModelResponse : Serializable {

    //广告信息
    data class AdInfo(
        var csjAppId: String,
        var csjSplashAd: String,
        var csjSplashId: String,
        var csjTaskVideoId: String,
        var csjTaskFullId: String,
        var csjBannerId: String,
        var gdtAppId: String,
        var gdtTaskVideoId: String,
        var ksAppId: String,
        var ksSplashId: String,
        var ksVideoTask: String,
        var bdAppId: String,
        var bdVideoTask: String
    )

    //广告配置
    data class AdManager(
        var uid: Int,
        var size: Int,
        var sorts: String
    )

    //广告排序
    data class AdSort(
        var status: Int,
        var type: Int
    )

    //收货地址
    data class AddressInfo(
        var id: Int,
        var uid: Int,
        var province: String,
        var city: String,
        var district: String,
        var address: String,
        var phone: String,
        var name: String,
        var status: Int,
        var createTime: String
    )

}

package com.selsavel.coupon.data.bean

import java.io.Serializable

/**
 * Holds the response types as nested classes; they are not inner, so each is built without a
 * ModelResponse instance.
 */
class ModelResponse : Serializable {

    /**
     * user info
     */
    data class UserInfo(
        var uid: Int = 0,
        var nickname: String = "",
        var avatar: String = "",
        var phone: String = "",
        var wx: String = "",
        var coin: Int = 0,
        var manager: Int = 0,
        var oaid: String = "",
        var invite: String = "",
        var createTime: String = "",
        var state: Int = 0,
        var todayCoin: Int = 0,
    )

    /**
     * Only versionCode has a default, so every other field must be passed when constructing this
     * directly.
     */
    data class UpdateInfo(
        var id: Int,
        var title: String,
        var content: String,
        var huawei: String,
        var oppo: String,
        var vivo: String,
        var xiaomi: String,
        var other: String,
        var upgrades: Int,
        var status: Int,
        var versionCode: Int = 0,
        var size: String,
        var versionName: String,
    )

    data class TbGoodsDetail(
        var height: Double,
        var width: Double,
        var img: String,
    )

}

package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested classes are static in Kotlin and do not implement Serializable, so this marker does not
 * make them serializable.
 */
class ModelResponse : Serializable {

    //签到列表
    data class UserSignInfo(
        var id: Int,
        var time: String,
        var reward: Int,
        var vipReward: Int,
        var status: Int,
        var createTime: String,
    )

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor.
     */
    data class VideoTask(
        var id: String = "",
        var uid: Int = 0,
        var taskId: Int = 0,
        var point: Int = 0,
        var type: Int = 0,
        var money: Double = 0.0,
        var content: String = "",
        var channel: String = "",
        var versionName: String = "",
        var oaid: String = "",
        var uuid: String = "",
        var ip: String = "",
        var createTime: String = ""
    )//签到视频任务

    data class VipEquity(
        var id: Int,
        var sort: Int,
        var title: String,
        var content: String,
        var image: String,
        var createTime: String,
    )

    data class VipInfo(
        var endTime: String,
        var vip: ArrayList<VipPay>,
        var vipEquity: ArrayList<VipEquity>,
    )

}

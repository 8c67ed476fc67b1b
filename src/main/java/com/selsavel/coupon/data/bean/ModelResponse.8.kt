package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only this outer class implements Serializable; the nested data classes declare no supertype, so
 * they do not inherit it.
 */
class ModelResponse: Serializable {

    /**
     * Property names match the sample payload's keys, including snake_case ad_info, and all three
     * are declared non-null.
     */
    data class IpAddressInfo(
        /**
         * ip : 203.0.113.25
         * location : {"lat":26.040563,"lng":119.354805}
         * ad_info : {"city":"福州市","city_code":155,"district":"","nation":"中国","province":"福建省"}
         */
        var ip: String,
        var location: IpAddressLocationInfo,
        var ad_info: IpAddressDetailInfo,
    )

    data class IpAddressLocationInfo(
        /**
         * lat : 26.040563
         * lng : 119.354805
         */
        var lat: Double,
        var lng: Double,
    )


    /**
     * total : 1
     * page : 1
     * pageSize : 2
     */
    data class ManagerTask(
        var total: Int,
        var page: Int,
        var pageSize: Int,
        var list: ArrayList<ManagerTaskInfo>
    )

    /**
     * One entry of ManagerTask.list; type takes one of the codes 1 to 4 listed below.
     */
    data class ManagerTaskInfo(
        // id
        var id: Int,

        // 用户唯一标识
        var uid: Int,

        // 广告类型
        var taskId : Int,

        // 用户昵称
        var nickname: String,

        // 任务类型(1:点击,2:曝光,3:预览页点击,4:预览页曝光)
        var type: Int,

        // 任务内容(去掉域名)
        var content: String,

        // 获得的积分
        var point: Int,

        // 版本标记
        var version: Int,

        // 广告ecpm
        var ecpm: Double,

        // 收入金额
        var money: Double,

        // OAID
        var oaid: String,

        // 渠道标
        var channel: String,

        // 设备标识
        var device: String,

        // 用户IP
        var ip: String,

        // 创建时间
        var createTime: String,
    )

}

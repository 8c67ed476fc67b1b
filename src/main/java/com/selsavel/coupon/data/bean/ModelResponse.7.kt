package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

// Nested data holders for invite records and IP address lookups.
class ModelResponse : Serializable {

    data class IpAddress(var status:Int, var message:String, var request_id:String, var result:IpAddressInfo)

    data class IpAddressDetailInfo(var nation:String, var province:String, var city:String, var district:String, var adcode:String)

    /**
     * Every property has a default, so the JVM also gets a no-argument constructor. IpAddress and
     * InviteList have no defaults, so every field must be supplied.
     */
    data class InviteInfo(
        var uid: Int = 0,
        var inviteUid: Int = 0,
        var inviteId: Int = 0,
        var inviteTime: String = "",
        var signTime: String = "",
        var signPoint1: Int = 0,
        var signPoint2: Int = 0,
        var signPoint3: Int = 0,
        var phone: String = "",
        var num: Int = 0,
        var name: String = "",
        var device:String="",
        var oaid:String="",
        var status: Int = 0,
        var createTime: String = ""
    )

    /**
     * Nested classes don't inherit Serializable from ModelResponse, so these holders are not
     * Serializable themselves.
     */
    data class InviteList(
        var total: Int,
        var page: Int,
        var list: ArrayList<InviteInfo>,
    )
}

/*
 * Groups mutable Kotlin data classes nested inside ModelParams, each of which only holds the
 * values passed to its constructor. Kotlin generates equals, hashCode, toString, copy and
 * componentN functions from those constructor properties. No nested type calls another, and none
 * shares state, so they can be built in any order.
 */
package com.selsavel.coupon.data.bean

class ModelParams {

    data class PayOrder(
        var orderNumber: String?,
        var city: String?,
        var address: String?,
        var phone: String?,
        var name: String?,
        var remark: String?,
        var remarkImage: String?
    )

    /**
     * Only page is required; for example, PageParam(3) yields page 3 with pageSize 20. The same
     * default of 20 applies to the other classes that declare pageSize.
     */
    data class PageParam(var page: Int, var pageSize: Int = 20)

    data class SaveAlipay(var name: String, var phone: String)

    data class UserSign(var time: String, var price: Double)

    data class LoginCodeParam(var phone: String, var code: String)

    data class LoginPhoneParam(var opToken: String, var token: String, var operator: String)

    data class LoginWxParam(
        var openId: String, var name: String, var avatar: String
    )

    data class DestroyAccount(var uid: Int, var phone: String, var code: String)

    data class DestroyWx(var uid: Int, var openId: String)

    data class WithdrawType(var type: Int, var page: Int, var pageSize: Int = 20)

    data class Feedback(var uid: Int?, var type: Int, var content: String, var file: String)

    /**
     * Both fields can be omitted at construction. Writing SearchGoods(word = "x") gives page 1,
     * and word may also be null.
     */
    data class SearchGoods(var page: Int = 1, var word: String?)

    data class Point(var point: Int)

    data class TypePageParam(var type: Int, var page: Int, var pageSize: Int = 20)

    data class UidAndIdParam(var uid: Int, var id: Int)

    data class UidParam(var uid: Int)

    /**
     * Only uid is nullable here, so UidPageParam(null, 2) is legal and carries pageSize 20.
     */
    data class UidPageParam(var uid: Int?, var page: Int, var pageSize: Int = 20)

    data class OrderId(var orderNumber: String)

    data class GoodsId(var goodsId: String?)

    data class UidAndEmptyParam(var uid: Int?)

    data class PointHistory(var uid: Int, var type: String, var page: Int, var pageSize: Int = 20)

    data class UpdateUserStep1(var uid: Int, var sex: Int, var birth: Int, var address: String)

    data class UpdateUserStep2(var uid: Int, var username: String, var sign: String)

    data class UpdateUserStep3(var uid: Int, var avatar: String)

    data class AuditWithdraw(var orderNum: String, var targetUid: Int, var status: Int)

    /**
     * Of these nine fields, only id accepts null; each of the other eight must be supplied with a
     * value.
     */
    data class AddressInfo(
        var id: Int?,
        var uid: Int,
        var name: String,
        var phone: String,
        var province: String,
        var city: String,
        var district: String,
        var address: String,
        var status: Int
    )

    data class RefreshUser(var uid: Int, var devicesId: String)

    data class InviteUser(var inviteUid: Int, var device: String, var oaid: String)

    data class UpdateAdManager(var num: Int, var targetUid: Int?, var content: String)

    data class GetAdManager(var targetUid: Int?)

    data class CreateVipOrder(var uid: Int, var patType: Int, var id: Int)

    data class GoodsList(var type: Int, var cid: Int, var page: Int = 1)

    data class VideoTask(var type: Int, var taskId: Int, var price: Double)

    data class GoodsDetailParams(var ids: Int?, var goodsId: String?)
    /**
     * Every field is nullable and page and pageSize have defaults. Passing null explicitly
     * replaces the default, so NineGoodsParams(1, null) has page null and pageSize 20.
     */
    data class NineGoodsParams(var type: Int?, var page: Int? = 1, var pageSize: Int? = 20)

    /**
     * A plain class rather than a data class, with no properties. Two instances are therefore
     * equal only when they are the same object.
     */
    class EmptyParam
}

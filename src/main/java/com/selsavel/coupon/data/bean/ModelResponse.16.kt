package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

class ModelResponse : Serializable {
  /**
   * All fields are non-null with no defaults, so every value must be supplied when constructing;
   * min and max bound the withdrawal amount.
   */
  data class WithdrawInfos(
    var point: Int,

    /**
     * 今日积分
     */
    var todayPoint: Int,

    /**
     * 最小提现金额
     */
    var min: Int,

    /**
     * 最大提现金额
     */
    var max: Int,

    /**
     * 绑定支付宝账号
     */
    var alipayAccount: String,

    /**
     * 绑定支付宝姓名
     */
    var alipayName: String,

    /**
     * 提现提示
     */
    var withdrawHint: String,
  )

  data class WithdrawOrder(
    var total: Int,
    var page: Int,
    var list: ArrayList<WithdrawInfo>,
  )

  /**
   * Money and point are Int, so amounts carry no fractional part; startTime and endTime are kept
   * as plain strings, not parsed times.
   */
  data class WithdrawRecord(
    var id: Int,

    /**
     * 提现订单号
     */
    var orderNumber: String,

    /**
     * 用户id
     */
    var uid: Int,

    /**
     * 类型
     */
    var type: Int,

    /**
     * 提现金额
     */
    var money: Int,

    /**
     * 积分
     */
    var point: Int,

    /**
     * 提现用户姓名
     */
    var userName: String,

    /**
     * 提现用户身份证
     */
    var userCid: String,

    /**
     * 支付宝姓名
     */
    var alipayName: String,

    /**
     * 支付宝手机号
     */
    var alipayPhone: String,

    /**
     * 微信昵称
     */
    var wechatNickname: String,

    /**
     * 微信ID
     */
    var wechatOpenid: String,

    /**
     * 开始时间
     */
    var startTime: String,

    /**
     * 结束时间
     */
    var endTime: String,

    /**
     * 提现状态
     */
    var status: Int,

    /**
     * 备注
     */
    var remark: String,
  )
}

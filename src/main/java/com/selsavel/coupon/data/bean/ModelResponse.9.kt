package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

// Nested order data holders: OrderInfo, which carries one order's goods, price, shop, status and delivery
// details, and OrderList, which carries a page of orders with its paging counts.
class ModelResponse : Serializable {

    /**
     * 订单信息
     */
    data class OrderInfo(
        var id: Int,//订单编号
        var uid: Int,//uid
        var goodsId: String,//商品id
        var title: String,//商品标题
        var dtitle: String,//推广标题
        var mainPic: String,//商品主图
        var goodsDesc: String,//商品描述
        var couponPrice: Double,//优惠券价格
        var commissionRate: Double,//预计收益率
        var actualPrice: Double,//实际价格
        var originalPrice: Double,//原价
        var freight: Double = 0.0,//运费
        var payCoin: Int,//需要支付的代币数量
        var shopType: Int,//商家类型
        var orderStatus: Int,//订单状态
        var shopName: String,//店铺名称
        var orderTime: String,//下单时间
        var payTime: String,//支付时间
        var orderNumber: String,//订单号
        var courierNumber: String,//物流单号
        var courierName: String,//物流公司
        var phone: String,//收货手机号码
        var name: String,//收货姓名
        var city: String,//收货城市
        var address: String,//收货地址
        var createTime: String//订单生成时间
    )

    /**
     * 订单列表
     */
    data class OrderList(
        var total: Int,//总条数
        var page: Int,//当前页码
        var pageSize: Int,//每页记录数
        var list: ArrayList<OrderInfo>
    )
}

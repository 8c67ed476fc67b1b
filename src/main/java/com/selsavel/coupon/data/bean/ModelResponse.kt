/*
 * Describes the JSON-style server responses as Kotlin data classes nested in ModelResponse, plus a
 * few mutable fields on ModelResponse itself for replies that carry a cash list, a forecast list
 * or single strings. None of the classes holds logic; each one only stores values, and the
 * data-class modifier generates equals, hashCode, toString, copy and componentN from the
 * constructor properties. Where every parameter has a default, Kotlin also gives the JVM a
 * no-argument constructor, so the object can be created empty and filled later. Paged wrappers
 * such as OrderList, ManagerTask or PointHistory hold the item classes declared beside them, so
 * one parse fills both the wrapper and its items.
 */
package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Holds the response types as nested classes; they are not inner, so each is built without a
 * ModelResponse instance. Its Serializable marker does not extend to the nested data classes, so
 * each must implement Serializable itself before being serialized.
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

    /**
     * Keeps the alipay and wechat fields together in one record, with type as a bare Int; nothing
     * in this file links any value of type to either group of fields.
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

    /**
     * Counters come as total, today and month variants, with counts as Int and amounts as Double;
     * the property is spelled todaywithdraw, unlike monthWithdraw, so any name-based mapping must
     * use that exact key.
     */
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

    /**
     * Four strings, each defaulting to "", so a missing entry reads as empty text rather than
     * null.
     */
    data class AppScheme(
        var home: String = "",
        var user: String = "",
        var profit: String = "",
        var exchange: String = ""
    )

    /**
     * An unset City has code 0 and name "", so a caller cannot tell an unset city from one whose
     * server code is really 0.
     */
    data class City(
        var code: Int = 0,
        var name: String = ""
    )

    /**
     * The default list is built again on every constructor call, so two empty CouponList instances
     * never share one ArrayList; total is stored apart from list.size and is not checked against
     * it.
     */
    data class CouponList(
        var list: ArrayList<CouponPlanBean> = arrayListOf(),
        var total: Int = 0
    )

    /**
     * The default for cal is the read-only listOf(), unlike the ArrayList defaults elsewhere, so
     * entries cannot be appended to cal through this type.
     */
    data class SignInfo(
        var cal: List<Signcal> = listOf(),
        var total: Int = 0
    )

    /**
     * SignPack and Signcal have the same two properties, but the generated equals compares types,
     * so SignPack("a", 1) never equals Signcal("a", 1).
     */
    data class SignPack(
        var lang: String = "",
        var total: Int = 0
    )

    data class Signcal(
        var lang: String = "",
        var total: Int = 0
    )

    /**
     * Wraps a single src string, defaulting to "".
     */
    data class ViewImage(
        var src: String = ""
    )

    /**
     * Five amounts default to 0.0; nothing here derives total from the other four, so they can
     * disagree.
     */
    data class WalletTotal(
        var alreadyPaid: Double = 0.0,
        var money: Double = 0.0,
        var pendingPaid: Double = 0.0,
        var quota: Double = 0.0,
        var total: Double = 0.0
    )

    @JvmField
    var cash = arrayListOf<Double>()

    /**
     * Items are ForecastBean.Data.For, which declares no properties, so this list can only carry a
     * count of objects and their identities.
     */
    @JvmField
    var list = arrayListOf<ForecastBean.Data.For>()

    /**
     * number, shareUrl, text, value and voicecode all stay null until set, so readers must handle
     * null for any response that omits them.
     */
    var number: String? = null

    var shareUrl: String? = null

    var text: String? = null

    var value: String? = null

    var voicecode: String? = null

    /**
     * No property has a default, so all five must be given on construction, and none may be null.
     */
    data class BannerData(
            var id: Int,//banner管理id
            var title: String,//标题
            var url: String,//图片url
            var type: Int,//类型
            var passUrl: String//传参
    )

    /**
     * Same shape as BannerData except that status replaces passUrl; the two types are separate and
     * cannot be used in place of each other.
     */
    data class ButtonData(
            var id: Int,//button管理id
            var title: String,//标题
            var url: String,//图片url
            var type: Int,//关联类型
            var status: Int//状态
    )

    /**
     * orderInfo is required and non-null, while addressInfo may be null, so callers must check
     * addressInfo before reading any shipping field.
     */
    data class CreateOrderInfo(
            var orderInfo: OrderInfo,
            var addressInfo: AddressInfo?//收货地址信息
    )

    /**
     * id is the Int favorite-record key while goodsId is the String goods key; prices are Double
     * but commissionCoin is an Int.
     */
    data class FavoriteGoodsInfo(
            var id: Int,//商品收藏id
            var uid: Int,//用户id
            var goodsId: String, //商品的id
            var title: String,//标题
            var dtitle: String,//短标题
            var mainPic: String,//图片
            var couponPrice: Double,//优惠券额度
            var commissionRate: Double,//佣金比例
            var actualPrice: Double,
            var originalPrice: Double,//原价
            var shopType: Int,//店铺类型
            var commissionCoin: Int,//佣金
            var shopName: String,//商家名称
            var couponEndTime: String,//优惠券到期时间
            var updateTime: String//失效更新时间
    )

    /**
     * Nothing here derives a page count; with total 45 and pageSize 20 a caller needs ceil(45 /
     * 20) = 3 pages.
     */
    data class FavoriteGoodsList(
            var total: Int,//总数
            var page: Int,//页码
            var pageSize: Int,//每页条数
            var list: ArrayList<FavoriteGoodsInfo>//收藏数据列表
    )

    /**
     * 收藏状态变更
     */
    data class FavoriteGoodsState(var goodsId:String, var favoriteState: Int)

    /**
     * Every property has a default, so GoodsSimpleInfo() is valid; discounts is stored on its own
     * and is not computed from originalPrice and actualPrice.
     */
    data class GoodsSimpleInfo(
        var id: Int = 0,

        var goodsId: String = "",

        var title: String = "",

        var cid: Int = 0,

        var shopType: Int = 0,

        var dtitle: String = "",

        var desc: String = "",

        var mainPic: String = "",

        var shopName: String = "",

        var marketingMainPic: String = "",

        var originalPrice: Double = 0.0,

        var actualPrice: Double = 0.0,

        var discounts: Double = 0.0,

        var commissionRate: Double = 0.0,

        var commissionCoin: Int = 0,

        var couponPrice: Double = 0.0
    )

    /**
     * The String properties are nullable yet default to "", so a value left out becomes "" while
     * an explicit null still passes, and readers must handle both; id and tbcid are Long, unlike
     * the Int ids elsewhere.
     */
    data class GoodsTbDetailInfo(
        var id: Long = 0,
        /*商品id*/
        var goodsId: String? = "",
        var title: String? = "",//商品标题
        var originalPrice: Double = 0.0,//原价
        var actualPrice: Double = 0.0,//券后价
        var payCoin: Int = 0,//购买花费银豆
        var commissionCoin: Int = 0,//奖励银豆
        var shopType: Int = 0,//商铺类型，1天猫，2淘宝
        var favoriteState: Int = 0,//是否被收藏，0否，1是
        var commissionType: Int = 0,//佣金类型，2预估，其他实付
        var commissionRate: Double = 0.0,
        var desc: String? = "",
        var couponEndTime: String? = "",//优惠券结束发放时间
        var couponStartTime: String? = "",//优惠券开始发放时间
        var couponPrice: Double = 0.0,//优惠券额度
        var shopName: String? = "",//商铺名称
        var descScore: Double = 0.0,//描述相符
        var shipScore: Double = 0.0,//物流服务
        var serviceScore: Double = 0.0,//服务态度
        var yunfeixian: Int = 0,//是否包邮
        var estimateAmount: Double = 0.0,
        var mainPic: String? = "",
        var cid: Int = 0,
        var tbcid: Long = 0,
        var video: String? = "",
        var imgs: String? = "",
        var detailPics: String? = "",
        var shopLogo: String? = ""
    )

    /**
     * All three lists are required and non-null, but an empty list is still accepted for any of
     * them.
     */
    data class HomeInfo(
        var banner: ArrayList<BannerData>,
        var btnData: ArrayList<ButtonData>,
        var hotActivity: ArrayList<HotActivityData>
    )

    /**
     * Each activity holds its own HotActivityInfo list, so one HomeInfo nests activities and then
     * their goods.
     */
    data class HotActivityData(
        var id: Int,
        var title: String,
        var content: String,
        var btn: String,
        var type: Int,
        var status: Int,
        var list: ArrayList<HotActivityInfo>
    ) {
        // Writes the ClassName(prop=value, ...) form with all seven properties in declaration
        // order; list is written through ArrayList.toString, which calls HotActivityInfo.toString
        // for each item.
        override fun toString(): String {
            // Strings are inserted without quotes, so a title containing ", " cannot be told apart
            // from the separator in the output.
            return "HotActivityData(id=$id, title=$title, content=$content, btn=$btn, type=$type, status=$status, list=$list)"
        }
    }

    /**
     * id and ids are two separate Int properties; no code here relates one to the other.
     */
    data class HotActivityInfo(
        var id: Int,
        var ids: Int,
        var goodsId: String,
        var title: String,
        var dtitle: String,
        var goodsDesc: String,
        var mainPic: String,
        var type: Int,
        var originalPrice: Double,
        var actualPrice: Double,
        var discounts: Double,
        var commissionRate: Double,
        var couponPrice: Double,
        var status: Int,
        var commissionCoin: Int
    ) {
        /**
         * Because this override replaces the generated toString, any property added to or removed
         * from HotActivityInfo must also be changed in this string, or the output will miss it.
         */
        override fun toString(): String {
            // Writes all fifteen properties in declaration order and leaves the strings unquoted.
            return "HotActivityInfo(id=$id, ids=$ids, goodsId=$goodsId, title=$title, dtitle=$dtitle, goodsDesc=$goodsDesc, mainPic=$mainPic, type=$type, originalPrice=$originalPrice, actualPrice=$actualPrice, discounts=$discounts, commissionRate=$commissionRate, couponPrice=$couponPrice, status=$status, commissionCoin=$commissionCoin)"
        }
    }

    /**
     * request_id keeps its snake_case name, and result is a required non-null IpAddressInfo, so
     * the whole reply fails to build without it.
     */
    data class IpAddress(var status:Int, var message:String, var request_id:String, var result:IpAddressInfo)

    /**
     * adcode is a String, not an Int, so any leading zeros are kept.
     */
    data class IpAddressDetailInfo(var nation:String, var province:String, var city:String, var district:String, var adcode:String)

    /**
     * The three sign-in points are separate properties signPoint1 to signPoint3 rather than a
     * list, so a fourth would need a new property.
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
     * Unlike most paged wrappers here, InviteList has no pageSize.
     */
    data class InviteList(
        var total: Int,
        var page: Int,
        var list: ArrayList<InviteInfo>,
    )

    /**
     * The sample's ad_info also has city_code, but IpAddressDetailInfo declares no such property,
     * so a mapping by name drops it.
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

    /**
     * Both coordinates are required non-null Doubles with no defaults.
     */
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
     * One entry of ManagerTask.list; type is the ad's code (0 to 4), as ManagerTaskAdapter shows it.
     */
    data class ManagerTaskInfo(
        // id
        var id: Int,

        // 用户唯一标识
        var uid: Int,

        // 任务id
        var taskId : Int,

        // 用户昵称
        var nickname: String,

        // 广告类型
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

    /**
     * Every property is a String, timestamp too, so the values are passed on as text and nothing
     * here converts them to numbers.
     */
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

    /**
     * price is a String here, while other classes hold prices as Double.
     */
    data class PayOrder(
        var tradeNo: String,
        var price: String,
        var eventType: String
    )

    /**
     * Same page, pageSize, total and list pattern as the other wrappers, here holding PointInfo
     * items.
     */
    data class PointHistory(
        var page: Int,
        var pageSize: Int,
        var total: Int,
        var list: ArrayList<PointInfo>
    )

    /**
     * point is a signed Int, and type and status are codes that nothing in this file interprets.
     */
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

    /**
     * Every property is a String, counts and prices included, so couponRemainCount "12" must be
     * parsed before it is compared with a number.
     */
    data class SwitchTbLink(var couponClickUrl: String,
                            var couponEndTime: String,
                            var couponInfo: String,
                            var couponStartTime: String,
                            var itemId: String,
                            var couponTotalCount: String,
                            var couponRemainCount: String,
                            var itemUrl: String,
                            var tpwd: String,
                            var maxCommissionRate: String,
                            var shortUrl: String,
                            var minCommissionRate: String,
                            var longTpwd: String,
                            var kuaiZhanUrl:String,
                            var originalPrice:String,
                            var actualPrice:String)

    /**
     * All four values are required on construction.
     */
    data class TabData(var id: Int, var title: String, var type: Int, var status: Int)
    /**
     * todayPoint has a default but point and list follow without one, so the default can only be
     * used if point and list are passed by name.
     */
    data class Task(var todayPoint:Int=0, var point: Int, var list: ArrayList<TaskList>)

    /**
     * Plain record whose size, reward and completeNum are Ints; nothing here checks completeNum
     * against size.
     */
    data class TaskList (
        var id:Int,
        var title:String,
        var content:String,
        var icon:String,
        var btn:String,
        var size:Int,
        var reward:Int,
        var status:Int,
        var type:Int,
        var version:Int,
        var completeNum:Int,
        var createTime:String,
    )

    /**
     * The order here is total, pageSize, page, while ManagerTask uses total, page, pageSize, so
     * positional construction must follow each class's own order.
     */
    data class TaskUser(
        var total:Int,
        var pageSize:Int,
        var page:Int,
        var list:ArrayList<TaskUserInfo>

    )

    /**
     * Withdrawal counts are Ints while money and ecpm values are Doubles.
     */
    data class TaskUserInfo(
        var uid:Int,
        var nickname:String,
        var avatar:String,
        var phone:String,
        var wx:String,
        var point:Int,
        var todayPoint:Int,
        var task:Int,
        var todayTask:Int,
        var withdrawPoint:Int,
        var earn:Double,
        var money:Double,
        var ecpm:Double,
        var todayEcpm:Double,
        var todayMoney:Double,
        var withdraw:Int,
        var todayWithdraw:Int,
        var monthWithdraw:Int,
        var monthMoney:Double,
    )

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
     * Only versionCode has a default, and non-default properties follow it, so leaving it out
     * requires the later arguments to be named.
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

    /**
     * Nothing here computes an aspect ratio; a 750-wide, 1000-high image gives height / width =
     * 1.333.
     */
    data class TbGoodsDetail(
        var height: Double,
        var width: Double,
        var img: String,
    )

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
     * Every property defaults, so VideoTask() builds an empty record; id is a String while taskId
     * is an Int.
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

    /**
     * sort holds an ordering value, but nothing in this file sorts VipEquity lists by it.
     */
    data class VipEquity(
        var id: Int,
        var sort: Int,
        var title: String,
        var content: String,
        var image: String,
        var createTime: String,
    )

    /**
     * endTime is kept as text; nothing here parses it or compares it with the current time.
     */
    data class VipInfo(
        var endTime: String,
        var vip: ArrayList<VipPay>,
        var vipEquity: ArrayList<VipEquity>,
    )

    /**
     * tag and createTime come after defaulted properties and have no defaults, so omitting status,
     * timeType, price or realPrice requires named arguments.
     */
    data class VipPay(
        var id: Int,
        var time: Int,
        var type: Int,
        var status: Int = 0,
        var timeType: Int = 0,
        var price: Double = 0.0,
        var realPrice: Double = 0.0,
        var tag: String,
        var createTime: String
    )

    //新增vip订单
    data class VipOrder(
        var payZfb: String,
        var orderNumber: String,
        var price: Double
    )
    /**
     * Two required Ints with no defaults.
     */
    data class WatchAdType(
        var position: Int,
        var type: Int,
    )
    /**
     * money is an Int here, unlike the Double amounts in WalletTotal and AppInfo.
     */
    data class WithdrawInfo(
        var id: Int,
        var orderNumber: String,
        var uid: Int,
        var type: Int, //提现方式
        var money: Int, //提现金额
        var point: Int, // 提现积分
        var alipayName: String,
        var alipayPhone: String,
        var wechatNickname: String,
        var wechatOpenid: String,
        var startTime: String,
        var endTime: String,
        var status: Int,
        var remark: String
    )

  /**
   * All fields are non-null with no defaults, so every value must be supplied when constructing;
   * min and max bound the points of one withdrawal.
   */
  data class WithdrawInfos(
    var point: Int,

    /**
     * 今日积分
     */
    var todayPoint: Int,

    /**
     * 最少提现积分
     */
    var min: Int,

    /**
     * 最多提现积分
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

  /**
   * Paged wrapper with total and page but no pageSize.
   */
  data class WithdrawOrder(
    var total: Int,
    var page: Int,
    var list: ArrayList<WithdrawInfo>,
  )

  /**
   * Carries the WithdrawInfo fields plus userName and userCid, each required and non-null.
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

// Element types of ModelResponse.list and CouponList; nothing reads their contents.
class CouponPlanBean

/**
 * Data and For are nested, not inner, so For() is built with no outer instance, which lets
 * ModelResponse.list name its type ForecastBean.Data.For.
 */
class ForecastBean {
    class Data {
        /**
         * For is not a data class, so equality is identity and two For() instances are never
         * equal.
         */
        class For
    }
}

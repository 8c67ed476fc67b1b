package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

class ModelResponse : Serializable {

    /**
     * Two instances are equal only when all three lists hold equal elements in the same order.
     */
    data class HomeInfo(
        var banner: ArrayList<BannerData>,
        var btnData: ArrayList<ButtonData>,
        var hotActivity: ArrayList<HotActivityData>
    )

    data class HotActivityData(
        var id: Int,
        var title: String,
        var content: String,
        var btn: String,
        var type: Int,
        var status: Int,
        var list: ArrayList<HotActivityInfo>
    ) {
        /**
         * Matches the generated data-class format; list prints through each HotActivityInfo's own
         * toString.
         */
        override fun toString(): String {
            return "HotActivityData(id=$id, title=$title, content=$content, btn=$btn, type=$type, status=$status, list=$list)"
        }
    }

    /**
     * equals and hashCode cover every var property, so changing a field after using an instance as
     * a HashSet element or HashMap key makes it unfindable.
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
        override fun toString(): String {
            return "HotActivityInfo(id=$id, ids=$ids, goodsId=$goodsId, title=$title, dtitle=$dtitle, goodsDesc=$goodsDesc, mainPic=$mainPic, type=$type, originalPrice=$originalPrice, actualPrice=$actualPrice, discounts=$discounts, commissionRate=$commissionRate, couponPrice=$couponPrice, status=$status, commissionCoin=$commissionCoin)"
        }
    }

}

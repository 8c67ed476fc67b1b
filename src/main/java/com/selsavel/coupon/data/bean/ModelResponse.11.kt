package com.selsavel.coupon.data.bean

import java.io.Serializable

class ModelResponse : Serializable {
    /**
     * Counts, times, rates and prices are all non-null strings, so arithmetic or comparison needs
     * parsing first.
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

    data class TabData(var id: Int, var title: String, var type: Int, var status: Int)
    /**
     * todayPoint defaults to 0, but as the first parameter it can be omitted only when point and
     * list are passed by name.
     */
    data class Task(var todayPoint:Int=0, var point: Int, var list: ArrayList<TaskList>)

}

package com.selsavel.coupon.data.bean

import java.io.Serializable
import java.util.ArrayList

// Response models, among them the task data types TaskList, TaskUser and TaskUserInfo.
class ModelResponse : Serializable {

    /**
     * Not Serializable itself: being nested in ModelResponse does not pass that interface on to
     * this class.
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
     * One page of TaskUserInfo rows, with total, pageSize and page carried beside list.
     */
    data class TaskUser(
        var total:Int,
        var pageSize:Int,
        var page:Int,
        var list:ArrayList<TaskUserInfo>

    )

    /**
     * Every field is non-null with no default, so all must be supplied to construct it.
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

}

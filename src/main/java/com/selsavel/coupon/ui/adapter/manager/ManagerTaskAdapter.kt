/*
 * Fills one manager task row by writing its content, uid, nickname, money, ecpm, point, version,
 * channel and creation time as text, then picking an ad type label from item.type.
 */
package com.selsavel.coupon.ui.adapter.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse

/**
 * @ClassName ManagerTaskAdapter
 */
class ManagerTaskAdapter(list: ArrayList<ModelResponse.ManagerTaskInfo>) :
    BaseQuickAdapter<ModelResponse.ManagerTaskInfo, BaseViewHolder>(R.layout.item_manager_task, list) {


    override fun convert(holder: BaseViewHolder, item: ModelResponse.ManagerTaskInfo) {
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_cid, item.uid.toString())
        holder.setText(R.id.item_name, item.nickname)
        // Numbers are shown through toString as they are, with no scaling or rounding.
        holder.setText(R.id.item_money, item.money.toString())
        holder.setText(R.id.item_ecpm, item.ecpm.toString())
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_version, item.version.toString())
        holder.setText(R.id.item_channel, item.channel)
        holder.setText(R.id.item_time,item.createTime)

        // Types 0 to 4 each map to a fixed label. Any other value shows the unknown label, so a
        // recycled row never keeps the previous item's type.
        when (item.type) {
            0 -> holder.setText(R.id.item_ad_type, "穿山甲激励视频")
            1 -> holder.setText(R.id.item_ad_type, "穿山甲插屏视频")
            2 -> holder.setText(R.id.item_ad_type, "优量汇激励视频")
            3 -> holder.setText(R.id.item_ad_type, "百度激励视频")
            4 -> holder.setText(R.id.item_ad_type, "快手激励视频")
            else -> holder.setText(R.id.item_ad_type, "未知")
        }
    }
}

/*
 * Binds withdrawal records to the same item_all_withdraw_info layout used by the manager view.
 * Amount, time, order number, points, remark, channel and status label come from each
 * WithdrawInfo. Every row hides the action button and the UID group, so only the record details
 * are shown.
 */
package com.selsavel.coupon.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import java.util.ArrayList

/**
 * 提现记录
 */
class WithdrawRecordAdapter(list: ArrayList<ModelResponse.WithdrawInfo>) :
    BaseQuickAdapter<ModelResponse.WithdrawInfo, BaseViewHolder>(R.layout.item_all_withdraw_info, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawInfo) {
        holder.setText(R.id.item_time, item.startTime)
        // Divides the stored amount by 100 as a double. For example, 805 shows as 8.05元.
        holder.setText(R.id.item_money, "${item.money.toDouble() / 100}" + "元")
        holder.setText(R.id.item_order, item.orderNumber)
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_status_detail, item.remark)
        holder.setText(R.id.item_user, "用户UID【${item.uid}】")
        // Type 0 gets the Alipay label and any other type gets the WeChat label, both built from
        // alipayName.
        if (item.type == 0) {
            //支付宝
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】支付宝")
        } else {
            //微信
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】微信")
        }
        // Statuses 0 to 5 map to labels; unknown values leave the status blank.
        when (item.status) {
            0 -> {
                //审核中
                holder.setText(R.id.item_status, "审核中")
            }
            1 -> {
                //正在打款
                holder.setText(R.id.item_status, "正在打款")
            }
            2 -> {
                //违规提现
                holder.setText(R.id.item_status, "违规提现")
            }
            3 -> {
                //审核失败
                holder.setText(R.id.item_status, "审核失败")
            }
            4 -> {
                //提现成功
                holder.setText(R.id.item_status, "提现成功")
            }
            5 -> {
                //提现失败
                holder.setText(R.id.item_status, "提现失败")
            }
            else -> {
                //未知
                holder.setText(R.id.item_status, "")
            }
        }
        // Both are hidden for every row, whatever the status or current user.
        holder.setGone(R.id.item_btn, true)
        holder.setGone(R.id.item_user_group, true)

        // The handler forwards a tap only for status 0 items and does nothing when no listener is
        // set.
        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            if (item.status == 0) {
                listener?.setOnItemClick(item)
            }
        }

    }

    /**
     * Receives the record whose button was tapped.
     */
    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.WithdrawInfo)
    }

}

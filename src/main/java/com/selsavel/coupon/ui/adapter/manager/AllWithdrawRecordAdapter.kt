/*
 * Fills one withdrawal-record row with its time, user and uid, amount, order number, points,
 * remark, payout channel and a status label. The row also has an action button that shows only
 * when the record is in status 0 and the current user info has manager equal to 1. Taps on that
 * button go to the listener set through setOnItemClickListener.
 */
package com.selsavel.coupon.ui.adapter.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.data.bean.ModelResponse

/**
 * @ClassName AllWithdrawRecordAdapter
 */
class AllWithdrawRecordAdapter(list: ArrayList<ModelResponse.WithdrawRecord>) :
    BaseQuickAdapter<ModelResponse.WithdrawRecord, BaseViewHolder>(R.layout.item_all_withdraw_info, list) {


    /**
     * Stays null until setOnItemClickListener is called, and while it is null, button taps do
     * nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawRecord) {
        holder.setText(R.id.item_time, item.startTime)
        holder.setVisible(R.id.item_user_group, true)
        holder.setText(R.id.item_user, "${item.userName}(${item.uid})")
        // money is held in hundredths, so 1250 is shown as 12.5 before the unit is appended.
        holder.setText(R.id.item_money, "${item.money.toDouble() / 100}元")
        holder.setText(R.id.item_order, item.orderNumber)
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_status_detail, item.remark)
        // Only type 0 gets the first channel label, and every other type value falls to the
        // second.
        if (item.type == 0) {
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】支付宝")
        } else {
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】微信")
        }
        when (item.status) {
            0 -> holder.setText(R.id.item_status, "审核中")

            1 -> holder.setText(R.id.item_status, "正在打款")

            2 -> holder.setText(R.id.item_status, "违规提现")

            3 -> holder.setText(R.id.item_status, "审核失败")

            4 -> holder.setText(R.id.item_status, "提现成功")

            5 -> holder.setText(R.id.item_status, "提现失败")
            else -> holder.setText(R.id.item_status, "")
        }
        val itemBtn = holder.getView<ShapeTextView>(R.id.item_btn)

        // Visibility is set on every bind, in both branches and when user info is absent, so a
        // recycled view never keeps an earlier row's button.
        appViewModel.userInfo.value?.let { user ->
            if (item.status == 0 && user.manager == 1) itemBtn.setVisible()
            else itemBtn.setGone()
        } ?: run {
            itemBtn.setGone()
        }
        // The status is checked again at tap time, so only records in status 0 reach the listener.
        itemBtn.setOnClickListener {
            if (item.status == 0) listener?.setOnItemClick(item)
        }
    }


    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.WithdrawRecord)
    }
}

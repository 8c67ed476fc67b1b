/*
 * Binds withdrawal records to item_all_withdraw_info rows and adds a review button for managers.
 * Amount, payout channel and status label come from each WithdrawInfo. The manager check reads
 * appViewModel.userInfo when each row is bound, so a change to that value only shows on rows bound
 * afterwards. Taps on the button reach the listener set by setOnItemClickListener, and only for
 * items still under review.
 */
package com.selsavel.coupon.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.appViewModel
import java.util.ArrayList

class WithdrawManagerAdapter(list: ArrayList<ModelResponse.WithdrawInfo>) :
    BaseQuickAdapter<ModelResponse.WithdrawInfo, BaseViewHolder>(R.layout.item_all_withdraw_info, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawInfo) {
        holder.setText(R.id.item_time, item.startTime)
        // The stored amount is divided by 100 as a double. For example, 1250 shows as 12.5元 and
        // 100 shows as 1.0元.
        holder.setText(R.id.item_money, "${item.money.toDouble() / 100}" + "元")
        holder.setText(R.id.item_order, item.orderNumber)
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_status_detail, item.remark)
        holder.setText(R.id.item_user, "用户UID【${item.uid}】")
        // Type 0 is labelled Alipay, and any other type is labelled WeChat. Both labels use the
        // alipayName field.
        if (item.type == 0) {
            //支付宝
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】支付宝")
        } else {
            //微信
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】微信")
        }
        // Statuses 0 to 5 have labels; anything else shows an empty status.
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
        holder.setGone(R.id.item_btn, true)

        val userInfo = appViewModel.userInfo.value
        // A null user or any manager value other than 1 hides the UID group and the button.
        // Managers see the UID, and see the button only while the status is 0.
        if (userInfo != null && userInfo.manager == 1) {
            holder.setVisible(R.id.item_user_group, true)
            if (item.status == 0) {
                holder.setVisible(R.id.item_btn, true)
            } else {
                holder.setGone(R.id.item_btn, true)
            }
        } else {
            holder.setGone(R.id.item_user_group, true)
            holder.setGone(R.id.item_btn, true)
        }

        // The click re-checks status 0, so the listener never receives a finished record even if
        // the button is visible.
        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            if (item.status == 0) {
                listener?.setOnItemClick(item)
            }
        }
    }

    /**
     * Called with the record whose pending button was tapped.
     */
    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.WithdrawInfo)
    }

}

/*
 * Fills one user summary row with a nickname line tagged with uid and login type, point and task
 * counts, and amounts run through formatMoney. It also shows withdrawal totals scaled from
 * hundredths and a round avatar loaded by GlideHelper. Tapping the whole row hands the row
 * position and the item to the listener set with setOnItemClickListener, and with none set, taps
 * are ignored.
 */
package com.selsavel.coupon.ui.adapter.manager

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.tools.helper.StringHelper.formatMoney
import com.selsavel.tools.helper.StringHelper.isNotEmpty

/**
 * @ClassName TaskUserAdapter
 */
class TaskUserAdapter(list: ArrayList<ModelResponse.TaskUserInfo>) :
    BaseQuickAdapter<ModelResponse.TaskUserInfo, BaseViewHolder>(R.layout.item_task_user, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TaskUserInfo) {

        // A non-empty phone picks the first login label, and an empty or missing phone picks the
        // second.
        val loginTypeStr = if (isNotEmpty(item.phone)) "手机号" else "微信"

        // For example, nickname "Ann" with uid 42 and a phone gives "Ann(42)" followed by the
        // bracketed login label.
        holder.setText(R.id.item_nickname, "${item.nickname}(${item.uid})[$loginTypeStr]")

        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_today_point, item.todayPoint.toString())
        holder.setText(R.id.item_task, item.task.toString())
        holder.setText(R.id.item_today_task, item.todayTask.toString())
        holder.setText(R.id.item_ecpm, formatMoney(item.ecpm))
        holder.setText(R.id.item_today_ecpm, formatMoney(item.todayEcpm))
        // Withdrawal totals are in hundredths and are divided by 100.0 without formatting, so 1999
        // shows as 19.99 and 1990 as 19.9.
        holder.setText(R.id.item_withdraw, (item.withdraw / 100.0).toString())
        holder.setText(R.id.item_today_withdraw, (item.todayWithdraw / 100.0).toString())
        holder.setText(R.id.item_withdraw_month, (item.monthWithdraw / 100.0).toString())
        holder.setText(R.id.item_money_month, formatMoney(item.monthMoney))
        holder.setText(R.id.item_money, formatMoney(item.money))
        holder.setText(R.id.item_today_money, formatMoney(item.todayMoney))
        holder.setText(R.id.item_withdraw_point, item.withdrawPoint.toString())
        holder.setText(R.id.item_earn, formatMoney(item.earn))

        val avatar: ImageView = holder.getView(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, item.avatar)

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves or removals made since the row was bound.
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }


    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.TaskUserInfo)
    }
}

/*
 * Renders one day cell of a sign-in calendar: the day number (or "今" for today), a status text and
 * a point marker. What it shows depends on how the cell's time compares with today, with the start
 * of the current month, and with the signed-in user's account creation day from appViewModel.
 * Visibility is set in stages, and the later checks on item.status and on future times override
 * the earlier ones. A cell with an empty time is a blank filler. Taps reach the listener only for
 * days from the month start up to now.
 */
package com.selsavel.coupon.ui.adapter.task

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeRelativeLayout
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.helper.TimeHelper

class SignDateAdapter(list: ArrayList<ModelResponse.UserSignInfo>) :
    BaseQuickAdapter<ModelResponse.UserSignInfo, BaseViewHolder>(
        R.layout.item_sign_date, list
    ) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.UserSignInfo) {
        // Recomputed on every bind, and captured by the click handler below.
        val currentMonthStartTime = TimeHelper.getCurrentMonthStartTime(TimeHelper.getNowTime())
        val group = holder.getView<ShapeRelativeLayout>(R.id.item_date_group)
        if (StringHelper.isNotEmpty(item.time)) {
            val time = TimeHelper.formatTimeToLong(item.time)

            if (TimeHelper.isTodayTime(time)) {
                holder.setText(R.id.item_date, "今")
            } else {
                holder.setText(
                    R.id.item_date, TimeHelper.getDay(time).toString()
                )
            }

            if (TimeHelper.isTodayTime(time)) {
                holder.setTextColor(R.id.item_date, AppHelper.getColors(R.color.textColorGreen))
                holder.setTextColor(R.id.item_status, AppHelper.getColors(R.color.textColorGreen))
                holder.setText(R.id.item_status, "签到")
            } else {
                // A recycled row of today would keep its green date.
                holder.setTextColor(R.id.item_date, Color.BLACK)
                // Days before this month get no marker or status. Within the month, days from
                // midnight of the account creation day onward are offered as "补签" in red. Earlier
                // days, and any day when no user info is loaded, are hidden.
                if (time < currentMonthStartTime) {
                    holder.setGone(R.id.item_point, true)
                    holder.setText(R.id.item_status, "")
                    holder.setGone(R.id.item_status, true)
                } else {
                    val userInfo = appViewModel.userInfo.value
                    userInfo?.let {
                        val createTime = TimeHelper.formatTimeToLong(it.createTime)
                        // Formatting createTime with a 00:00:00 pattern and parsing it back
                        // truncates it to that day's midnight. So for an account created at 15:30,
                        // the cells of its creation day still qualify.
                        if (time >= TimeHelper.formatTimeToLong(
                                TimeHelper.formatTime(
                                    createTime, "yyyy-MM-dd 00:00:00"
                                )
                            )
                        ) {
                            holder.setTextColor(R.id.item_status, AppHelper.getColors(R.color.textColorRed))
                            holder.setText(R.id.item_status, "补签")
                            holder.setTextColor(R.id.item_date, Color.BLACK)
                        } else {
                            holder.setGone(R.id.item_point, true)
                            holder.setText(R.id.item_status, "")
                            holder.setGone(R.id.item_status, true)
                        }
                    } ?: run {
                        holder.setGone(R.id.item_point, true)
                        holder.setText(R.id.item_status, "")
                        holder.setGone(R.id.item_status, true)
                    }
                }
            }


            // Status 0 shows the status text and hides the point; any other status shows the point
            // instead. This runs after the branches above, so it can show a status view they hid,
            // with the empty text they set.
            if (item.status == 0) {
                holder.setGone(R.id.item_point, true)
                holder.setVisible(R.id.item_status, true)
            } else {
                holder.setVisible(R.id.item_point, true)
                holder.setGone(R.id.item_status, true)
            }

            //超过当天的时间全部隐藏
            if (time > System.currentTimeMillis()) {
                holder.setGone(R.id.item_status, true)
            }
        } else {
            holder.setGone(R.id.item_status, true)
            group.setBgColor(Color.WHITE)
            holder.setText(R.id.item_date, "")
            holder.setGone(R.id.item_point, true)
        }

        holder.itemView.setOnClickListener {
            val time = TimeHelper.formatTimeToLong(item.time, "yyyy-MM-dd HH:mm:ss")
            // Both ends of the range are inclusive. Future days and days of earlier months ignore
            // the tap.
            if (time in currentMonthStartTime..System.currentTimeMillis()) {
                listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.UserSignInfo)
    }
}

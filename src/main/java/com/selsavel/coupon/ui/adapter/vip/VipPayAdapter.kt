/*
 * Renders VIP payment plans as selectable rows showing tag, sale price, struck-through original
 * price and duration, styled by each item's status. Tapping a row sets status 0 on every item in
 * the adapter's shared data list and 1 on the tapped one, then redraws all rows, so afterwards
 * exactly one plan is highlighted.
 */
package com.selsavel.coupon.ui.adapter.vip

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeRelativeLayout
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.AppHelper

class VipPayAdapter(list: ArrayList<ModelResponse.VipPay>) :
    BaseQuickAdapter<ModelResponse.VipPay, BaseViewHolder>(R.layout.item_vip_pay, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.VipPay) {
        holder.apply {
            setText(R.id.item_tag, item.tag)
            setText(R.id.item_real_price, "${item.realPrice}")
            getView<TextView>(R.id.item_price).apply {
                text = "原价${item.price}"
                // The strike-through flag is OR-ed in so any other paint flags already on the view
                // are kept.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // timeType 0 shows the duration in days and any other value shows months, e.g. time 3
            // with timeType 1 reads 3个月.
            if (item.timeType == 0) {
                setText(R.id.item_time, "${item.time}天")
            } else {
                setText(R.id.item_time, "${item.time}个月")
            }

            getView<ShapeRelativeLayout>(R.id.item_group).apply {
                // Status 1 marks the selected plan with a pink fill and a red 2dp border, and any
                // other status gets a white fill and a gray 2dp border.
                if (item.status == 1) {
                    setBgColor(Color.parseColor("#FDD6E3"))
                    setStrokeColor(AppHelper.getColors(R.color.textColorRed), AppHelper.dp2px(2))
                } else {
                    setBgColor(AppHelper.getColors(R.color.textColorWhite))
                    setStrokeColor(AppHelper.getColors(R.color.textColorGray), AppHelper.dp2px(2))
                }
                setOnClickListener {
                    // Clearing every item first keeps the selection single, and
                    // notifyDataSetChanged rebinds all rows so the previous highlight disappears.
                    data.forEach {
                        it.status = 0
                    }
                    item.status = 1
                    this@VipPayAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/*
 * Binds each order in the list to one item_goods_order row. Price, coin and image fields are
 * copied straight from OrderInfo, and the shop name gets one of two small icons chosen by
 * shopType. orderStatus is read twice: first to pick the status label, then to decide which action
 * buttons the row shows. Status 0 shows cancel and pay, status 3 shows cancel and appeal, and
 * every other status hides the button group and its divider. Button taps go to the one
 * OnItemClickListener stored by setOnItemClickListener; until it is set, taps do nothing.
 */
package com.selsavel.coupon.ui.adapter.mine

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper
import java.util.ArrayList

class GoodsOrderAdapter(list: ArrayList<ModelResponse.OrderInfo>) :
    BaseQuickAdapter<ModelResponse.OrderInfo, BaseViewHolder>(R.layout.item_goods_order, list) {

    /**
     * Read when a button is tapped, not when the row is bound, so a listener set after binding
     * still receives clicks.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: ModelResponse.OrderInfo) {
        holder.setText(R.id.tvGoodsName, item.title)
        holder.setText(R.id.tvCouponPrice, item.actualPrice.toString())
        val tvPrice: TextView = holder.getView(R.id.tvPrice)
        tvPrice.text = "原价￥" + item.originalPrice + "元"
        // Assigning the flags draws the original price struck through, so it reads as the price
        // before the coupon.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        holder.setText(R.id.item_pay_coin, "实付：" + item.payCoin + "萌豆")
        val ivGoodsImage: ImageView = holder.getView(R.id.ivGoodsImage)
        GlideHelper.loadImage(ivGoodsImage, item.mainPic)
        // Only shopType 1 gets the first icon; 0 and any other value get the second.
        if (item.shopType == 1) {
            holder.setText(
                R.id.tvShopName,
                TextAndPictureHelper.getText(context, item.shopName, R.mipmap.icon_tm_text_small)
            )
        } else {
            holder.setText(
                R.id.tvShopName,
                TextAndPictureHelper.getText(context, item.shopName, R.mipmap.icon_tb_text_small)
            )
        }
        // Covers statuses 0 to 7; a value outside that range sets no status label.
        when (item.orderStatus) {
            0 -> {
                holder.setText(R.id.item_order_status, "待支付")
            }
            1 -> {
                holder.setText(R.id.item_order_status, "待审核")
            }
            2 -> {
                holder.setText(R.id.item_order_status, "待发货")
            }
            3 -> {
                holder.setText(R.id.item_order_status, "审核失败")
            }
            4 -> {
                holder.setText(R.id.item_order_status, "已发货")
            }
            5 -> {
                holder.setText(R.id.item_order_status, "已完成")
            }
            6 -> {
                holder.setText(R.id.item_order_status, "正在申诉")
            }
            7 -> {
                holder.setText(R.id.item_order_status, "已取消")
            }
        }
        // Visibility is set explicitly on every branch because rows are recycled. A row hidden
        // here can later be rebound to status 0 or 3, and the helpers then show the group and
        // divider again.
        when (item.orderStatus) {
            0 -> {
                //待支付：取消，支付
                initShowPayBtn(item, holder)
            }
            3 -> {
                //审核失败：取消，申诉
                initShowAppealBtn(item, holder)
            }
            else -> {
                //待审核，待发货，正在申诉
                //已发货，已完成，已取消
                holder.setGone(R.id.item_btn_group, true)
                holder.setGone(R.id.line, true)
            }
        }
    }

    //待支付：取消，支付
    private fun initShowPayBtn(item: ModelResponse.OrderInfo, holder: BaseViewHolder) {
        // Sets all four buttons and both containers, because the recycled view may still hold the
        // visibility left by another status.
        holder.setVisible(R.id.item_btn_group, true)
        holder.setVisible(R.id.line, true)
        holder.setGone(R.id.item_btn_receive, true)
        holder.setGone(R.id.item_btn_appeal, true)
        holder.setVisible(R.id.item_btn_cancel, true)
        holder.setVisible(R.id.item_btn_pay, true)

        // The click handler is replaced on each bind and captures this item, so a recycled row
        // reports the order it currently shows.
        holder.getView<ShapeTextView>(R.id.item_btn_cancel).setOnClickListener {
            listener?.setOnCancelClick(item)
        }
        holder.getView<ShapeTextView>(R.id.item_btn_pay).setOnClickListener {
            listener?.setOnPayClick(item)
        }
    }

    //审核失败：取消，申诉
    private fun initShowAppealBtn(item: ModelResponse.OrderInfo, holder: BaseViewHolder) {
        holder.setVisible(R.id.item_btn_group, true)
        holder.setVisible(R.id.line, true)
        holder.setGone(R.id.item_btn_receive, true)
        holder.setVisible(R.id.item_btn_appeal, true)
        holder.setVisible(R.id.item_btn_cancel, true)
        holder.setGone(R.id.item_btn_pay, true)

        holder.getView<ShapeTextView>(R.id.item_btn_cancel).setOnClickListener {
            listener?.setOnCancelClick(item)
        }
        holder.getView<ShapeTextView>(R.id.item_btn_appeal).setOnClickListener {
            listener?.setOnAppealClick(item)
        }
    }

    /**
     * Cancel can come from status 0 or 3 rows, pay only from status 0 and appeal only from status
     * 3.
     */
    interface OnItemClickListener {
        fun setOnCancelClick(item: ModelResponse.OrderInfo)
        fun setOnAppealClick(item: ModelResponse.OrderInfo)
        fun setOnPayClick(item: ModelResponse.OrderInfo)
    }

}

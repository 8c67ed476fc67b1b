/*
 * Fills a goods row from a GoodsSimpleInfo: title, coupon and commission labels, the actual price,
 * a struck-through original price, a rounded image, and the shop name with a store-type icon. On
 * every bind, each optional label is either set and shown or cleared and hidden, so recycled rows
 * carry nothing over. Row taps go to the listener, if one is set.
 */
package com.selsavel.coupon.ui.adapter.shop

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper

class GoodsItemAdapter(list: ArrayList<ModelResponse.GoodsSimpleInfo>) :
    BaseQuickAdapter<ModelResponse.GoodsSimpleInfo, BaseViewHolder>(
        R.layout.item_goods_info, list
    ) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.GoodsSimpleInfo) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_shop, item.title)
        // A positive coupon shows both the coupon label and the original price. Zero or less hides
        // both, leaving only the actual price.
        if (item.couponPrice > 0) {
            holder.setText(
                R.id.item_coupon, "券${item.couponPrice}元"
            )
            holder.setVisible(R.id.item_coupon, true)
            holder.setVisible(R.id.item_price, true)
        } else {
            holder.setText(R.id.item_coupon, "")
            holder.setGone(R.id.item_coupon, true)
            holder.setGone(R.id.item_price, true)
        }

        var mainPic = item.mainPic
        if (!TextUtils.isEmpty(mainPic)) {
            //为了保险，需要判断是否有http
            if (!mainPic.startsWith("https:")) {
                if (mainPic.startsWith("http:")) {
                    mainPic = mainPic.replace("http:", "https:")
                } else {
                    mainPic = "https:$mainPic"
                }
            }
        }

        // The last argument is the corner radius handed to GlideHelper.
        GlideHelper.loadWithRoundCorner(holder.getView<ImageView>(R.id.item_icon), mainPic, 8)

        holder.getView<TextView>(R.id.item_shop).apply {
            text = if (item.shopType == 1) {
                TextAndPictureHelper.getText(this.context, item.shopName, R.mipmap.icon_tm_text_small)
            } else {
                TextAndPictureHelper.getText(this.context, item.shopName, R.mipmap.icon_tb_text_small)
            }
        }

        // Follows the same show-or-hide rule as the coupon label, keyed on a positive
        // commissionCoin.
        if (item.commissionCoin > 0) {
            holder.setText(
                R.id.item_return_money, "返${item.commissionCoin}萌豆"
            )
            holder.setVisible(R.id.item_return_money, true)
        } else {
            holder.setText(R.id.item_return_money, "")
            holder.setGone(R.id.item_return_money, true)
        }

        holder.setText(R.id.item_use_coupon_price, item.actualPrice.toString())

        holder.getView<TextView>(R.id.item_price).apply {
            text = "￥${item.originalPrice}"
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo)
    }
}

/*
 * Fills one favorited goods card with a rounded main picture, the title, and the shop name joined
 * to an inline image by TextAndPictureHelper. It adds coupon and commission badges, the actual
 * price and a struck-through original price. It also shows a coupon deadline, found by parsing
 * couponEndTime with the pattern yyyy-MM-dd HH:mm:ss and comparing it with the current clock. A
 * tap on the card passes the item to the listener set through setOnItemClickListener, and nothing
 * happens if none is set.
 */
package com.selsavel.coupon.ui.adapter.mine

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
import com.selsavel.tools.helper.TimeHelper

/**
 * @ClassName FavoriteTbGoodsAdapter
 */
class FavoriteTbGoodsAdapter(list: ArrayList<ModelResponse.FavoriteGoodsInfo>) :
    BaseQuickAdapter<ModelResponse.FavoriteGoodsInfo, BaseViewHolder>(
        R.layout.item_favorite_taobao,
        list
    ) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FavoriteGoodsInfo) {
        val iconImage = holder.getView<ImageView>(R.id.collectTb_icon)
        GlideHelper.loadWithRoundCorner(iconImage, item.mainPic, 6)

        holder.setText(R.id.collectTb_title, item.title)
        holder.setText(
            R.id.collectTb_shop,
            TextAndPictureHelper.getText(context, item.shopName, R.mipmap.icon_tm_text_small)
        )


        // A coupon price of zero or less hides both the coupon badge and the original price, so
        // only the actual price stays visible.
        if (item.couponPrice > 0) {
            holder.setText(R.id.collectTb_coupon, "券${item.couponPrice}元")
            holder.setVisible(R.id.collectTb_coupon, true)
            holder.setVisible(R.id.collectTb_price, true)
        } else {
            holder.setGone(R.id.collectTb_coupon, true)
            holder.setGone(R.id.collectTb_price, true)
        }

        val commissionCoin = item.commissionCoin
        if (commissionCoin > 0) {
            holder.setText(R.id.collectTb_return_money, "返${commissionCoin}萌豆")
            holder.setVisible(R.id.collectTb_return_money, true)
        } else {
            // The text is cleared as well as hidden, so a recycled view cannot carry another
            // item's commission.
            holder.setText(R.id.collectTb_return_money, "")
            holder.setGone(R.id.collectTb_return_money, true)
        }

        holder.setText(
            R.id.collectTb_useCoupon_price,
            item.actualPrice.toString()
        )

        // The original price text is written even when the view was hidden above. The flag is ORed
        // in, so binding again leaves it set exactly once.
        val originTextView = holder.getView<TextView>(R.id.collectTb_price)
        originTextView.text = "原价￥${item.originalPrice}元"
        // This adds the strike-through flag to the original-price paint.
        originTextView.paint.flags = originTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


        val couponEndTime = item.couponEndTime
        if (!TextUtils.isEmpty(couponEndTime)) {
            val endTime = TimeHelper.formatTimeToLong(couponEndTime, "yyyy-MM-dd HH:mm:ss")
            // An end time equal to the current millisecond already counts as expired.
            if (System.currentTimeMillis() >= endTime) {
                holder.setText(R.id.collectTb_endTime, "已过期")
            } else {
                // Only the current year's prefix is stripped. End times in any other year keep
                // their year.
                holder.setText(
                    R.id.collectTb_endTime,
                    "截止时间\n${couponEndTime.replace("${TimeHelper.getYear(System.currentTimeMillis())}-", "")}"
                )
            }
        } else {
            // An empty end time leaves the label blank instead of showing it as expired, and it
            // also clears text left over from a recycled view.
            holder.setText(R.id.collectTb_endTime, "")
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }


    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.FavoriteGoodsInfo)
    }
}

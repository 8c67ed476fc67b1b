/*
 * Shows an ad ordering list in which each row gets its 1-based place, a two-line label and a
 * tinted background chosen by item.type. Each row also has a close icon that is visible only for
 * items with status 0. Tapping the close icon removes that item from the adapter's data and
 * redraws the whole list, which also renumbers the rows.
 */
package com.selsavel.coupon.ui.adapter.mine

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse

/**
 * @ClassName AdSortAdapter
 */
class AdSortAdapter(list: ArrayList<ModelResponse.AdSort>) :
    BaseQuickAdapter<ModelResponse.AdSort, BaseViewHolder>(R.layout.item_ad_sort, list) {


    override fun convert(holder: BaseViewHolder, item: ModelResponse.AdSort) {
        if (item.status == 0) holder.setVisible(R.id.item_close, true)
        else holder.setGone(R.id.item_close, true)

        // Position 0 is shown as 1, and these numbers only stay correct because a removal below
        // rebinds every row.
        holder.setText(R.id.item_index, (holder.absoluteAdapterPosition + 1).toString())

        when (item.type) {
            0 -> {
                holder.setText(R.id.item_content, "穿山甲\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33FF0000"))
            }

            1 -> {
                holder.setText(R.id.item_content, "穿山甲\n插屏")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#3300FF00"))
            }

            2 -> {
                holder.setText(R.id.item_content, "优量汇\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#330000FF"))
            }

            3 -> {
                holder.setText(R.id.item_content, "百度\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33FF00FF"))
            }

            4 -> {
                holder.setText(R.id.item_content, "快手\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33FFFF00"))
            }
            else -> {
                holder.setText(R.id.item_content, "未知")
                // Unknown types fall back to a color resource, so a recycled row does not keep an
                // earlier row's tint.
                holder.setBackgroundResource(R.id.item_group, R.color.viewBackground)
            }
        }

        holder.getView<ImageView>(R.id.item_close).setOnClickListener {
            data.remove(item)
            // A full refresh is used so every remaining row is rebound and renumbered. For
            // example, after removing the third of five items, the last two rows show 3 and 4.
            notifyDataSetChanged()
        }
    }
}

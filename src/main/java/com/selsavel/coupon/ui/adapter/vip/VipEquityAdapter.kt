/*
 * Binds each VIP equity item to the item_vip_equity row, putting its title and content into text
 * views and loading its image through GlideHelper.
 */
package com.selsavel.coupon.ui.adapter.vip

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper

class VipEquityAdapter(list: ArrayList<ModelResponse.VipEquity>) :
    BaseQuickAdapter<ModelResponse.VipEquity, BaseViewHolder>(R.layout.item_vip_equity, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.VipEquity) {
        holder.apply {
            setText(R.id.item_title, item.title)
            setText(R.id.item_content, item.content)
            // The image view is fetched from the holder of the row being bound, so a recycled row
            // gets the current item's image.
            GlideHelper.loadImage(getView<ImageView>(R.id.item_image), item.image)
        }
    }
}

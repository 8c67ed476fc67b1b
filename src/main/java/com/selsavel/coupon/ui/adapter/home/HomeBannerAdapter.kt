/*
 * Shows banner images in a list and forwards a tap on an image to one optional listener. The
 * listener is stored in a field that is read at click time, so setting it after rows are bound
 * still works for later taps.
 */
package com.selsavel.coupon.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper

/***
 * 首页图片轮播控件
 */
class HomeBannerAdapter(list:ArrayList<ModelResponse.BannerData>) : BaseQuickAdapter<ModelResponse.BannerData, BaseViewHolder>(R.layout.item_home_banner,list) {
    /**
     * Null until setOnItemClickListener is called, so clicks before that do nothing.
     */
    private var listener : OnItemClickListener ? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.BannerData) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(imageView,item.url)
        // The handler goes on the image view, not the whole row, and captures the bound item.
        // Rebinding a recycled row replaces it with the current banner.
        imageView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(item : ModelResponse.BannerData)
    }
}

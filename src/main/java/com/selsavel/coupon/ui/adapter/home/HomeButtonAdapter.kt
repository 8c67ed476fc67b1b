/*
 * Shows home buttons as an icon loaded through GlideHelper plus a title, and reports row taps to
 * one optional listener. The listener field is read only when a tap happens, so it can be set
 * before or after binding.
 */
package com.selsavel.coupon.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper

/***
 * 首页按钮控件
 */
class HomeButtonAdapter(list:ArrayList<ModelResponse.ButtonData>) : BaseQuickAdapter<ModelResponse.ButtonData, BaseViewHolder>(R.layout.item_home_button,list) {
    private var listener : OnItemClickListener ? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ButtonData) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(imageView,item.url)
        holder.setText(R.id.item_btn,item.title)
        // Here the whole row is clickable. The lambda captures this item, and rebinding a recycled
        // row replaces it with the new one.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(item:ModelResponse.ButtonData)
    }

}

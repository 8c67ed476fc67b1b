/*
 * Binds one goods item inside a hot-activity row: a rounded main image, the title, an optional
 * coin reward label and the actual price. Row taps go to one optional listener, which the parent
 * adapter sets.
 */
package com.selsavel.coupon.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.GlideHelper

/***
 * 首页滚动控件-二级
 */
class HomeHotActivityInfoAdapter(list:ArrayList<ModelResponse.HotActivityInfo>) : BaseQuickAdapter<ModelResponse.HotActivityInfo, BaseViewHolder>(R.layout.item_home_carousel_info,list) {

    private var listener : OnItemClickListener ? = null

    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotActivityInfo) {
        val imageView = holder.getView<ImageView>(R.id.homeItem_image)
        GlideHelper.loadWithRoundCorner(imageView,item.mainPic,10)
        holder.setText(R.id.homeItem_title,item.title)

        val commissionCoin = item.commissionCoin
        // The reward label appears only for a positive coin count, so 12 gives "返12萌豆". For 0 or
        // less, the text is cleared and the view is set gone, so a recycled row keeps no stale
        // label and the label takes no space.
        if (commissionCoin > 0){
            holder.setText(R.id.homeItem_return_money,"返${commissionCoin}萌豆")
            holder.setVisible(R.id.homeItem_return_money,true)
        }else{
            holder.setText(R.id.homeItem_return_money,"")
            holder.setGone(R.id.homeItem_return_money,true)
        }
        // The price is shown through toString with no formatting applied.
        holder.setText(R.id.homeItem_price,item.actualPrice.toString())
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(info:ModelResponse.HotActivityInfo)
    }
}

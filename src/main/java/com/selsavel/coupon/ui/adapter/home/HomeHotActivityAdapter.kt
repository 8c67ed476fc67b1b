/*
 * Binds each hot-activity entry to a row with a title, content and a button, and nests a
 * horizontal list of its goods inside that row. Taps from both levels end in the one listener held
 * here. The button reports the entry's type and title, and a goods tap in the nested adapter is
 * relayed with that item's ids and goodsId.
 */
package com.selsavel.coupon.ui.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.init
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse

/***
 * 首页滚动控件-一级
 */
class HomeHotActivityAdapter(list:ArrayList<ModelResponse.HotActivityData>) : BaseQuickAdapter<ModelResponse.HotActivityData, BaseViewHolder>(R.layout.item_home_carousel,list) {
    private var listener : OnItemClickListener ? = null

    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotActivityData) {
        holder.setText(R.id.item_title,item.title)
        holder.setText(R.id.item_content,item.content)
        holder.setText(R.id.item_btn,item.btn)
        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            listener?.setOnGoodTypeClick(item.type,item.title)
        }
        val infoRecyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
        // A new inner adapter and layout manager are made on every bind, so a recycled row drops
        // the previous entry's goods and click handler.
        val infoAdapter = HomeHotActivityInfoAdapter(item.list)
        infoRecyclerView.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false),infoAdapter)
        // The relay reads this adapter's listener at tap time, so a listener set later is still
        // used.
        infoAdapter.setOnItemClickListener(object : HomeHotActivityInfoAdapter.OnItemClickListener{
            override fun setOnItemClick(info: ModelResponse.HotActivityInfo) {
                listener?.setOnGoodsClick(info.ids,info.goodsId)
            }
        })
    }

    interface OnItemClickListener{
        fun setOnGoodTypeClick(type:Int,title:String)
        fun setOnGoodsClick(ids:Int,goodsId:String)
    }
}

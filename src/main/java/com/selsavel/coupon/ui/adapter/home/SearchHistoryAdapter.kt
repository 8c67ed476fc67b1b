/*
 * Shows each search history word as a row and reports both a tap and a long press on it, with the
 * word, to one optional listener.
 */
package com.selsavel.coupon.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R

class SearchHistoryAdapter(list:ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search,list) {
    private var listener : OnItemClickListener ? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_word,item)
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
        // Returning true consumes the long press even when no listener is set, so it is not also
        // handled as a normal click.
        holder.itemView.setOnLongClickListener {
            listener?.setOnItemLongClick(item)
            true
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(item:String)
        fun setOnItemLongClick(item:String)
    }
}

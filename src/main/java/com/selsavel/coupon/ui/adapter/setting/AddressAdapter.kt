/*
 * Binds each address entry to an item_address row (region line, street line, name with phone, and
 * a status tag) and passes taps to the listener set through setOnItemClickListener. Taps made
 * before a listener is set are dropped by the null-safe calls.
 */
package com.selsavel.coupon.ui.adapter.setting

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse

class AddressAdapter(list: ArrayList<ModelResponse.AddressInfo>) :
    BaseQuickAdapter<ModelResponse.AddressInfo, BaseViewHolder>(
        R.layout.item_address, list
    ) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.AddressInfo) {
        holder.setText(
            R.id.item_address_1, "${item.province} ${item.city} ${item.district}"
        )
        holder.setText(
            R.id.item_address_2, item.address
        )
        holder.setText(R.id.item_name, "${item.name} ${item.phone}")
        // Only status 1 shows the tag. Any other value hides it, so a recycled row never keeps the
        // tag of an earlier item.
        if (item.status == 1) {
            holder.setVisible(R.id.item_status, true)
        } else {
            holder.setGone(R.id.item_status, true)
        }

        // The edit icon and the whole row are separate click targets, and each passes the bound
        // item.
        holder.getView<ImageView>(R.id.item_edit).setOnClickListener {
            listener?.setOnEditClick(item)
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.AddressInfo)
        fun setOnEditClick(item: ModelResponse.AddressInfo)
    }
}

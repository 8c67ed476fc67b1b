/*
 * Binds each point record to a history row, showing its content, creation time and a signed point
 * amount.
 */
package com.selsavel.coupon.ui.adapter.coin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse

class CoinHistoryAdapter(list:ArrayList<ModelResponse.PointInfo>) : BaseQuickAdapter<ModelResponse.PointInfo, BaseViewHolder>(R.layout.item_coin_history,list) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.PointInfo) {
        holder.setText(R.id.item_title,item.content)
        holder.setText(R.id.item_time,item.createTime)
        // Only positive amounts get an explicit plus sign. Negative values already carry their
        // minus from the string template, and zero shows as plain 0, so 5 gives "+5" and -3 gives
        // "-3".
        if (item.point > 0){
            holder.setText(R.id.item_point,"+${item.point}")
        }else{
            holder.setText(R.id.item_point,"${item.point}")
        }
    }
}

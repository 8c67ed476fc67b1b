/*
 * Binds each invite record to an item_invite_user row. The row shows a masked phone number, the
 * rebate level with its points and a validity label. Level and validity are read from separate
 * fields and are set independently.
 */
package com.selsavel.coupon.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.tools.helper.StringHelper
import java.util.ArrayList

class InviteUserAdapter(list: ArrayList<ModelResponse.InviteInfo>) :
    BaseQuickAdapter<ModelResponse.InviteInfo, BaseViewHolder>(R.layout.item_invite_user, list) {



    override fun convert(holder: BaseViewHolder, item: ModelResponse.InviteInfo) {
        //11位手机号只显示前三位和后四位，中间用星号代替

        if (StringHelper.isNotEmpty(item.phone)&&item.phone.length==11){
            val item_phone = item.phone.substring(0, 3)+" **** "+item.phone.substring(7,11)
            holder.setText(R.id.item_phone,item_phone)
        }else{
            holder.setText(R.id.item_phone,item.phone)
        }
        // A level of 1, 2 or 3 picks signPoint1, signPoint2 or signPoint3 for the points column.
        // Any other level blanks the level and shows 0 points.
        when (item.num) {
            1 -> {
                //一级返利
                holder.setText(R.id.item_num,  item.num.toString())
                holder.setText(R.id.item_point, item.signPoint1.toString())
            }
            2 -> {
                //二级返利
                holder.setText(R.id.item_num, item.num.toString())
                holder.setText(R.id.item_point,  item.signPoint2.toString())
            }
            3 -> {
                //三级返利
                holder.setText(R.id.item_num, item.num.toString())
                holder.setText(R.id.item_point, item.signPoint3.toString())
            }
            else -> {
                //邀请无效
                holder.setText(R.id.item_num, "")
                holder.setText(R.id.item_point, "0")
            }
        }
        // Only status 0 counts as a valid invite; every other value gets the invalid label,
        // whatever the level.
        if (item.status == 0) {
            holder.setText(R.id.item_status, "邀请有效")

        } else {
            holder.setText(R.id.item_status, "邀请无效")

        }
    }

}

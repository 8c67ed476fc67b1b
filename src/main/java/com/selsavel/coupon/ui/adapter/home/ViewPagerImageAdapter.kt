/*
 * Binds each url to a page in the large image viewer. It loads the url as an image and shows a
 * play icon over video urls.
 */
package com.selsavel.coupon.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.tools.helper.StringHelper

/***
 * 大图查看，大 ViewPager 的 adapter
 */
class ViewPagerImageAdapter(list:ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_viewpager_image,list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(imageView, item)
        // A url counts as video only if it ends in ".mp4" or contains ".mp4?appKey". Any other
        // string hides the icon through setGone, so a recycled page loses a stale icon.
        if (StringHelper.isNotEmpty(item) && (item.endsWith(".mp4") || item.contains(".mp4?appKey"))){
            holder.setVisible(R.id.item_play,true) // 播放键：gone or visible
        }else{
            holder.setGone(R.id.item_play,true) // 播放键：gone or visible
        }
    }

}

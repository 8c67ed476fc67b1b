/*
 * Lays out goods detail images at screen width, with the height scaled from the downloaded bitmap.
 * Each bind tags the ImageView with its url, asks GlideHelper for the bitmap, and in the callback
 * sizes the view from the bitmap before showing it. Rows with an empty url or a tiny bitmap are
 * collapsed to zero height.
 */
package com.selsavel.coupon.ui.adapter.home

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.GlideHelper
import com.selsavel.tools.helper.StringHelper

/***
 * 淘宝商品详情说明图
 */
class TbGoodsDetailAdapter(list:ArrayList<ModelResponse.TbGoodsDetail>) : BaseQuickAdapter<ModelResponse.TbGoodsDetail, BaseViewHolder>(R.layout.item_goods_detail_image,list){
    override fun convert(holder: BaseViewHolder, item: ModelResponse.TbGoodsDetail) {
        val img = item.img
        val imageView = holder.getView<ImageView>(R.id.item_image)
        val imageWidth = AppHelper.widthPixels                             // 屏幕宽度，也是最大宽度
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        // Marks the url the row shows now, so a late bitmap for an item the row held before is
        // dropped.
        imageView.tag = img
        if (StringHelper.isNotEmpty(img)){
            GlideHelper.loadBitmap(img, object : GlideHelper.OnLoadListener {
                override fun loadBitmap(bitmap: Bitmap?) {
                    // A null bitmap leaves the layout params and the shown image as they were.
                    if (bitmap != null && imageView.tag == img){
                        val width = bitmap.width
                        val height = bitmap.height
                        // Any bitmap under 100 pixels in area is collapsed, so 9x9=81 is dropped
                        // while 10x10=100 is kept.
                        if (width*height < 100) {                                     // 占位图（极小），删去
                            layoutParams.width = imageWidth
                            layoutParams.height = 0
                            imageView.setLayoutParams(layoutParams)
                            imageView.setImageDrawable(null)
                        }else{                                                      // 按屏幕宽度等比缩放显示
                            layoutParams.width = imageWidth
                            // The height keeps the aspect ratio at screen width. With a width of
                            // 1080 and a 750x1500 bitmap, 1080/750*1500 gives 2160. Dividing in
                            // double avoids integer truncation before the multiply.
                            layoutParams.height = (imageWidth * 1.0 / width * height).toInt()
                            imageView.setLayoutParams(layoutParams)
                            // GIF urls, matched by suffix or by ".gif?" before a query, are loaded
                            // again through loadGif, so the fetched bitmap only sets the size.
                            if (img.endsWith(".gif")||img.contains(".gif?")){
                                GlideHelper.loadGif(imageView, img)
                            }else{
                                imageView.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            })
        }else{
            // An empty url collapses the row the same way as a tiny bitmap and clears any image a
            // recycled view still shows.
            layoutParams.width = imageWidth
            layoutParams.height = 0
            imageView.setLayoutParams(layoutParams)
            imageView.setImageDrawable(null)
        }
    }
}

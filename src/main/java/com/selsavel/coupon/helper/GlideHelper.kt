/*
 * Wraps Glide requests that load images, video frames, GIFs and bitmaps into ImageViews or
 * callbacks, each with its own crop, rounding, blur and caching settings. Most requests are built
 * on the application context from MyApplication.instance. Only the two-argument loadVideoImage and
 * loadVideoImageNoCache use Glide.with(imageView). Rounded corners are given in dp and converted
 * with AppHelper.dp2px. Several overloads only forward to the fuller method with a fixed corner or
 * placeholder value.
 */
package com.selsavel.coupon.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsavel.coupon.MyApplication
import com.selsavel.tools.R
import jp.wasabeef.glide.transformations.BlurTransformation

object GlideHelper {
    
    fun clearAllCache() {
        // clearMemory runs on the main thread, clearDiskCache off it.
        Handler(Looper.getMainLooper()).post { Glide.get(MyApplication.instance).clearMemory() }
        Thread { Glide.get(MyApplication.instance).clearDiskCache() }.start()
    }
    
    /**
     * 加载视频截图，跳过内存缓存
     */
    fun loadVideoImageNoCache(imageView: ImageView, url: Any) {
        // frame(1000000) is Glide's video frame time in microseconds, so the thumbnail is taken
        // one second in. Memory cache is skipped, but DiskCacheStrategy.ALL still keeps it on
        // disk.
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(1000000)
            .centerCrop()
        
        Glide.with(imageView)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }
    
    /**
     * 加载url 视频截图
     */
    fun loadVideoImage(imageView: ImageView, url: Any) {
        val options = RequestOptions()
            .frame(1000000)
            .centerCrop()
        
        // Loaded as a bitmap, with the shared placeholder used both while loading and on error.
        Glide.with(imageView)
            .setDefaultRequestOptions(options)
            .asBitmap()
            .load(url)
            .error(R.mipmap.icon_placeholder)
            .placeholder(R.mipmap.icon_placeholder)
            .into(imageView)
    }
    
    /**
     * 加载url 视频截图
     */
    fun loadVideoImage(imageView: ImageView, url: Any, corner: Int) {
        try {
            val options = RequestOptions()
                .frame(1000000)
                .centerCrop()
            // The later apply replaces the centerCrop transform from the default options with
            // CenterCrop followed by corner rounding. Exceptions thrown while building the request
            // are printed and then ignored.
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(AppHelper.dp2px(corner)))
            
            Glide.with(MyApplication.instance)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(url)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(requestOptions)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载图片
     */
    fun loadImage(imageView: ImageView, url: Any) {
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)
    }
    
    /**
     * 加载图片
     */
    fun loadImageNoCache(imageView: ImageView, url: Any) {
        // Neither the memory cache nor the disk cache is used, so every call fetches the source
        // again.
        Glide.with(MyApplication.instance)
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)
    }
    
    fun loadCircleAvatar(imageView: ImageView, url: Any) {
        // A placeholder of 0 selects the branch with no placeholder or error drawable.
        loadCircleAvatar(imageView, url, 0)
    }
    
    /**
     * 头像模糊
     */
    fun loadCircleBlurAvatar(imageView: ImageView, url: Any, blur: Int) {
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop(), CircleCrop(), BlurTransformation(blur, blur)))
            .into(imageView)
    }
    
    /**
     * 图片模糊
     */
    fun loadBlurImage(imageView: ImageView, url: Any, blur: Int) {
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop(), BlurTransformation(blur, blur)))
            .into(imageView)
    }
    
    /**
     * 图片模糊
     */
    fun loadBlurImage(imageView: ImageView, bitmap: Bitmap?, blur: Int) {
        // A null bitmap is ignored; no transform other than blur is applied, so the image is not
        // cropped.
        if (bitmap != null) {
            Glide.with(MyApplication.instance)
                .load(bitmap)
                .apply(RequestOptions().transform(BlurTransformation(blur, blur)))
                .into(imageView)
        }
    }
    
    /**
     * 头像
     */
    fun loadCircleAvatar(imageView: ImageView, url: Any, placeholder: Int) {
        // Zero means no placeholder resource; any other value is used for both the loading and
        // error drawables.
        if (placeholder == 0) {
            Glide.with(MyApplication.instance)
                .load(url)
                .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                .into(imageView)
        } else {
            Glide.with(MyApplication.instance)
                .load(url)
                .error(placeholder)
                .placeholder(placeholder)
                .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                .into(imageView)
        }
    }
    
    /**
     * 加载url图片
     */
    fun loadWithRoundCorner(imageView: ImageView, image: Any, corner: Int) {
        try {
            Glide.with(MyApplication.instance)
                .asBitmap()
                .load(image)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AppHelper.dp2px(corner))))
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 加载图片为 Bitmap
     */
    fun loadBitmap(url: Any?, listener: OnLoadListener) {
        // A null url returns at once and the listener is never called.
        if (url == null) {
            return
        }
        
        Glide.with(MyApplication.instance)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener.loadBitmap(resource)
                }
                
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
    
    fun loadGif(url: Any?, view: ImageView) {
        // Both two-argument forms round the GIF with a fixed 1 dp corner.
        loadGif(view, url, 1)
    }
    
    fun loadGif(view: ImageView, url: Any?) {
        loadGif(view, url, 1)
    }
    
    
    fun loadGif(view: ImageView, url: Any?, corner: Int) {
        // A null url is ignored, with no placeholder shown.
        if (url != null) {
            Glide.with(MyApplication.instance)
                .asGif()
                .load(url)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AppHelper.dp2px(corner))))
                .into(view)
        }
    }
    
    
    interface OnLoadListener {
        /**
         * The parameter is nullable, but loadBitmap only calls this with a bitmap Glide has
         * finished loading.
         */
        fun loadBitmap(bitmap: Bitmap?)
    }
}

package com.selsavel.common.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

object TextAndPictureHelper {

    /**
     * The text led by the picture resId, e.g. a shop-type logo before a shop name. Without a
     * context only the text is returned.
     */
    fun getText(context: Context?, text: String?, resId: Int): CharSequence {
        val content = text ?: ""
        if (context == null) return content
        val spannable = SpannableString("  $content")
        spannable.setSpan(ImageSpan(context, resId, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}

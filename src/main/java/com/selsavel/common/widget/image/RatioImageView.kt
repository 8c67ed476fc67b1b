package com.selsavel.common.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selsavel.common.R

/**
 * An ImageView whose height follows its measured width by a ratio: ratio_width:ratio_height, or
 * riv_width_to_height_ratio (width / height), or riv_height_to_width_ratio (height / width).
 * Without a ratio it measures like a plain ImageView.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Height divided by width; 0 when no ratio is set.
     */
    private var heightToWidth = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView, defStyleAttr, 0)
        try {
            val ratioWidth = a.getFloat(R.styleable.RatioImageView_ratio_width, 0f)
            val ratioHeight = a.getFloat(R.styleable.RatioImageView_ratio_height, 0f)
            val widthToHeight = a.getFloat(R.styleable.RatioImageView_riv_width_to_height_ratio, 0f)
            heightToWidth = when {
                ratioWidth > 0 && ratioHeight > 0 -> ratioHeight / ratioWidth
                widthToHeight > 0 -> 1 / widthToHeight
                else -> a.getFloat(R.styleable.RatioImageView_riv_height_to_width_ratio, 0f)
            }
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (heightToWidth > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, (width * heightToWidth).toInt())
        }
    }
}

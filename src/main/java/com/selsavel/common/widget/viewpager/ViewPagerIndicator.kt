package com.selsavel.common.widget.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of rounded bars, one per page of a ViewPager2; the current page's bar is wider and
 * opaque white, the others half-transparent white.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var barHeight = dp(3)
    private var normalWidth = dp(6)
    private var selectedWidth = dp(9)
    private var spacing = dp(6)
    private var radius = dp(6)
    private var count = 0
    private var selected = 0
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected = position
            updateCount()
        }
    }

    /**
     * Sizes in dp: bar height, width of a bar, width of the current page's bar, space between
     * bars and corner radius.
     */
    fun setDefaultSize(height: Int, width: Int, selectedWidth: Int, spacing: Int, radius: Int) {
        barHeight = dp(height)
        normalWidth = dp(width)
        this.selectedWidth = dp(selectedWidth)
        this.spacing = dp(spacing)
        this.radius = dp(radius)
        requestLayout()
        invalidate()
    }

    /**
     * Follows viewPager from now on, with position as the current page until the pager changes
     * page; a pager followed before is let go.
     */
    fun updateUpWithViewPager2(viewPager: ViewPager2, position: Int) {
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        selected = position
        viewPager.registerOnPageChangeCallback(pageCallback)
        updateCount()
    }

    private fun updateCount() {
        count = viewPager?.adapter?.itemCount ?: 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth = if (count > 0) {
            normalWidth * (count - 1) + selectedWidth + spacing * (count - 1)
        } else 0
        setMeasuredDimension(
            resolveSize(contentWidth.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(barHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val contentWidth = normalWidth * (count - 1) + selectedWidth + spacing * (count - 1)
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - barHeight) / 2
        for (i in 0 until count) {
            val barWidth = if (i == selected) selectedWidth else normalWidth
            paint.color = if (i == selected) Color.WHITE else 0x80FFFFFF.toInt()
            rect.set(left, top, left + barWidth, top + barHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += barWidth + spacing
        }
    }

    private fun dp(value: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
    }
}

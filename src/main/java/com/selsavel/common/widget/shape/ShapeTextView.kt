/*
 * TextView whose background is a rectangular GradientDrawable built from stored corner radius,
 * fill, two-color left-to-right gradient and stroke settings. XML attributes set these fields in
 * the constructor. Each public setter updates some fields and then builds a fresh drawable from
 * the current state, so values set earlier carry into later rebuilds. Color.WHITE (-1) marks a
 * color as unset, and that part is skipped. A solid fill that is set replaces the gradient,
 * because GradientDrawable.setColor switches the drawable to a single color.
 */
package com.selsavel.common.widget.shape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selsavel.common.R

/**
 * 可设置圆角、填充色、渐变色和边框的 TextView，颜色为 white(-1) 时视为未设置
 */
class ShapeTextView : AppCompatTextView {

    /**
     * Corner radius in pixels; zero or a negative value leaves square corners.
     */
    private var mCorners: Float = 0f
    private var mShapeColor: Int = 0  // 默认填充色 white
    private var mShapeStartColor: Int = 0 // 渐变起始色
    private var mShapeEndColor: Int = 0 // 渐变结束色
    private var mStrokeColor: Int = 0 // 边框填充颜色 white
    /**
     * Stroke width in pixels; it is truncated to Int when drawn, so 1.5 becomes 1.
     */
    private var mStroke: Float = 0f // 边框宽度

    /**
     * Generates the (context) and (context, attrs) overloads used by code and by XML inflation;
     * both pass defStyleAttr 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Seeds the colors with the unset sentinel before reading attributes, so any attribute
        // absent from XML stays unset instead of 0 (transparent).
        mShapeColor = Color.WHITE
        mStrokeColor = Color.WHITE
        mShapeStartColor = Color.WHITE
        mShapeEndColor = Color.WHITE

        initView(context, attrs, defStyleAttr)

    }


    /**
     * 读取自定义属性并设置背景
     */
    @SuppressLint("InvalidResourceType")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads ShapeTextView attributes from XML and from the theme's default style. indexCount
        // covers only the attributes actually given, so untouched fields keep their seeded values.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, defStyleAttr, 0)
        try {
            val indexCount = typedArray.indexCount
            for (i in 0 until indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.ShapeTextView_stvCorners) {
                    mCorners = typedArray.getDimension(attr, 0f)
                } else if (attr == R.styleable.ShapeTextView_stvShapeColor) {
                    mShapeColor = typedArray.getColor(attr, Color.WHITE)
                } else if (attr == R.styleable.ShapeTextView_stvStrokeWidth) {
                    mStroke = typedArray.getDimension(attr, 0f)
                } else if (attr == R.styleable.ShapeTextView_stvStrokeColor) {
                    mStrokeColor = typedArray.getColor(attr, Color.WHITE)
                } else if (attr == R.styleable.ShapeTextView_stvShapeStartColor) {
                    mShapeStartColor = typedArray.getColor(attr, Color.WHITE)
                } else if (attr == R.styleable.ShapeTextView_stvShapeEndColor) {
                    mShapeEndColor = typedArray.getColor(attr, Color.WHITE)
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            typedArray.recycle()
        }
        val shape: GradientDrawable
        // A gradient needs both ends set. If only one is set, a plain drawable is used and that
        // single color is ignored.
        if (mShapeStartColor != Color.WHITE && mShapeEndColor != Color.WHITE) {
            shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(mShapeStartColor, mShapeEndColor))
        } else {
            shape = GradientDrawable()
        }
        shape.shape = GradientDrawable.RECTANGLE

        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        // A stroke needs both a positive width and a non-white color; width 2 with the color unset
        // draws no border.
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }

    /**
     * Sets the fill and the corner radius in pixels. It builds a plain drawable, so stored
     * gradient colors are not drawn here. Passing Color.WHITE leaves the fill unset.
     */
    fun setBgColor(color: Int, corners: Int) {
        mCorners = corners.toFloat()
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE

        mShapeColor = color
        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }

    /**
     * Sets the fill while keeping the stored gradient. A non-white color overrides the gradient,
     * and Color.WHITE lets the gradient show again.
     */
    fun setBgColor(color: Int) {
        val shape: GradientDrawable
        if (mShapeStartColor != Color.WHITE && mShapeEndColor != Color.WHITE) {
            shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(mShapeStartColor, mShapeEndColor))
        } else {
            shape = GradientDrawable()
        }
        shape.shape = GradientDrawable.RECTANGLE

        mShapeColor = color
        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }

    /**
     * Stores the gradient ends; passing Color.WHITE for either end turns the gradient off. The
     * gradient shows only while the fill color is unset.
     */
    fun setBgShapeColor(startColor: Int, endColor: Int) {
        mShapeStartColor = startColor
        mShapeEndColor = endColor

        val shape: GradientDrawable
        if (mShapeStartColor != Color.WHITE && mShapeEndColor != Color.WHITE) {
            shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(mShapeStartColor, mShapeEndColor))
        } else {
            shape = GradientDrawable()
        }
        shape.shape = GradientDrawable.RECTANGLE

        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }

    /**
     * Sets the stroke width in pixels and its color. Like the single-argument overload, it
     * rebuilds without the gradient.
     */
    fun setStrokeColor(color: Int, width: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE

        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        mStroke = width.toFloat()
        mStrokeColor = color
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }

    /**
     * Changes only the stroke color and keeps the stored width, so with width 0 nothing is drawn.
     */
    fun setStrokeColor(color: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE

        if (mShapeColor != Color.WHITE) {
            shape.setColor(mShapeColor)
        }
        mStrokeColor = color
        if (mStroke > 0 && mStrokeColor != Color.WHITE) {
            shape.setStroke(mStroke.toInt(), mStrokeColor)
        }
        if (mCorners > 0) {
            shape.cornerRadius = mCorners
        }
        background = shape
    }
}

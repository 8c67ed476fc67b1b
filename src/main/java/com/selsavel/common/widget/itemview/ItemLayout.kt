/*
 * Builds a settings row by inflating item_layout into itself and styling its parts once, in the
 * constructor, from the ItemLayout attributes. Colors, sizes, the right icon and line margins
 * apply only when their attribute is present, so the layout file's own values stay otherwise.
 * Texts, icon alphas and visibilities are always set, from defaults when absent. Two private
 * helpers share the text and divider-line styling. Of the row's parts, only the right text has a
 * setter after construction.
 */
package com.selsavel.common.widget.itemview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.selsavel.common.R

/**
 * A settings row: an optional left icon, the item text, a right text (or its hint), a right arrow
 * icon or a switch, and optional lines above and below.
 */
class ItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as a field, unlike the other parts, because setItemRightText writes to it after
     * construction.
     */
    private val rightText: TextView

    init {
        // attachToRoot true puts the row's views under this FrameLayout, so requireViewById finds
        // them; a missing id throws IllegalArgumentException instead of returning null.
        LayoutInflater.from(context).inflate(R.layout.item_layout, this, true)
        val container = ViewCompat.requireViewById<View>(this, R.id.itemLayout_container)
        val leftIcon = ViewCompat.requireViewById<ImageView>(this, R.id.itemLayout_leftIcon)
        val text = ViewCompat.requireViewById<TextView>(this, R.id.itemLayout_text)
        rightText = ViewCompat.requireViewById(this, R.id.itemLayout_rightText)
        val rightIcon = ViewCompat.requireViewById<ImageView>(this, R.id.itemLayout_rightIcon)
        val switch = ViewCompat.requireViewById<CompoundButton>(this, R.id.itemLayout_switch)

        // defStyleAttr lets a theme attribute supply defaults; the TypedArray must be recycled,
        // which the finally block does even if a lookup throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout, defStyleAttr, 0)
        try {
            if (a.hasValue(R.styleable.ItemLayout_itemLayout_backgroundColor)) {
                container.setBackgroundColor(a.getColor(R.styleable.ItemLayout_itemLayout_backgroundColor, 0))
            }
            if (a.hasValue(R.styleable.ItemLayout_itemLayout_container_height)) {
                // Writes into the existing layoutParams without calling setLayoutParams, which
                // takes effect because it runs before the first layout pass.
                container.layoutParams.height = a.getDimensionPixelSize(R.styleable.ItemLayout_itemLayout_container_height, 0)
            }

            // A missing leftIcon attribute yields null, which both clears the image and hides the
            // icon with GONE so it takes no space.
            val left = a.getDrawable(R.styleable.ItemLayout_itemLayout_leftIcon)
            leftIcon.setImageDrawable(left)
            leftIcon.alpha = a.getFloat(R.styleable.ItemLayout_itemLayout_leftIcon_alpha, 1f)
            leftIcon.visibility = if (left != null) View.VISIBLE else View.GONE

            // A missing itemText gives null, which the TextView shows as empty.
            text.text = a.getString(R.styleable.ItemLayout_itemLayout_itemText)
            if (a.getBoolean(R.styleable.ItemLayout_itemLayout_itemText_isBold, false)) {
                text.typeface = Typeface.DEFAULT_BOLD
            }
            setTextStyle(text, a, R.styleable.ItemLayout_itemLayout_itemText_textColor, R.styleable.ItemLayout_itemLayout_itemText_textSize)

            // Text and hint are both set, and the hint shows only while the text is empty; e.g. a
            // row with rightHintText and no rightText shows the hint until setItemRightText gives
            // it non-empty text.
            rightText.text = a.getString(R.styleable.ItemLayout_itemLayout_rightText)
            rightText.hint = a.getString(R.styleable.ItemLayout_itemLayout_rightHintText)
            if (a.hasValue(R.styleable.ItemLayout_itemLayout_rightText_hintTextColor)) {
                rightText.setHintTextColor(a.getColor(R.styleable.ItemLayout_itemLayout_rightText_hintTextColor, 0))
            }
            setTextStyle(rightText, a, R.styleable.ItemLayout_itemLayout_rightText_textColor, R.styleable.ItemLayout_itemLayout_rightText_textSize)

            if (a.hasValue(R.styleable.ItemLayout_itemLayout_rightIcon)) {
                rightIcon.setImageDrawable(a.getDrawable(R.styleable.ItemLayout_itemLayout_rightIcon))
            }
            rightIcon.alpha = a.getFloat(R.styleable.ItemLayout_itemLayout_rightIcon_alpha, 1f)
            if (a.hasValue(R.styleable.ItemLayout_itemLayout_rightIcon_width)) {
                rightIcon.layoutParams.width = a.getDimensionPixelSize(R.styleable.ItemLayout_itemLayout_rightIcon_width, 0)
            }

            // The switch takes the arrow's place when shown.
            val showSwitch = a.getBoolean(R.styleable.ItemLayout_itemLayout_isShowSwitch, false)
            switch.visibility = if (showSwitch) View.VISIBLE else View.GONE
            switch.isChecked = a.getBoolean(R.styleable.ItemLayout_itemLayout_switchIsSelect, false)
            // With neither attribute set the arrow shows and the switch is gone; isShowSwitch true
            // hides the arrow even when isShowRightIcon is true.
            val showRightIcon = !showSwitch && a.getBoolean(R.styleable.ItemLayout_itemLayout_isShowRightIcon, true)
            rightIcon.visibility = if (showRightIcon) View.VISIBLE else View.GONE

            // Each line is hidden unless its show attribute is true.
            setLine(
                ViewCompat.requireViewById(this, R.id.itemLayout_lineTop), a, R.styleable.ItemLayout_itemLayout_isShowLineTop,
                R.styleable.ItemLayout_itemLayout_lineTop_color, R.styleable.ItemLayout_itemLayout_lineTop_marginLeft,
                R.styleable.ItemLayout_itemLayout_lineTop_marginRight
            )
            setLine(
                ViewCompat.requireViewById(this, R.id.itemLayout_lineBottom), a, R.styleable.ItemLayout_itemLayout_isShowLineBottom,
                R.styleable.ItemLayout_itemLayout_lineBottom_color, R.styleable.ItemLayout_itemLayout_lineBottom_marginLeft,
                R.styleable.ItemLayout_itemLayout_lineBottom_marginRight
            )
        } finally {
            a.recycle()
        }
    }

    /**
     * An empty string brings back the right hint, if one was set.
     */
    fun setItemRightText(content: String) {
        rightText.text = content
    }

    /**
     * Sizes come from getDimension already in pixels, so they are applied as PX to avoid scaling
     * twice; e.g. 16sp at density 2 and font scale 1 arrives as 32 and is set as 32 px.
     */
    private fun setTextStyle(view: TextView, a: TypedArray, colorIndex: Int, sizeIndex: Int) {
        if (a.hasValue(colorIndex)) view.setTextColor(a.getColor(colorIndex, 0))
        if (a.hasValue(sizeIndex)) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, 0f))
    }

    /**
     * Each margin default is the margin item_layout already gave the line, so an unset attribute
     * keeps it; the cast skips margins if the parent's params carry none.
     */
    private fun setLine(line: View, a: TypedArray, showIndex: Int, colorIndex: Int, leftIndex: Int, rightIndex: Int) {
        line.visibility = if (a.getBoolean(showIndex, false)) View.VISIBLE else View.GONE
        if (a.hasValue(colorIndex)) line.setBackgroundColor(a.getColor(colorIndex, 0))
        (line.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = a.getDimensionPixelSize(leftIndex, it.leftMargin)
            it.rightMargin = a.getDimensionPixelSize(rightIndex, it.rightMargin)
        }
    }
}

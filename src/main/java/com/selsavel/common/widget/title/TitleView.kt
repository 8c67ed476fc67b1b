/*
 * Builds a title bar by inflating titleview into itself and configuring it from TitleView
 * attributes in the constructor. The status-bar spacer's height is read from the platform's
 * status_bar_height dimension. Which menu parts show follows from whether a menu icon or text was
 * given. Afterwards the title text and the menu click handler can change through the two public
 * setters. The back button is wired once to the hosting Activity, found by walking the context's
 * wrapper chain.
 */
package com.selsavel.common.widget.title

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.selsavel.common.R

/**
 * A page's title bar: a back button that goes back, a centred title, an optional menu (text or
 * icon) on the right, an optional bottom line and, by default, a spacer of the status bar's height
 * above it for pages drawn under a transparent status bar.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backgroundView: ImageView
    /**
     * contentView and menuGroup are kept for the public setters below.
     */
    private val contentView: TextView
    private val menuGroup: View

    init {
        LayoutInflater.from(context).inflate(R.layout.titleview, this, true)
        backgroundView = ViewCompat.requireViewById(this, R.id.titleViewBackgroundView)
        contentView = ViewCompat.requireViewById(this, R.id.titleView_contentView)
        menuGroup = ViewCompat.requireViewById(this, R.id.titleView_menuGroup)
        val statusBarView = ViewCompat.requireViewById<View>(this, R.id.titleView_statusBarView)
        val backGroup = ViewCompat.requireViewById<View>(this, R.id.titleView_backGroup)
        val backIcon = ViewCompat.requireViewById<ImageView>(this, R.id.titleView_backIcon)
        val backText = ViewCompat.requireViewById<TextView>(this, R.id.titleView_backText)
        val menuIcon = ViewCompat.requireViewById<ImageView>(this, R.id.titleView_menuIcon)
        val menuText = ViewCompat.requireViewById<TextView>(this, R.id.titleView_menuText)
        val line = ViewCompat.requireViewById<View>(this, R.id.titleView_line)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0)
        try {
            if (a.getBoolean(R.styleable.TitleView_isShowStatusBar, true)) {
                // Looks up the platform dimension by name at run time; getIdentifier returns 0
                // when it is absent, which leaves the spacer visible but 0 px high.
                val id = resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarView.layoutParams.height = if (id > 0) resources.getDimensionPixelSize(id) else 0
            } else {
                statusBarView.visibility = View.GONE
            }
            if (a.hasValue(R.styleable.TitleView_titleBackgroundColor)) {
                backgroundView.setBackgroundColor(a.getColor(R.styleable.TitleView_titleBackgroundColor, 0))
            }
            // A color and an image may both be given: the color fills the ImageView's background
            // and the image is drawn over it.
            if (a.hasValue(R.styleable.TitleView_titleBackgroundImage)) {
                backgroundView.setImageDrawable(a.getDrawable(R.styleable.TitleView_titleBackgroundImage))
            }

            // The back icon shows unless turned off, the back text only when turned on.
            backIcon.visibility = visibleIf(a.getBoolean(R.styleable.TitleView_isShowBackIcon, true))
            if (a.hasValue(R.styleable.TitleView_titleBackIcon)) {
                backIcon.setImageDrawable(a.getDrawable(R.styleable.TitleView_titleBackIcon))
            }
            backText.visibility = visibleIf(a.getBoolean(R.styleable.TitleView_isShowBackContent, false))
            setText(backText, a.getString(R.styleable.TitleView_titleBackContent), a, R.styleable.TitleView_titleBackContentColor, R.styleable.TitleView_titleBackContentSize)

            setText(contentView, a.getString(R.styleable.TitleView_titleContent), a, R.styleable.TitleView_titleContentColor, R.styleable.TitleView_titleContentSize)

            val menuContent = a.getString(R.styleable.TitleView_titleMenuContent)
            setText(menuText, menuContent, a, R.styleable.TitleView_titleMenuContentColor, R.styleable.TitleView_titleMenuContentSize)
            menuText.visibility = visibleIf(!menuContent.isNullOrEmpty())
            val hasMenuIcon = a.hasValue(R.styleable.TitleView_titleMenuIcon)
            if (hasMenuIcon) {
                menuIcon.setImageDrawable(a.getDrawable(R.styleable.TitleView_titleMenuIcon))
            }
            menuIcon.visibility = visibleIf(hasMenuIcon)
            // e.g. a menu icon with no menu text shows the group and the icon and hides the text;
            // with neither, the whole group is GONE and so takes no taps.
            menuGroup.visibility = visibleIf(hasMenuIcon || !menuContent.isNullOrEmpty())

            line.visibility = visibleIf(a.getBoolean(R.styleable.TitleView_isShowLine, false))
            if (a.hasValue(R.styleable.TitleView_titleLineColor)) {
                line.setBackgroundColor(a.getColor(R.styleable.TitleView_titleLineColor, 0))
            }
        } finally {
            a.recycle()
        }

        // The back button acts like the system back key of the page's activity.
        backGroup.setOnClickListener {
            // The suppression covers the deprecated onBackPressed; if no Activity is found the
            // click does nothing.
            @Suppress("DEPRECATION")
            findActivity(context)?.onBackPressed()
        }
    }

    /**
     * Replaces the text set from the titleContent attribute.
     */
    fun setTitleContent(content: String) {
        contentView.text = content
    }

    /**
     * The listener is set on menuGroup, which is GONE unless a menu icon or menu text was given,
     * so without either it never fires.
     */
    fun setOnMenuClickListener(listener: View.OnClickListener) {
        menuGroup.setOnClickListener(listener)
    }

    private fun setText(view: TextView, text: String?, a: TypedArray, colorIndex: Int, sizeIndex: Int) {
        // A null attribute string leaves the layout's own text; sizes are pixel dimensions from
        // getDimension, so they are applied as PX.
        if (text != null) view.text = text
        if (a.hasValue(colorIndex)) view.setTextColor(a.getColor(colorIndex, 0))
        if (a.hasValue(sizeIndex)) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, 0f))
    }

    private fun visibleIf(show: Boolean): Int = if (show) View.VISIBLE else View.GONE

    /**
     * Follows baseContext links, as a view's context can wrap the Activity, e.g. a
     * ContextThemeWrapper around it yields the activity on the second step; the first context that
     * is not a ContextWrapper ends the walk with null.
     */
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

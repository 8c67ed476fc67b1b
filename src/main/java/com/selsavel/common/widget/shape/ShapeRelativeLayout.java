/*
 * Gives a RelativeLayout a rectangular GradientDrawable background with optional fill, stroke and
 * rounded corners read from XML attributes. initView reads the attributes once at construction and
 * builds the first drawable. setBgColor and setStrokeColor replace one setting and rebuild the
 * whole drawable from the stored fields, so the other settings survive. Unlike ShapeLinearLayout
 * there is a single fill attribute and no #fffffe substitution.
 */
package com.selsavel.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selsavel.common.R;

public class ShapeRelativeLayout extends RelativeLayout {
    private float mCorners = 0f;
    /**
     * -100 is the unset marker for both color fields; a color whose int equals it is never
     * applied.
     */
    private int mShapeColor = -100;
    private float mStroke = 0f;
    private int mStrokeColor = -100;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout, defStyleAttr, 0);
        try {
            for (int i = 0, n = t.getIndexCount(); i < n; i++) {
                int index = t.getIndex(i);
                if (index == R.styleable.ShapeRelativeLayout_sRelativeCorners) {
                    mCorners = t.getDimension(index, 0f);
                } else if (index == R.styleable.ShapeRelativeLayout_sRelativeShapeColor) {
                    // The fallback equals the unset marker, so a value that yields no color leaves
                    // the fill unapplied.
                    mShapeColor = t.getColor(index,-100);
                } else if (index == R.styleable.ShapeRelativeLayout_sRelativeStrokeWidth) {
                    mStroke = t.getDimension(index, 0f);
                }else if(index == R.styleable.ShapeRelativeLayout_sRelativeStrokeColor){
                    mStrokeColor = t.getColor(index,-100);
                }
            }
        } catch (Exception e) {
            // Errors while reading are swallowed, and the drawable is still built from whatever
            // was read.
            e.fillInStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even after a failure; it must not be
            // read afterwards.
            t.recycle();
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != -100) {
            background.setColor(mShapeColor);
        }
        if (mStroke > 0) {
            // A stroke is drawn only with a positive width and a set color; the float width is
            // truncated to whole pixels.
            if (mStrokeColor != -100)
                background.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0) {
            background.setCornerRadius(mCorners);
        }
        setBackground(background);
    }

    public void setBgColor(int color){
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The new color is stored before the check, so -100 clears the fill for this and later
        // rebuilds.
        mShapeColor = color;
        if(mShapeColor != -100)
            background.setColor(mShapeColor);
        if (mStroke > 0) {
            if (mStrokeColor != -100)
                background.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0) {
            background.setCornerRadius(mCorners);
        }
        setBackground(background);
    }

    public void setStrokeColor(int color,int size){
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        if(mShapeColor != -100)
            background.setColor(mShapeColor);
        // Width and color are stored first, so the check below and later setBgColor calls use the
        // new values.
        mStroke = size;
        mStrokeColor = color;
        if(mStroke > 0){
            if(mStrokeColor != -100)
                background.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0) {
            background.setCornerRadius(mCorners);
        }
        setBackground(background);
    }
}

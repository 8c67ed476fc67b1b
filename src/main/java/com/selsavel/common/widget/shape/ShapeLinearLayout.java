/*
 * Gives a LinearLayout a rectangular GradientDrawable background whose fill, stroke and corner
 * radius come from XML attributes and can later be changed in code. The constructors chain into
 * initView, which reads the attributes into four fields and builds the first drawable. setBgColor
 * and setStrokeColor each update their own fields and then build a fresh drawable from all four
 * fields, so settings from XML or from an earlier setter carry into every rebuild.
 */
package com.selsavel.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selsavel.common.R;

public class ShapeLinearLayout extends LinearLayout {
    private float mCorners = 0f;
    /**
     * -100 marks a color as unset, for both color fields; any color whose int value equals -100 is
     * treated the same way and is never applied.
     */
    private int mShapeColor = -100;
    private float mStroke = 0f;
    private int mStrokeColor = -100;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout, defStyleAttr, 0);
        try {
            // Only attributes actually present in the XML or style are visited, so absent ones
            // keep the field defaults.
            for (int i = 0, n = t.getIndexCount(); i < n; i++) {
                int index = t.getIndex(i);
                if (index == R.styleable.ShapeLinearLayout_sLinearCorners) {
                    mCorners = t.getDimension(index, 0f);
                } else if (index == R.styleable.ShapeLinearLayout_sLinearShapeColor) {
                    mShapeColor = t.getColor(index, -1);
                } else if (index == R.styleable.ShapeLinearLayout_sLinearShapeColors) {
                    // Both color attributes write the same field, so when both are given the one
                    // visited later wins.
                    mShapeColor = t.getColor(index, -1);
                } else if (index == R.styleable.ShapeLinearLayout_sLinearStrokeWidth) {
                    mStroke = t.getDimension(index, 0f);
                } else if (index == R.styleable.ShapeLinearLayout_sLinearStrokeColor) {
                    mStrokeColor = t.getColor(index, -1);
                }
            }
        } catch (Exception e) {
            // A failure while reading is swallowed; fields read before it keep their values and
            // the background is still built below.
            e.fillInStackTrace();
        } finally {
            t.recycle();
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A stroke needs both a positive width and a set color; the width is truncated, so 2.7px
        // gives a 2px stroke.
        if (mStroke > 0) {
            if (mStrokeColor != -100)
                background.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0) {
            background.setCornerRadius(mCorners);
        }
        if (mShapeColor != -100) {
            // Only initView turns #fffffe into Color.WHITE; setBgColor passes every color through
            // unchanged.
            if (mShapeColor == Color.parseColor("#fffffe")) {
                background.setColor(Color.WHITE);
            } else {
                background.setColor(mShapeColor);
            }
        }
        setBackground(background);
    }

    public void setBgColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // Passing -100 stores the unset marker, so this and later rebuilds get no fill color.
        mShapeColor = color;
        if (mShapeColor != -100)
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

    public void setStrokeColor(int color, int size) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        if (mShapeColor != -100)
            background.setColor(mShapeColor);
        // The size is stored even when zero or negative, which leaves later rebuilds without a
        // stroke until a positive size is given.
        mStroke = size;
        mStrokeColor = color;
        if (mStroke > 0) {
            if (mStrokeColor != -100)
                background.setStroke((int) mStroke, mStrokeColor);
        }
        if (mCorners > 0) {
            background.setCornerRadius(mCorners);
        }
        setBackground(background);
    }
}

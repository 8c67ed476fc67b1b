/*
 * Keeps the layout square by measuring with the width spec on both axes, so the height follows the
 * width constraint; with an exact width of 300px the layout measures 300 by 300.
 */
package com.selsavel.common.widget.square;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度使用宽度的测量规格，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

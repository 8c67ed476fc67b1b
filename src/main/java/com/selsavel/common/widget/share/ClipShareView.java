/*
 * Draws a white card with rounded corners and a semicircular notch cut into each side edge, a
 * ticket-like shape, by clipping the canvas in onDraw before filling it. The integer attribute
 * type, 1 by default, picks the notch height: 1 places both notches at 75% of the height, any
 * other value at 25%. onMeasure takes its size straight from the parent specs and expects neither
 * dimension to be wrap_content.
 */
package com.selsavel.common.widget.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selsavel.common.R;

public class ClipShareView extends RelativeLayout {
    private Context mContext;
    private int type = 1;
    private Paint mPaint;

    public ClipShareView(Context context) {
        this(context, null);
    }

    public ClipShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initPaint();
        initView(attrs, defStyleAttr);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // Giving the layout a background, even a transparent one, lets the framework call onDraw
        // for this ViewGroup.
        setBackgroundColor(Color.TRANSPARENT);
        TypedArray t = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.ClipShareView, defStyleAttr, 0);
        try {
            for (int i = 0, n = t.getIndexCount(); i < n; i++) {
                int index = t.getIndex(i);
                if (index == R.styleable.ClipShareView_type) {
                    type = t.getInt(index, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            t.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // 检测 是否设置的是wrap_content
        if (widthSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.AT_MOST) {
            try {
                throw new Exception("宽和高不能为wrap_content");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 获得宽和高的值
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // 设置自身的宽和高
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Path clipPath = new Path();
        // Every later clip intersects this rounded rectangle of radius 20px, so nothing drawn
        // below shows outside it.
        clipPath.addRoundRect(0, 0, getWidth(), getHeight(), 20, 20, Path.Direction.CW);
        canvas.clipPath(clipPath);
        //剪切左侧缺口
        if (type == 1) {
            // For height 200 the notch circle is centred at (0, 150) with radius 20, spanning y
            // 130 to 170; the arc starting at -90 and sweeping 180 degrees is the half inside the
            // view.
            RectF leftRect = new RectF(-20, (int) (getHeight() * 0.75 - 20), 20, (int) (getHeight() * 0.75 + 20));
            Path leftPath = new Path();
            leftPath.addArc(leftRect, -90, 180);
            // clipOutPath closes the open arc into a half-disc and removes it from the drawable
            // area; it needs API 26 or later.
            canvas.clipOutPath(leftPath);
            //剪切右侧缺口
            RectF rightRect = new RectF(getWidth() - 20, (int) (getHeight() * 0.75 - 20), getWidth() + 20, (int) (getHeight() * 0.75 + 20));
            Path rightPath = new Path();
            // Starting at 90 and sweeping 180 degrees traces the left half of a circle centred on
            // the right edge, again the half inside the view.
            rightPath.addArc(rightRect, 90, 180);
            canvas.clipOutPath(rightPath);
        } else {
            RectF leftRect = new RectF(-20, (int) (getHeight() * 0.25 - 20), 20, (int) (getHeight() * 0.25 + 20));
            Path leftPath = new Path();
            leftPath.addArc(leftRect, -90, 180);
            canvas.clipOutPath(leftPath);
            //剪切右侧缺口
            RectF rightRect = new RectF(getWidth() - 20, (int) (getHeight() * 0.25 - 20), getWidth() + 20, (int) (getHeight() * 0.25 + 20));
            Path rightPath = new Path();
            rightPath.addArc(rightRect, 90, 180);
            canvas.clipOutPath(rightPath);
        }
        //绘制背景
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(0, 0);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        RectF backgroundRect = new RectF(0, 0, getWidth(), getHeight());
        // The fill comes after super.onDraw and covers the whole clipped area, so the card shows
        // as white with the notches cut out.
        canvas.drawRect(backgroundRect, mPaint);
        canvas.restore();
    }

}

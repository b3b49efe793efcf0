/*
 * Draws a small ring that fills clockwise from the top. setProgress stores a value from 0 to 100,
 * and onDraw draws the full background oval and then an arc of matching length over it.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度小圆环（0-100）：底环 + 从 12 点钟方向开始的进度弧。
 */
public class CircleProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints use this 2 dp stroke width, and onDraw insets the oval by half of the
        // background stroke.
        float width = 2 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(width);
        mBgPaint.setColor(Color.parseColor("#66FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(width);
        mProgressPaint.setColor(Color.WHITE);
    }

    /**
     * Values are clamped to 0..100.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mBgPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The square is centred on the shorter side and inset by half the stroke on every edge, so
        // the stroke is not cut off at the view's bounds.
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(mRect, mBgPaint);
        // Each unit is 3.6 degrees, so 100 sweeps the full 360 and 25 sweeps 90 degrees from 12
        // o'clock.
        canvas.drawArc(mRect, -90, 3.6f * mProgress, false, mProgressPaint);
    }
}

/*
 * Draws one rectangle with a finger: the down point anchors one corner, each move and the final up
 * set the opposite corner, and the rectangle is kept ordered so onDraw can fill it and then
 * outline it.
 */
package com.dratelor.saas.ui.widget.alarm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 移动侦测区域框：手指按下处为一角、抬起处为对角，画出一个矩形侦测区域（描边 + 半透明填充）。
 */
public class RectView extends View {

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mDownX;
    private float mDownY;

    public RectView(Context context) {
        this(context, null);
    }

    public RectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is 2 dp converted to pixels, so 6 px at density 3.
        mStrokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mStrokePaint.setColor(Color.parseColor("#0095FF"));
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#330095FF"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is clamped to the view bounds, so the rectangle stays inside even when the
        // finger leaves the view mid-drag.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                // Starts as a zero-size rectangle, which onDraw skips until the finger moves.
                mRect.set(x, y, x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Min and max keep left at most right and top at most bottom in any drag
                // direction. A down at (100, 80) and an up at (40, 120) give (40, 80, 100, 120).
                mRect.set(Math.min(mDownX, x), Math.min(mDownY, y), Math.max(mDownX, x), Math.max(mDownY, y));
                invalidate();
                return true;
            default:
                // Other actions fall through to View's handling and leave the rectangle as it was.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also true for a drag along one axis only, where the width or height is zero.
        if (mRect.isEmpty()) {
            return;
        }
        // Fill first and stroke second, so the border is drawn over the fill.
        canvas.drawRect(mRect, mFillPaint);
        canvas.drawRect(mRect, mStrokePaint);
    }
}

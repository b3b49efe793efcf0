/*
 * A draggable red box drawn over an image. setRectF gives the box and onDraw draws it with a
 * corner handle. onTouchEvent picks a mode on ACTION_DOWN, changes mRectF on each ACTION_MOVE by
 * the distance since the previous event, and clears the mode on ACTION_UP or ACTION_CANCEL.
 */
package com.dratelor.saas.ui.widget;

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
 * 图片标注框：在图片上画一个红色矩形框。按住框内拖动可移动，按住右下角拖动可改变大小；
 * 按在框外的触摸不处理，交给下层视图（可叠加多个框）。
 */
public class CropRectView extends View {

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleRadius;
    /**
     * The smallest width and height a resize allows: four handle radii, which is 24 dp.
     */
    private final float mMinSize;
    private RectF mRectF = new RectF();
    private int mMode = NONE;
    private float mLastX;
    private float mLastY;

    public CropRectView(Context context) {
        this(context, null);
    }

    public CropRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        mHandlePaint.setColor(Color.RED);
        mHandlePaint.setStyle(Paint.Style.FILL);
        mHandleRadius = 6 * density;
        mMinSize = 4 * mHandleRadius;
    }

    public void setRectF(RectF rectF) {
        // A copy is kept, so dragging does not change the caller's rect.
        mRectF = new RectF(rectF);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A box with no width or height, including the initial empty one, draws nothing.
        if (mRectF.isEmpty()) {
            return;
        }
        canvas.drawRect(mRectF, mPaint);
        canvas.drawCircle(mRectF.right, mRectF.bottom, mHandleRadius, mHandlePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested first, and its hit area is twice the drawn radius, so a
                // touch near the corner resizes even though it is also inside the box.
                if (Math.hypot(x - mRectF.right, y - mRectF.bottom) <= mHandleRadius * 2) {
                    mMode = RESIZE;
                } else if (mRectF.contains(x, y)) {
                    mMode = MOVE;
                } else {
                    mMode = NONE;
                    // Returning false on ACTION_DOWN leaves the whole gesture to views below, so
                    // overlapping boxes each react only to touches in their own area.
                    return false;
                }
                mLastX = x;
                mLastY = y;
                // Stops a scrolling parent from taking over the drag once this box has claimed the
                // touch.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                if (mMode == MOVE) {
                    // The box stays inside the view.
                    dx = Math.max(-mRectF.left, Math.min(dx, getWidth() - mRectF.right));
                    dy = Math.max(-mRectF.top, Math.min(dy, getHeight() - mRectF.bottom));
                    // Example: in a 300 px wide view, a box from left 20 to right 120 dragged by
                    // dx -50 has dx clamped to -20, so its left edge stops at 0.
                    mRectF.offset(dx, dy);
                } else if (mMode == RESIZE) {
                    // The right edge stays between left + mMinSize and the view width, e.g. with
                    // left 50, mMinSize 72 and a drag to 100, right becomes 122.
                    mRectF.right = Math.max(mRectF.left + mMinSize, Math.min(getWidth(), mRectF.right + dx));
                    mRectF.bottom = Math.max(mRectF.top + mMinSize, Math.min(getHeight(), mRectF.bottom + dy));
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

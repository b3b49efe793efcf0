/*
 * Vertical seek bar built from a rotated horizontal AppCompatSeekBar. Measuring and size changes
 * swap width and height so the superclass works in its horizontal frame, and drawing rotates the
 * canvas back into place. Touches are turned into progress directly from the vertical position
 * instead of going through the superclass's handling.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖直拖动条：普通 SeekBar 逆时针转 90 度，底部为 0，顶部为最大值。
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bar is laid out horizontally in the rotated frame, so width and height swap.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures with the specs swapped, for example 40 wide by 300 tall becomes
        // 300 wide by 40 tall. The result is swapped back for the real vertical view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The rotation with the translation maps the bar's x to screen height minus x, so progress
        // 0 is drawn at the bottom and the bar's length runs the view's height.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The rotated frame needs the thumb placed again for the new value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Usable height excludes padding. With none left, the event is consumed without a
                // change.
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height <= 0) {
                    return true;
                }
                // Progress is the distance above the bottom padding, scaled to max and clamped.
                // With max 100, height 200, no padding and touch y 50, fromBottom is 150 and
                // progress is 75.
                float fromBottom = getHeight() - getPaddingBottom() - event.getY();
                int progress = Math.round(getMax() * fromBottom / height);
                // Goes through the setProgress override above, so the thumb is placed again.
                setProgress(Math.max(0, Math.min(getMax(), progress)));
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // Every action, cancel included, is consumed while enabled; a disabled bar returns false
        // at once.
        return true;
    }
}

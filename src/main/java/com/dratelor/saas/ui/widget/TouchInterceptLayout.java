/*
 * Overlay that keeps every touch to itself: intercepting stops all children from receiving events,
 * and consuming them stops them reaching views beneath.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 加载遮罩：显示时吃掉所有触摸事件，下层页面在加载期间无法点击。
 */
public class TouchInterceptLayout extends FrameLayout {

    public TouchInterceptLayout(Context context) {
        super(context);
    }

    public TouchInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True for every event, including the first down, so no child ever sees a gesture.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming each event keeps the whole gesture here rather than passing it to views
        // beneath.
        return true;
    }
}

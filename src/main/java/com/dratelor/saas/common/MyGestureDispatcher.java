package com.dratelor.saas.common;

import android.graphics.Point;
import android.view.MotionEvent;

/**
 * Turns the touches on a landscape video into gestures: a one-finger drag pans, a two-finger
 * pinch zooms, a tap shows or hides the tools.
 * <p>
 * Gesture codes: 1 to 4 drag left, right, up, down (vector = the move since the last event, x to
 * the right and y upwards); 5 pinch out and 6 pinch in (distance = change of the finger spread,
 * positive when it grows; vector = change of its x and y extent; middle = point between the
 * fingers); 7 tap.
 */
public class MyGestureDispatcher {

    private static final int GESTURE_TO_LEFT = 1;
    private static final int GESTURE_TO_RIGHT = 2;
    private static final int GESTURE_TO_UP = 3;
    private static final int GESTURE_TO_DOWN = 4;
    private static final int GESTURE_TO_BIGGER = 5;
    private static final int GESTURE_TO_SMALLER = 6;
    private static final int CLICK = 7;

    /**
     * Moves shorter than this many pixels still count as a tap.
     */
    private static final int TOUCH_SLOP = 16;

    public interface OnGestureListener {
        void onGesture(int gesture, int distance, Point vector, Point middle);
    }

    private final OnGestureListener mListener;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private float mLastSpanX;
    private float mLastSpanY;
    private boolean mDragging;
    private boolean mPinching;

    public MyGestureDispatcher(OnGestureListener listener) {
        mListener = listener;
    }

    /**
     * Feeds one touch event; returns true when the event made a gesture (it is then used up),
     * otherwise the given value.
     */
    public boolean motion(MotionEvent event, boolean defaultResult) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                mPinching = false;
                return defaultResult;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mPinching = true;
                    mLastSpanX = Math.abs(event.getX(0) - event.getX(1));
                    mLastSpanY = Math.abs(event.getY(0) - event.getY(1));
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mPinching && event.getPointerCount() >= 2) {
                    pinch(event);
                    return true;
                }
                if (mPinching) {
                    return true;
                }
                return drag(event) || defaultResult;

            case MotionEvent.ACTION_POINTER_UP:
                return true;

            case MotionEvent.ACTION_UP:
                if (!mDragging && !mPinching) {
                    dispatch(CLICK, 0, new Point(0, 0), new Point((int) event.getX(), (int) event.getY()));
                    return true;
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mPinching = false;
                return defaultResult;

            default:
                return defaultResult;
        }
    }

    private boolean drag(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (!mDragging) {
            if (Math.abs(x - mDownX) < TOUCH_SLOP && Math.abs(y - mDownY) < TOUCH_SLOP) {
                return false;
            }
            mDragging = true;
        }
        int dx = (int) (x - mLastX);
        int dy = (int) (mLastY - y);
        mLastX = x;
        mLastY = y;
        if (dx == 0 && dy == 0) {
            return true;
        }
        int gesture;
        if (Math.abs(dx) >= Math.abs(dy)) {
            gesture = dx < 0 ? GESTURE_TO_LEFT : GESTURE_TO_RIGHT;
        } else {
            gesture = dy > 0 ? GESTURE_TO_UP : GESTURE_TO_DOWN;
        }
        dispatch(gesture, (int) Math.hypot(dx, dy), new Point(dx, dy), new Point((int) x, (int) y));
        return true;
    }

    private void pinch(MotionEvent event) {
        float spanX = Math.abs(event.getX(0) - event.getX(1));
        float spanY = Math.abs(event.getY(0) - event.getY(1));
        int distance = (int) (Math.hypot(spanX, spanY) - Math.hypot(mLastSpanX, mLastSpanY));
        if (distance == 0) {
            return;
        }
        Point vector = new Point((int) (spanX - mLastSpanX), (int) (spanY - mLastSpanY));
        Point middle = new Point((int) ((event.getX(0) + event.getX(1)) / 2), (int) ((event.getY(0) + event.getY(1)) / 2));
        mLastSpanX = spanX;
        mLastSpanY = spanY;
        dispatch(distance > 0 ? GESTURE_TO_BIGGER : GESTURE_TO_SMALLER, distance, vector, middle);
    }

    private void dispatch(int gesture, int distance, Point vector, Point middle) {
        if (mListener != null) {
            mListener.onGesture(gesture, distance, vector, middle);
        }
    }
}

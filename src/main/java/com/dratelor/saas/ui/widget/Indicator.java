/*
 * Holds a lazily created list of value animators and a map of update listeners keyed by animator,
 * and drives both through the Animatable start and stop calls. The first start asks the subclass
 * for its animators, then attaches each stored listener and starts its animator; stop detaches
 * every listener and ends each running animator. Drawing passes one shared white, filled,
 * anti-aliased paint to the subclass, and the width and height it sees come from a copy of the
 * latest bounds.
 */
package com.dratelor.saas.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 加载动画指示器基类（Drawable）。子类在 draw(Canvas, Paint) 里按 getWidth()/getHeight() 作画，
 * 在 onCreateAnimators() 里给出驱动动画的 ValueAnimator，并用 addUpdateListener 挂上更新回调；
 * start()/stop() 启停这些动画，postInvalidate() 请求重绘。
 */
public abstract class Indicator extends Drawable implements Animatable {

    /**
     * Filled before start; since stop removes all update listeners from the animators, this map is
     * what lets a later start attach them again.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    private final Paint mPaint = new Paint();
    /**
     * Null until the first start; if onCreateAnimators returns null, each later start asks again
     * and then returns early, and stop does nothing.
     */
    private ArrayList<ValueAnimator> mAnimators;
    private int mAlpha = 255;
    /**
     * Empty until bounds are set, so getWidth and getHeight return 0 before then.
     */
    private Rect mDrawBounds = new Rect();

    public Indicator() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        // Every frame uses the one shared paint, so settings a subclass changes on it carry over
        // into later frames.
        draw(canvas, mPaint);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void start() {
        ensureAnimators();
        // Started state comes from the first animator only; an empty list counts as not started.
        if (mAnimators == null || isStarted()) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            if (animator != null && animator.isStarted()) {
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    private void ensureAnimators() {
        if (mAnimators == null) {
            mAnimators = onCreateAnimators();
        }
    }

    /**
     * Reads only the first animator, because the loop returns on its first pass; an empty list
     * gives false. mAnimators must be non-null when this runs.
     */
    private boolean isStarted() {
        for (ValueAnimator animator : mAnimators) {
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }
        // Same first-animator rule as isStarted: the loop returns on its first element.
        for (ValueAnimator animator : mAnimators) {
            return animator.isRunning();
        }
        return false;
    }

    /**
     * The listener is attached when the animation starts and detached when it stops.
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        mUpdateListeners.put(animator, updateListener);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A copy is kept, so the stored size changes only on later bounds changes, not through the
        // passed rect object.
        mDrawBounds = new Rect(bounds);
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    public int getWidth() {
        return mDrawBounds.width();
    }

    public int getHeight() {
        return mDrawBounds.height();
    }
}

/*
 * An ImageView that draws its drawable stretched over a rectangle whose right edge marks progress
 * on a 0 to MAX_PROGRESS scale. setProgress animates toward a new value through Handler messages.
 * Each message advances mCurrentProgress by mIncrement, widens mBounds and invalidates, so onDraw
 * paints the new width. onLayout keeps the rectangle at full height and rescales its right edge
 * whenever the view's size changes.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PageProgressView extends ImageView {

    /**
     * Scale for progress values; a value of 100 fills the whole width.
     */
    public static final int MAX_PROGRESS = 100;

    private static final int DELAY = 0;

    private static final int STEPS = 10;
    private static final int MSG_UPDATE = 42;

    private Rect mBounds;
    private int mCurrentProgress;
    private int mTargetProgress;
    /**
     * Step added per message. It is negative when the new target is lower.
     */
    private int mIncrement;
    private Handler mHandler;

    public PageProgressView(Context context) {
        super(context);
        init(context);
    }

    public PageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mBounds = new Rect(0, 0, 0, 0);
        mCurrentProgress = 0;
        mTargetProgress = 0;
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_UPDATE) {
                    mCurrentProgress = Math.min(mTargetProgress, mCurrentProgress + mIncrement);
                    // For example, with a width of 400 and progress 25, the right edge is 400 * 25
                    // / 100 = 100.
                    mBounds.right = getWidth() * mCurrentProgress / MAX_PROGRESS;
                    invalidate();

                    if (mCurrentProgress < mTargetProgress) {
                        // A zero delay queues the next step right after this one, so the animation
                        // advances at looper speed, not on a timer.
                        sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE), DELAY);
                    }
                }
            }
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable progress = getDrawable();
        progress.setBounds(mBounds);
        progress.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mBounds.left = 0;
        mBounds.right = (right - left) * mCurrentProgress / MAX_PROGRESS;
        mBounds.top = 0;
        mBounds.bottom = bottom - top;
    }

    public void setProgress(int progress) {
        // Starting from the previous target makes an animation still in progress jump to its end
        // before the new one begins.
        mCurrentProgress = mTargetProgress;
        mTargetProgress = progress;
        // For example, going from 20 to 75 gives a step of 55 / 10 = 5, so progress goes 25, 30, …
        // 75. For a lower target, the Math.min in handleMessage returns the target on the first
        // message.
        mIncrement = (mTargetProgress - mCurrentProgress) / STEPS;
        // a gap smaller than STEPS would give a zero step and never reach the target
        if (mIncrement == 0) {
            mIncrement = mTargetProgress - mCurrentProgress;
        }

        // Dropping pending updates keeps a single chain of messages running.
        mHandler.removeMessages(MSG_UPDATE);
        mHandler.sendEmptyMessage(MSG_UPDATE);
    }
}

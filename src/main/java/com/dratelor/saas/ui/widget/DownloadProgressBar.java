/*
 * A seek bar whose touch input can be switched off, so it can show progress without the user
 * dragging it; drawing is left to the superclass.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DownloadProgressBar extends AppCompatSeekBar {

    /**
     * True by default, so touches work until setTouch(false) is called.
     */
    private boolean touch = true;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled the event is not consumed, so the bar ignores the gesture and the progress
        // is left unchanged.
        if (touch) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setTouch(boolean tch){
        this.touch=tch;
    }
}

/*
 * A RecyclerView that stops intercepting touch events in landscape when the static
 * JVMultiPlayActivity.mSpanCount is 1. Its children then receive every gesture. In all other cases
 * it keeps the default interception.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;

public class PlayRecyclerView extends RecyclerView {
    public PlayRecyclerView(Context context) {
        super(context);
    }

    public PlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Orientation and span count are read on each event, so a rotation or span change takes
        // effect on the next touch.
        if ((Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation)
                && (JVMultiPlayActivity.mSpanCount == 1)) {
            // 横屏单通道 不拦截事件
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }
}

/*
 * Fling callback that takes both motion events and the two velocities, and returns a boolean.
 */
package com.dratelor.saas.ui.widget.photoview;

import android.view.MotionEvent;

/**
 * 描述：滑动监听<br>
 */
public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}

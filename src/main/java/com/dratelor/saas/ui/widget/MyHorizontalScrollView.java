/*
 * A HorizontalScrollView whose touch interception defers entirely to the base class, so it behaves
 * like the standard widget.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here would take the gesture away from child views.
        return super.onInterceptTouchEvent(ev);
    }
}

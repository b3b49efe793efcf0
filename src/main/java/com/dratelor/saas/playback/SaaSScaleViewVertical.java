/*
 * Draws the same day time scale with time running down the view: overriding isVertical makes the
 * parent measure along the height, draw bars and ticks across the width, and read drags from the
 * touch's y.
 */
package com.dratelor.saas.playback;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The day time scale of SaaSScaleView laid out top to bottom.
 */
public class SaaSScaleViewVertical extends SaaSScaleView {

    public SaaSScaleViewVertical(Context context) {
        super(context);
    }

    public SaaSScaleViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaaSScaleViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}

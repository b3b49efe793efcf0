/*
 * A SurfaceView for drawing the recording waveform, set up in its constructor so its surface sits
 * above the window and can be see-through.
 */
package com.dratelor.saas.ui.widget.audiowave;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 录音波形的绘制面板（透明 SurfaceView，置于界面之上）。
 */
public class WaveSurfaceView extends SurfaceView {

    public WaveSurfaceView(Context context) {
        this(context, null);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Together these two calls let only the pixels actually drawn cover the views underneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }
}

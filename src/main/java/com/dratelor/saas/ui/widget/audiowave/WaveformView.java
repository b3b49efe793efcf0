/*
 * Draws one horizontal line across the full width at half the view's height, in a fixed blue, as
 * the view's whole content.
 */
package com.dratelor.saas.ui.widget.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音文件波形视图：无波形数据时在垂直居中处画一条基线。
 */
public class WaveformView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(Color.parseColor("#0095FF"));
        // The stroke width equals the display density, so the line is one dp thick, e.g. 3 px on a
        // density-3 screen.
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY, getWidth(), centerY, mLinePaint);
    }
}

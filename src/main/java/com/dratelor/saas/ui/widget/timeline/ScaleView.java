/*
 * All geometry is derived in onDraw from the current size, so the ruler stretches with the view
 * and keeps no state beyond its two paints.
 */
package com.dratelor.saas.ui.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 24 小时刻度尺：整点画长刻度并标注 “HH:00”，每 10 分钟一个短刻度，刻度沿宽度均分一天。
 */
public class ScaleView extends View {

    private static final int HOURS = 24;
    private static final int TICKS_PER_HOUR = 6;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTickPaint.setColor(Color.parseColor("#999999"));
        mTickPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        // Nothing is drawn until layout gives the view a size.
        if (width <= 0 || height <= 0) {
            return;
        }
        // There are 144 ten-minute intervals across the width, e.g. 1440 px gives 10 px per tick.
        float step = width / (float) (HOURS * TICKS_PER_HOUR);
        // Hour ticks reach a third of the height, and 10-minute ticks a sixth.
        float longTick = height / 3f;
        float shortTick = height / 6f;
        // The inclusive bound draws 145 ticks, so the last hour mark, labelled 24:00, sits on the
        // right padding edge.
        for (int i = 0; i <= HOURS * TICKS_PER_HOUR; i++) {
            float x = getPaddingLeft() + i * step;
            boolean hour = i % TICKS_PER_HOUR == 0;
            canvas.drawLine(x, 0, x, hour ? longTick : shortTick, mTickPaint);
            if (hour) {
                int h = i / TICKS_PER_HOUR;
                // The label is centred under its tick, with its baseline one text size plus 2 px
                // below the long tick's end. Hours below 10 get a leading zero, e.g. 5 gives
                // 05:00.
                canvas.drawText((h < 10 ? "0" + h : String.valueOf(h)) + ":00", x,
                        longTick + mTextPaint.getTextSize() + 2, mTextPaint);
            }
        }
    }
}

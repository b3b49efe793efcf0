/*
 * Draws one filled rectangle across the full height of the view, whose left and right edges mark a
 * time window as fractions of a 24-hour day. setRange turns the two time strings into seconds
 * through DateUtil, divides each by the seconds in a day, stores the fractions and asks for a
 * redraw. onDraw multiplies those fractions by the current width.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;

public class TimeSlotView extends View {

    /**
     * Seconds in a day (86400), held as a float so the divisions in setRange keep their fraction.
     */
    private float totalSeconds = 60 * 60 * 24;
    private float startScale = 0.0f;
    private float endScale = 0.0f;

    public TimeSlotView(Context context) {
        super(context);
    }

    public TimeSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        // For example, on a 400-pixel-wide view, fractions 0.25 and 0.5 give a rectangle from
        // x=100 to x=200.
        RectF rectF = new RectF(screenWidth * startScale, 0, screenWidth * endScale, screenHeight);
        Paint mPaint = new Paint();
        mPaint.setColor(getContext().getColor(R.color.color_46B2FF));
        canvas.drawRect(rectF, mPaint);
    }

    public void setRange(String beginTime, String endTime) {
        // A value of 43200 seconds gives 0.5, the middle of the view.
        startScale = DateUtil.HHmmssConvertSec2(beginTime) / totalSeconds;
        endScale = DateUtil.HHmmssConvertSec2(endTime) / totalSeconds;
        // Requests a redraw so onDraw uses the new fractions.
        invalidate();
    }
}

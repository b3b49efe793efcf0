/*
 * Draws a twelve-spoke spinner whose brightest spoke is picked from system uptime, so each frame
 * takes its phase from the clock rather than from stored state. After each draw it asks the host
 * image view to redraw 80 ms later while running and visible, and that chain is what keeps it
 * turning; stop only clears the flag, so the next draw schedules nothing.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

/**
 * 加载转圈图标（Drawable）：12 根辐条围成一圈，亮度沿顺时针依次递减，每 80ms 前进一格。
 * 它画在传入的 ImageView 里，只在该视图显示时继续刷新，自己开始转动，stop() 后停住。
 */
public class ProgressBar extends Drawable implements Animatable {

    private static final int SPOKES = 12;
    private static final long FRAME_MS = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ImageView mHostView;
    private final int mSize;
    /**
     * Starts true, so the spinner turns as soon as it is first drawn.
     */
    private boolean mRunning = true;
    private int mAlpha = 255;

    public ProgressBar(Context context, ImageView hostView) {
        mHostView = hostView;
        // Intrinsic size of 32 dp: 64 pixels at density 2.
        mSize = (int) (32 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float outer = size / 2f;
        // Spokes run from half the radius to the edge; stroke width is a twelfth of the size.
        float inner = outer / 2f;
        mPaint.setStrokeWidth(size / 12f);
        // Advances one spoke per 80 ms and wraps after 12, so a full turn takes 960 ms.
        int head = (int) ((SystemClock.uptimeMillis() / FRAME_MS) % SPOKES);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at "head" is brightest; the ones behind it fade out.
            int distance = (head - i + SPOKES) % SPOKES;
            // Alpha falls in twelfths: with alpha 255 the head gets 255, the spoke behind it 233,
            // the last one 21.
            mPaint.setAlpha(mAlpha * (SPOKES - distance) / SPOKES);
            // Minus 90 degrees puts spoke 0 at the top; higher indices go clockwise in screen
            // coordinates.
            double angle = Math.toRadians(i * 360f / SPOKES - 90);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, mPaint);
        }
        if (mRunning && mHostView != null && mHostView.getVisibility() == View.VISIBLE) {
            // While the host is hidden no redraw is posted, so the spinner stays still until
            // something else redraws it.
            mHostView.postInvalidateDelayed(FRAME_MS);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            // A redraw restarts the posting chain that stop let lapse.
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}

package com.dratelor.saas.playback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Time scale of one day for recorded playback. Recorded parts are drawn as bars; the time under
 * the centre line is the current time. Dragging the scale picks a new time, reported when the
 * finger lifts. Times are seconds of the day (0..86399).
 */
public class SaaSScaleView extends View {

    public static final int SECONDS_OF_DAY = 24 * 60 * 60;
    /**
     * Seconds of the day shown across the scale's length.
     */
    private static final int VISIBLE_SECONDS = 2 * 60 * 60;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<int[]> mTimeParts = new ArrayList<>();
    private int mCurrentTime;
    private float mLastTouch;
    private boolean mDragging;
    private OnScaleChangeListener mOnScaleChangeListener;

    public SaaSScaleView(Context context) {
        this(context, null);
    }

    public SaaSScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaaSScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#999999"));
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPartPaint.setColor(Color.parseColor("#82C2FF"));
        mCenterPaint.setColor(Color.parseColor("#297DFF"));
        mCenterPaint.setStrokeWidth(2 * density);
    }

    /**
     * Seconds of the day as "HH:mm:ss", e.g. 3723 gives "01:02:03".
     */
    public static String formatTimeHHmmss(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * "HH:mm:ss" (or "HH:mm") as seconds of the day; 0 when the text is not a time.
     */
    public static int formatTimeInt(String hhmmss) {
        if (TextUtils.isEmpty(hhmmss)) {
            return 0;
        }
        String[] parts = hhmmss.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            int seconds = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            return hours * 3600 + minutes * 60 + seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The time of day of a player/server time such as "2024-05-01T12:34:56.000+08:00" or
     * "20240501123456", as "HH:mm:ss", after the given prefix. Text of another form is returned
     * after the prefix as it is.
     */
    public static String changeServerStrToHHmmss(String prefix, String serverTime) {
        String head = prefix == null ? "" : prefix;
        if (TextUtils.isEmpty(serverTime)) {
            return head;
        }
        int t = serverTime.indexOf('T');
        if (t >= 0 && serverTime.length() >= t + 9) {
            return head + serverTime.substring(t + 1, t + 9);
        }
        if (serverTime.length() == 14 && TextUtils.isDigitsOnly(serverTime)) {
            return head + serverTime.substring(8, 10) + ":" + serverTime.substring(10, 12) + ":" + serverTime.substring(12, 14);
        }
        return head + serverTime;
    }

    /**
     * Recorded parts as {start, end} seconds of the day.
     */
    public void setTimeParts(List<int[]> timeParts) {
        mTimeParts.clear();
        if (timeParts != null) {
            mTimeParts.addAll(timeParts);
        }
        invalidate();
    }

    public int getCurrentTime() {
        return mCurrentTime;
    }

    /**
     * Moves the scale to the time; ignored while the user drags it.
     */
    public void setCurrentTime(int seconds) {
        if (mDragging) {
            return;
        }
        mCurrentTime = clamp(seconds);
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        mOnScaleChangeListener = listener;
    }

    protected boolean isVertical() {
        return false;
    }

    private static int clamp(int seconds) {
        return Math.max(0, Math.min(SECONDS_OF_DAY - 1, seconds));
    }

    private int length() {
        return isVertical() ? getHeight() : getWidth();
    }

    private int thickness() {
        return isVertical() ? getWidth() : getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = length();
        int thickness = thickness();
        if (length <= 0 || thickness <= 0) {
            return;
        }
        float secondsPerPixel = (float) VISIBLE_SECONDS / length;
        float center = length / 2f;
        int firstSecond = (int) (mCurrentTime - center * secondsPerPixel);
        int lastSecond = (int) (mCurrentTime + center * secondsPerPixel);

        // Recorded parts.
        for (int[] part : mTimeParts) {
            int start = Math.max(part[0], firstSecond);
            int end = Math.min(part[1], lastSecond);
            if (end <= start) {
                continue;
            }
            float from = center + (start - mCurrentTime) / secondsPerPixel;
            float to = center + (end - mCurrentTime) / secondsPerPixel;
            if (isVertical()) {
                canvas.drawRect(0, from, thickness, to, mPartPaint);
            } else {
                canvas.drawRect(from, 0, to, thickness, mPartPaint);
            }
        }

        // A tick every 10 minutes, labelled every hour.
        int step = 10 * 60;
        int tick = Math.max(0, firstSecond / step * step);
        for (; tick <= Math.min(lastSecond, SECONDS_OF_DAY); tick += step) {
            float pos = center + (tick - mCurrentTime) / secondsPerPixel;
            boolean hour = tick % 3600 == 0;
            float tickLength = thickness * (hour ? 0.4f : 0.2f);
            if (isVertical()) {
                canvas.drawLine(0, pos, tickLength, pos, mLinePaint);
                if (hour) {
                    canvas.drawText(formatTimeHHmmss(tick).substring(0, 5), thickness * 0.7f, pos + mTextPaint.getTextSize() / 3, mTextPaint);
                }
            } else {
                canvas.drawLine(pos, 0, pos, tickLength, mLinePaint);
                if (hour) {
                    canvas.drawText(formatTimeHHmmss(tick).substring(0, 5), pos, thickness * 0.8f, mTextPaint);
                }
            }
        }

        // Centre line marks the current time.
        if (isVertical()) {
            canvas.drawLine(0, center, thickness, center, mCenterPaint);
        } else {
            canvas.drawLine(center, 0, center, thickness, mCenterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                mLastTouch = pos;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float secondsPerPixel = (float) VISIBLE_SECONDS / Math.max(1, length());
                // Dragging the scale forward moves back in time, as the marks move under the line.
                mCurrentTime = clamp((int) (mCurrentTime - (pos - mLastTouch) * secondsPerPixel));
                mLastTouch = pos;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mOnScaleChangeListener != null) {
                    mOnScaleChangeListener.onScaleChanged(mCurrentTime);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnScaleChangeListener {
        /**
         * The user let go of the scale at this second of the day.
         */
        void onScaleChanged(int seconds);
    }
}

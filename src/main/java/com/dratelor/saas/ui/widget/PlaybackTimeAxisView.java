/*
 * Keeps the time at the centre line as a float second of one day and converts between seconds and
 * x positions using the current level's span over the view width. A gesture detector pans this
 * time by scroll distance and a scale detector steps the level by the accumulated pinch factor;
 * both raise flags that make updateTime ignore playback progress until the finger lifts. On a lift
 * after a pan, the time joined to the stored date goes to the listener. Drawing paints the
 * filtered record bars, then ticks and labels, then the centre line and its time.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dratelor.saas.data.bean.NewPlayBackItemsBean;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * 云回放时间轴：横向展示一天（0~86400 秒），中间的竖线为当前播放时间。普通录像和报警录像画成两种颜色的色块，
 * 可按录像类型筛选。左右拖动改变时间，松手时回调 "yyyyMMddHHmmss"；双指缩放切换刻度级别并回调
 * PlaybackTimeAxitLevelChangeCallback。拖动期间播放进度（updateTime）不移动时间轴。
 */
public class PlaybackTimeAxisView extends View {

    /** Seconds shown across the whole width, per level (0 = widest). */
    private static final int[] LEVEL_SPANS = {86400, 21600, 7200, 1800, 600};
    /** Seconds between labelled (long) ticks, per level. */
    private static final int[] LEVEL_MAJOR = {7200, 3600, 1800, 300, 60};
    /** Seconds between short ticks, per level. */
    private static final int[] LEVEL_MINOR = {1800, 600, 300, 60, 10};
    /**
     * Index into the level tables; level 1 shows six hours across the width.
     */
    private static final int DEFAULT_LEVEL = 1;
    /**
     * Day length; the centre time is kept below it, while ticks may reach it exactly.
     */
    private static final int DAY_SECONDS = 86400;

    /**
     * Values for mFilter, which decide the record lists onDraw paints.
     */
    private static final int FILTER_ALL = 0;
    private static final int FILTER_NORMAL = 1;
    private static final int FILTER_ALARM = 2;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both bar colours carry alpha, so overlapping normal and alarm bars blend.
     */
    private final Paint mNormalPaint = new Paint();
    private final Paint mAlarmPaint = new Paint();
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, turning dp sizes into pixels for strokes, text and gaps.
     */
    private final float mDensity;

    /**
     * Hold copies of the lists passed in, so later changes to a caller's list do not reach the
     * view.
     */
    private final List<NewPlayBackItemsBean> mNormalRecords = new ArrayList<>();
    private final List<NewPlayBackItemsBean> mAlarmRecords = new ArrayList<>();
    private int mFilter = FILTER_ALL;

    /**
     * Day as yyyyMMdd; stays null until updateTime gets a non-empty date, and the release callback
     * then uses today instead.
     */
    private String mDate;
    /** Current time at the centre line, seconds of the day. */
    private float mCurrentSeconds;
    private int mLevel = DEFAULT_LEVEL;

    /**
     * Set by the detector callbacks and cleared only in onTouchEvent on up or cancel.
     */
    private boolean mDragging;
    private boolean mScaling;
    /**
     * Product of scale factors since the last level change.
     */
    private float mScaleAccumulated = 1f;

    /**
     * Receives the yyyyMMddHHmmss string; its return value is ignored.
     */
    private Function1<? super String, ?> mTimeChangeListener;
    private PlaybackTimeAxitLevelChangeCallback mLevelChangeCallback;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public PlaybackTimeAxisView(Context context) {
        this(context, null);
    }

    public PlaybackTimeAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackTimeAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mTickPaint.setColor(Color.parseColor("#999999"));
        mTickPaint.setStrokeWidth(mDensity);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setColor(Color.parseColor("#800095FF"));
        mAlarmPaint.setColor(Color.parseColor("#CCFF733D"));
        mCenterPaint.setColor(Color.parseColor("#0095FF"));
        mCenterPaint.setStrokeWidth(2 * mDensity);
        mTimePaint.setColor(Color.parseColor("#0095FF"));
        mTimePaint.setTextSize(12 * mDensity);
        mTimePaint.setTextAlign(Paint.Align.CENTER);

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls for this
                // gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Once a pinch begins, scrolls are swallowed until the gesture ends, so two
                // fingers do not also pan.
                if (mScaling) {
                    return true;
                }
                mDragging = true;
                // distanceX is previous x minus current x, so a left swipe moves to a later time:
                // at level 1 on a 1080-pixel view, 20 pixels left is 20 × 21600/1080 = 400 seconds
                // later.
                setCurrentSeconds(mCurrentSeconds + distanceX * secondsPerPixel());
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mScaling = true;
                mScaleAccumulated = 1f;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleAccumulated *= detector.getScaleFactor();
                // Spreading the fingers by half again zooms in one level; pinching to two thirds
                // zooms out one.
                if (mScaleAccumulated > 1.5f && mLevel < LEVEL_SPANS.length - 1) {
                    changeLevelByUser(mLevel + 1);
                    // Reset after each step, so one long spread climbs one level per further
                    // factor of 1.5 instead of several at once.
                    mScaleAccumulated = 1f;
                } else if (mScaleAccumulated < 0.67f && mLevel > 0) {
                    changeLevelByUser(mLevel - 1);
                    mScaleAccumulated = 1f;
                }
                return true;
            }
        });
    }

    public void setTimeChangeListener(Function1<? super String, ?> listener) {
        mTimeChangeListener = listener;
    }

    public void setLevelChangeCallback(PlaybackTimeAxitLevelChangeCallback callback) {
        mLevelChangeCallback = callback;
    }

    public int getLevel() {
        return mLevel;
    }

    /**
     * Sets the zoom level without calling the level callback, so two mirrored axes do not call
     * each other back and forth. Out-of-range levels are clamped.
     */
    public void setLevel(int level) {
        // Example: 7 becomes 4 and -2 becomes 0.
        int clamped = Math.max(0, Math.min(LEVEL_SPANS.length - 1, level));
        if (clamped != mLevel) {
            mLevel = clamped;
            invalidate();
        }
    }

    /**
     * Moves the axis to the given day (yyyyMMdd) and second of that day. Ignored while the user
     * drags or pinches the axis.
     */
    public void updateTime(String date, int seconds) {
        if (!TextUtils.isEmpty(date)) {
            mDate = date;
        }
        // The date is still stored during a gesture, so the value reported on release uses the
        // latest day.
        if (mDragging || mScaling) {
            return;
        }
        // Clamped by setCurrentSeconds: 90000 becomes 86399.
        setCurrentSeconds(seconds);
    }

    public void updateNormalRecordData(List<NewPlayBackItemsBean> records) {
        mNormalRecords.clear();
        if (records != null) {
            mNormalRecords.addAll(records);
        }
        invalidate();
    }

    public void updateAlarmRecordData(List<NewPlayBackItemsBean> records) {
        mAlarmRecords.clear();
        if (records != null) {
            mAlarmRecords.addAll(records);
        }
        invalidate();
    }

    /**
     * "all" shows both kinds of records, "normal" only normal ones, an alarm type only alarm ones.
     */
    public void updateFilterType(RecordPlaybackTypeOption option) {
        if (option == null || option.isPopupTypeAll()) {
            mFilter = FILTER_ALL;
        } else if (option.isPopupTypeNormal()) {
            mFilter = FILTER_NORMAL;
        } else {
            // Any option that is neither all nor normal counts as alarm.
            mFilter = FILTER_ALARM;
        }
        invalidate();
    }

    /**
     * No clamping here: onScale only passes a neighbour level it has already checked to be in
     * range, and unlike setLevel the callback fires.
     */
    private void changeLevelByUser(int level) {
        mLevel = level;
        invalidate();
        if (mLevelChangeCallback != null) {
            mLevelChangeCallback.onLevelChange(level);
        }
    }

    private void setCurrentSeconds(float seconds) {
        // Upper bound 86399 means the centre never shows 24:00:00.
        mCurrentSeconds = Math.max(0, Math.min(DAY_SECONDS - 1, seconds));
        invalidate();
    }

    private float secondsPerPixel() {
        int width = getWidth();
        // Zero width gives 0, so a scroll before layout leaves the time where it is.
        return width <= 0 ? 0 : LEVEL_SPANS[mLevel] / (float) width;
    }

    private float secondsToX(float seconds) {
        // Inverse of secondsPerPixel around the centre: at level 1 on 1080 pixels (20 s per
        // pixel), a time 400 s after the centre lands at 540 + 20 = 560.
        return getWidth() / 2f + (seconds - mCurrentSeconds) / secondsPerPixel();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first, so a pinch that begins on this event sets mScaling before
        // the gesture detector can turn it into a pan.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Read before the flags reset: only a pan reports a time, and a cancel never does.
            boolean moved = mDragging;
            mDragging = false;
            mScaling = false;
            getParent().requestDisallowInterceptTouchEvent(false);
            if (moved && action == MotionEvent.ACTION_UP) {
                notifyTimeChanged();
            }
        }
        // Every event is consumed so the view keeps receiving the whole gesture.
        return true;
    }

    private void notifyTimeChanged() {
        if (mTimeChangeListener == null) {
            return;
        }
        String date = mDate;
        if (TextUtils.isEmpty(date)) {
            // With no stored date, today in the device's time zone is used.
            date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        }
        // Seconds are truncated and joined without separators: 3725.8 becomes 010205 after the
        // eight-digit date.
        mTimeChangeListener.invoke(date + formatHHmmss((int) mCurrentSeconds, ""));
    }

    private static String formatHHmmss(int seconds, String separator) {
        // Example: 3725 with ":" gives 01:02:05.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return String.format(Locale.US, "%02d%s%02d%s%02d", h, separator, m, separator, s);
    }

    /**
     * Seconds of the current day covered by a "yyyyMMddHHmmss" time: a time on an earlier day is
     * 0, on a later day the end of the day.
     */
    private int secondsOnCurrentDay(String time, int fallback) {
        // Shorter strings fall back, because characters up to index 14 are read below.
        if (TextUtils.isEmpty(time) || time.length() < 14) {
            return fallback;
        }
        if (!TextUtils.isEmpty(mDate) && mDate.length() >= 8) {
            // Eight-digit days order correctly as strings, so a record begun the day before starts
            // at 0 and one ending the day after ends at 86400.
            int cmp = time.substring(0, 8).compareTo(mDate.substring(0, 8));
            if (cmp < 0) {
                return 0;
            }
            if (cmp > 0) {
                return DAY_SECONDS;
            }
        }
        // Also reached with no stored date, and then the clock part is used whatever day the time
        // names.
        try {
            int h = Integer.parseInt(time.substring(8, 10));
            int m = Integer.parseInt(time.substring(10, 12));
            int s = Integer.parseInt(time.substring(12, 14));
            return h * 3600 + m * 60 + s;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float perPixel = secondsPerPixel();
        // Seconds at the two edges; at level 1 with the centre at 43200 they are 32400 and 54000.
        float leftSeconds = mCurrentSeconds - width / 2f * perPixel;
        float rightSeconds = mCurrentSeconds + width / 2f * perPixel;

        // Records in a band across the lower half.
        float barTop = height * 0.45f;
        float barBottom = height * 0.85f;
        // Normal bars are painted first, so alarm bars lie on top when both show.
        if (mFilter != FILTER_ALARM) {
            drawRecords(canvas, mNormalRecords, mNormalPaint, barTop, barBottom, leftSeconds, rightSeconds);
        }
        if (mFilter != FILTER_NORMAL) {
            drawRecords(canvas, mAlarmRecords, mAlarmPaint, barTop, barBottom, leftSeconds, rightSeconds);
        }

        // Ticks along the top, labels under the long ones.
        int minor = LEVEL_MINOR[mLevel];
        int major = LEVEL_MAJOR[mLevel];
        // First tick is the minor multiple at or before the left edge, never below 0: at level 1 a
        // left edge of 32400.5 gives 32400.
        int first = Math.max(0, (int) (leftSeconds / minor) * minor);
        float longTick = height * 0.25f;
        float shortTick = height * 0.12f;
        // Runs one step past the right edge so a tick partly in view still draws, and stops at
        // 86400 so the day's end gets its tick.
        for (int t = first; t <= DAY_SECONDS && t <= rightSeconds + minor; t += minor) {
            float x = secondsToX(t);
            // At every level the major step is a multiple of the minor step, so major ticks fall
            // on the loop.
            boolean isMajor = t % major == 0;
            canvas.drawLine(x, 0, x, isMajor ? longTick : shortTick, mTickPaint);
            if (isMajor) {
                // Labels keep hours and minutes only: 5400 gives 01:30.
                String label = t == DAY_SECONDS ? "24:00" : formatHHmmss(t, ":").substring(0, 5);
                canvas.drawText(label, x, longTick + mTextPaint.getTextSize(), mTextPaint);
            }
        }

        // Centre line and the time it marks.
        float cx = width / 2f;
        canvas.drawLine(cx, 0, cx, height, mCenterPaint);
        // Drawn last so the line and time sit above bars and ticks; the text baseline is 2 dp
        // above the bottom edge.
        canvas.drawText(formatHHmmss((int) mCurrentSeconds, ":"), cx, height - 2 * mDensity, mTimePaint);
    }

    private void drawRecords(Canvas canvas, List<NewPlayBackItemsBean> records, Paint paint,
                             float top, float bottom, float leftSeconds, float rightSeconds) {
        for (NewPlayBackItemsBean record : records) {
            // -1 marks an unreadable time, which makes the record skipped.
            int start = secondsOnCurrentDay(record.getStartTime(), -1);
            int end = secondsOnCurrentDay(record.getEndTime(), -1);
            // Skips empty or reversed spans and spans wholly off screen.
            if (start < 0 || end < 0 || end <= start || end < leftSeconds || start > rightSeconds) {
                continue;
            }
            float left = Math.max(0, secondsToX(start));
            // At least one pixel wide so a short record stays visible, and clipped to the view
            // width like the left edge.
            float right = Math.min(getWidth(), Math.max(left + 1, secondsToX(end)));
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}

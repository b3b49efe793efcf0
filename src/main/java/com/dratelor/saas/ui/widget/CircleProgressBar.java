/*
 * Draws a ring progress indicator with text in its centre. setMaxProgress and setProgress store
 * the values that onDraw uses, and setProgress also rewrites the centre text. setInnerText can
 * replace that text until the next setProgress call.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上从 12 点钟方向顺时针画出进度弧，圆心写进度文字。
 * setProgress refreshes the centre text to the percentage of maxProgress, e.g. 30 of 120 is "25%".
 */
public class CircleProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private int mMaxProgress = 100;
    private int mProgress;
    private String mInnerText = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(6 * density);
        mRingPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(6 * density);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#0095FF"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(24 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int maxProgress) {
        // Zero or a negative value becomes 1, so the divisions in setProgress and onDraw never
        // divide by zero; the stored progress is left as it is.
        mMaxProgress = maxProgress > 0 ? maxProgress : 1;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMaxProgress));
        // Integer division truncates the percentage, e.g. 1 of 3 shows "33%".
        mInnerText = (mProgress * 100 / mMaxProgress) + "%";
        invalidate();
    }

    public void setInnerText(String innerText) {
        mInnerText = innerText == null ? "" : innerText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The ring's square is centred on the shorter side and inset by half the stroke so the
        // stroke stays inside the view, e.g. a 200x100 view with a 6 px stroke gets the arc box
        // from (53, 3) to (147, 97).
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        mArcRect.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mArcRect, 0, 360, false, mRingPaint);
        // A start of -90 degrees puts the arc's start at 12 o'clock; the sweep is the progress
        // share of a full turn, e.g. 30 of 120 sweeps 90 degrees.
        canvas.drawArc(mArcRect, -90, 360f * mProgress / mMaxProgress, false, mProgressPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down until the glyphs are centred vertically.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mInnerText, getWidth() / 2f, baseline, mTextPaint);
    }
}

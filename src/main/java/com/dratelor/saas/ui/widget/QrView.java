/*
 * Replaces the scanner viewfinder drawing: the inherited refreshSizes sets the framing rect, the
 * area outside it is masked, and then either the result bitmap fills the frame or corner marks and
 * a scan line are drawn. The line position is kept between frames and advanced on each draw, and
 * each such draw posts a redraw of just the frame area 16 ms later, so the line moves only while
 * that chain runs.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 扫码取景框：框外半透明遮罩，框的四角画蓝色角标，框内一条扫描线自上而下循环移动。
 */
public class QrView extends ViewfinderView {

    private static final int CORNER_COLOR = Color.parseColor("#0095FF");
    private static final long FRAME_DELAY = 16L;

    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCornerLength;
    private final float mCornerWidth;
    /**
     * Y of the scan line; -1 forces a reset to the frame top on the first draw.
     */
    private int mLineTop = -1;

    public QrView(Context context) {
        this(context, null);
    }

    public QrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Corner bars are 20 dp long and 4 dp thick.
        mCornerLength = 20 * density;
        mCornerWidth = 4 * density;
        mCornerPaint.setColor(CORNER_COLOR);
        mCornerPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(CORNER_COLOR);
        mLinePaint.setStrokeWidth(2 * density);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        Rect frame = framingRect;
        // Nothing is drawn until the parent has both a frame and a preview size.
        if (frame == null || previewSize == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Mask colour switches to the result colour once a result bitmap is set.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // Four rects cover everything around the frame; the +1 on bottom and right starts the mask
        // just past those frame edges.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            // Returning here posts no redraw, so the scan line stops while a result shows.
            return;
        }

        drawCorners(canvas, frame);

        // Wraps to the top once the line passes the bottom, or if the frame has moved.
        if (mLineTop < frame.top || mLineTop > frame.bottom) {
            mLineTop = frame.top;
        }
        // Inset by the corner width so the line does not overlap the vertical corner bars.
        canvas.drawLine(frame.left + mCornerWidth, mLineTop, frame.right - mCornerWidth, mLineTop, mLinePaint);
        // Step is 1/120 of the frame height, at least one pixel: a 600-pixel frame moves 5 pixels
        // per frame and crosses in 120 frames.
        mLineTop += Math.max(1, frame.height() / 120);
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Each corner is two filled bars, one horizontal and one vertical, lying inside the frame.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        // top-left
        canvas.drawRect(l, t, l + mCornerLength, t + mCornerWidth, mCornerPaint);
        canvas.drawRect(l, t, l + mCornerWidth, t + mCornerLength, mCornerPaint);
        // top-right
        canvas.drawRect(r - mCornerLength, t, r, t + mCornerWidth, mCornerPaint);
        canvas.drawRect(r - mCornerWidth, t, r, t + mCornerLength, mCornerPaint);
        // bottom-left
        canvas.drawRect(l, b - mCornerWidth, l + mCornerLength, b, mCornerPaint);
        canvas.drawRect(l, b - mCornerLength, l + mCornerWidth, b, mCornerPaint);
        // bottom-right
        canvas.drawRect(r - mCornerLength, b - mCornerWidth, r, b, mCornerPaint);
        canvas.drawRect(r - mCornerWidth, b - mCornerLength, r, b, mCornerPaint);
    }
}

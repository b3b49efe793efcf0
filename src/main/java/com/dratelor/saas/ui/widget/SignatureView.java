/*
 * Collects strokes from touch events into a list of paths, drawn in order by onDraw and again onto
 * a white bitmap when saving. A press starts a path and clears the redo list, moves extend it with
 * quadratic curves, and a lift or cancel ends it; undo and redo shift the last path between the
 * stroke list and the redo list. Saving writes a PNG named by the current milliseconds into a sign
 * folder and recycles the bitmap in every case.
 */
package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名板：每一笔（按下到抬起）记为一条路径。undo() 撤销最后一笔，redo() 恢复最近撤销的一笔，
 * 新落笔会清空可恢复的笔画。saveFile() 把签名画到白底位图上存成 PNG，返回文件路径；没有笔画时返回 ""。
 */
public class SignatureView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paths in drawing order; the last one is what undo removes.
     */
    private final List<Path> mStrokes = new ArrayList<>();
    /**
     * Undone strokes with the most recent at the end; cleared by each new press, so redo only
     * restores strokes undone since then.
     */
    private final List<Path> mUndone = new ArrayList<>();
    /**
     * Non-null only between press and lift; move events without a press are ignored.
     */
    private Path mCurrent;
    private float mLastX;
    private float mLastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Action is not masked, so a second finger's pointer events carry an index and fall to the
        // default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Path();
                mCurrent.moveTo(x, y);
                // A single tap still leaves a dot.
                mCurrent.lineTo(x + 0.1f, y + 0.1f);
                mStrokes.add(mCurrent);
                mUndone.clear();
                mLastX = x;
                mLastY = y;
                // Stops a scrolling parent from taking over the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    // Quadratic segments through the midpoints give a smooth line.
                    mCurrent.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    // Closes the gap from the last midpoint to the lift point.
                    mCurrent.lineTo(x, y);
                    mCurrent = null;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path stroke : mStrokes) {
            canvas.drawPath(stroke, mPaint);
        }
    }

    public void undo() {
        if (!mStrokes.isEmpty()) {
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!mUndone.isEmpty()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            invalidate();
        }
    }

    /**
     * Saves the signature as a PNG in the app's files directory (cache if that is unavailable)
     * and returns its absolute path; "" when nothing is drawn or writing fails.
     */
    public String saveFile() {
        // Checked first, because creating a bitmap with zero width or height throws.
        if (mStrokes.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill gives the PNG an opaque background instead of transparency.
        canvas.drawColor(Color.WHITE);
        for (Path stroke : mStrokes) {
            canvas.drawPath(stroke, mPaint);
        }
        // External app files can be unavailable and return null; the cache folder is the fallback.
        File dir = getContext().getExternalFilesDir("sign");
        if (dir == null) {
            dir = new File(getContext().getCacheDir(), "sign");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // The millisecond timestamp gives a new file on each call; old files are not deleted here.
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            // Runs on every path, including after the return value is chosen; the bitmap is
            // unusable after this.
            bitmap.recycle();
            if (out != null) {
                try {
                    // Close failures are dropped; the result was already decided in the try block.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

/*
 * Draws a set of straight lines over a view and lets the user drag the selected one. The selected
 * line is red, the others blue, and `onlyShowCurrent` can hide the others. Lines with check mode 0
 * to 2 get a direction badge rendered from an inflated layout into a bitmap. Lines outside that
 * range are dashed, have three round handles, and are the only lines that can be dragged.
 * `onSizeChanged` must run before `onDraw`, since it creates the paint. `onDraw` caches the
 * selected line's points in fields, and `onTouchEvent` edits those cached points, so a draw has to
 * happen before touches have anything to act on.
 */
package com.dratelor.saas.ui.widget.alarm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import java.util.ArrayList;
import java.util.List;

public class InvadeLineView extends View {
    private static final String TAG = "InvadeLineView";

    /**
     * Handle radius of 7.5 dp; at density 2 this is 15 px, and a touch counts as hitting a handle
     * within twice that, 30 px.
     */
    private final int RADIUS = dp2px(15 / 2f);

    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private List<InvadeLine> mLines;
    /**
     * Start, end and center are taken from the selected line on each `onDraw`; A and B are created
     * in `onSizeChanged` and filled only by `getAB`.
     */
    private Point mStartPoint, mEndPoint, mCenterPoint, mAPoint, mBPoint;
    /**
     * Set on `ACTION_DOWN` to record which handle the press began on, and cleared on `ACTION_UP`;
     * they decide what `ACTION_MOVE` drags.
     */
    private boolean insideCenterPoint = false;
    private boolean insideStartPoint = false;
    private boolean insideEndPoint = false;
    private boolean onlyShowCurrent = false;

    public InvadeLineView(Context context) {
        super(context);
    }

    public InvadeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvadeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts density-independent pixels to pixels for the current display and truncates the
     * result to int.
     */
    private int dp2px(float dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    /**
     * Uses Euclidean distance against twice `RADIUS`, so the hit area is larger than the drawn
     * handle. Example with `RADIUS` 15: touch (10,10) against point (30,25) gives w=20, h=15 and
     * distance 25, which is at most 30, so it is a hit.
     */
    public boolean isInsidePoint(int x, int y, int px, int py) {
        int w = Math.abs(x - px);
        int h = Math.abs(y - py);
        double distance = Math.sqrt(w * w + h * h);
        if (distance <= 2 * RADIUS) {
            return true;
        }
        return false;
    }

    /**
     * Walks every line, gives missing points defaults, then draws the line in the selected style
     * or the normal style.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.reset();

        // Defaults with width 400 and height 200: start (100,100), end (300,100) and center
        // (200,100). Integer division means a width of 402 still gives end x = 100*3 = 300.
        if (mLines != null) {
            for (InvadeLine line : mLines) {
                if (line.getStartPoint() == null) {
                    line.setStartPoint(new Point(mWidth / 4, mHeight / 2));
                }
                if (line.getEndPoint() == null) {
                    line.setEndPoint(new Point(mWidth / 4 * 3, mHeight / 2));
                }
                if (line.getCenterPoint() == null) {
                    line.setCenterPoint(new Point((line.getStartPoint().x + line.getEndPoint().x) / 2, (line.getStartPoint().y + line.getEndPoint().y) / 2));
                }
                // The selected line's points are cached here and become the targets of touch
                // dragging, so the selection drawn last frame is the one that gets dragged.
                if (line.isCurrent()) {
                    mCenterPoint = line.getCenterPoint();
                    mStartPoint = line.getStartPoint();
                    mEndPoint = line.getEndPoint();

                    mPaint.setColor(getResources().getColor(R.color.red_alarm));
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp2px(2f));

                    // Modes below 0 or above 2 are drawn as an editable dashed segment with
                    // handles, and other modes as a solid line with a badge. This matches
                    // `onTouchEvent`, which only lets negative modes be dragged.
                    if (line.getCheckMode() < 0 || line.getCheckMode() > 2) {
                        // 画出范围线
                        mPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(4f), dp2px(2f)}, 0));
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        canvas.drawLine(line.getStartPoint().x, line.getStartPoint().y, line.getEndPoint().x, line.getEndPoint().y, mPaint);

                        // 画出控制点
                        mPaint.setStyle(Paint.Style.FILL);
                        mPaint.setPathEffect(null);
                        // The center handle is drawn 1.5 dp larger than the end handles so it can
                        // be told apart, although all three use the same hit radius.
                        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, RADIUS + dp2px(1.5f), mPaint);
                        canvas.drawCircle(mStartPoint.x, mStartPoint.y, RADIUS, mPaint);
                        canvas.drawCircle(mEndPoint.x, mEndPoint.y, RADIUS, mPaint);
                    } else {
                        // 画出线
                        canvas.drawLine(line.getStartPoint().x, line.getStartPoint().y, line.getEndPoint().x, line.getEndPoint().y, mPaint);

                        // 绘制箭头
                        float angle = (float) Math.toDegrees(Math.atan2(mEndPoint.y - mCenterPoint.y, mEndPoint.x - mCenterPoint.x));
                        // `atan2` gives angles on both sides of zero, and adding 180 to negative
                        // ones makes a direction and its opposite share one rotation. For example,
                        // end-minus-center of (0,-100) gives -90, which becomes 90, the same as
                        // (0,100).
                        if (angle < 0) {
                            angle += 180;
                        }
                        canvas.save();
                        // Rotating by angle-90 about the center turns the badge to follow the
                        // line; a horizontal line (angle 0) rotates the badge by -90 degrees.
                        // `save` and `restore` keep the rotation from reaching later lines.
                        canvas.rotate(angle - 90, mCenterPoint.x, mCenterPoint.y);
                        // A fresh badge view is inflated and rasterized for each badged line on
                        // every draw.
                        Bitmap dirBitmap = getBitmap(true, line.getCheckMode());
                        if (dirBitmap != null) {
                            canvas.drawBitmap(dirBitmap, mCenterPoint.x - dirBitmap.getWidth() / 2, mCenterPoint.y - dirBitmap.getHeight() / 2, mPaint);
                        }
                        canvas.restore();
                    }
                } else {
                    // When only the selected line is shown, every other line is skipped entirely.
                    if (onlyShowCurrent) {
                        continue;
                    }
                    mPaint.setColor(getResources().getColor(R.color.blue_alarm));
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp2px(1.5f));

                    // An unselected line with a mode outside 0 to 2 is drawn as a plain line with
                    // no handles. Its dash effect depends on the paint state left by earlier lines
                    // in this pass.
                    if (line.getCheckMode() < 0 || line.getCheckMode() > 2) {
                        canvas.drawLine(line.getStartPoint().x, line.getStartPoint().y, line.getEndPoint().x, line.getEndPoint().y, mPaint);
                    } else {
                        // 画出线
                        canvas.drawLine(line.getStartPoint().x, line.getStartPoint().y, line.getEndPoint().x, line.getEndPoint().y, mPaint);

                        // 绘制箭头
                        float angle = (float) Math.toDegrees(Math.atan2(line.getEndPoint().y - line.getCenterPoint().y, line.getEndPoint().x - line.getCenterPoint().x));
                        if (angle < 0) {
                            angle += 180;
                        }
                        canvas.save();
                        canvas.rotate(angle - 90, line.getCenterPoint().x, line.getCenterPoint().y);
                        Bitmap dirBitmap = getBitmap(false, line.getCheckMode());
                        if (dirBitmap != null) {
                            canvas.drawBitmap(dirBitmap, line.getCenterPoint().x - dirBitmap.getWidth() / 2, line.getCenterPoint().y - dirBitmap.getHeight() / 2, mPaint);
                        }
                        canvas.restore();
                    }
                }
            }
        }
    }

    /**
     * Builds the direction badge: the background and the visibility of the two labels depend on
     * whether the line is selected, and the icon depends on the mode.
     */
    private Bitmap getBitmap(boolean current, int checkMode) {
        View dirView = View.inflate(getContext(), R.layout.layout_alarm_line_direction, null);
        LinearLayout dirLayout = dirView.findViewById(R.id.root_alarm_line_direction);
        ImageView dirIcon = dirView.findViewById(R.id.iv_alarm_line_direction);

        if (current) {
            dirLayout.setBackgroundResource(R.drawable.bg_alarm_line_direction_current);
            dirView.findViewById(R.id.tv_a).setVisibility(View.VISIBLE);
            dirView.findViewById(R.id.tv_b).setVisibility(View.VISIBLE);
        } else {
            dirLayout.setBackgroundResource(R.drawable.bg_alarm_line_direction_selected);
            dirView.findViewById(R.id.tv_a).setVisibility(View.GONE);
            dirView.findViewById(R.id.tv_b).setVisibility(View.GONE);
        }

        // Mode 1 reuses the single-direction icon turned 180 degrees. Any mode other than 0, 1 or
        // 2 leaves the icon as the layout defines it.
        if (checkMode == 0) {
            dirIcon.setImageResource(R.drawable.icon_alarm_line_direction_single);
        } else if (checkMode == 1) {
            dirIcon.setImageResource(R.drawable.icon_alarm_line_direction_single);
            dirIcon.setRotation(180);
        } else if (checkMode == 2) {
            dirIcon.setImageResource(R.drawable.icon_alarm_line_direction_2way);
        }

        // An unattached view has no size, so it is measured with UNSPECIFIED specs to take its
        // content size and laid out at that size before its drawing cache can hold pixels.
        dirView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dirView.layout(0, 0, dirView.getMeasuredWidth(), dirView.getMeasuredHeight());
        dirView.buildDrawingCache();
        return dirView.getDrawingCache();
    }

    // 根据中心点的坐标和开始结束点的坐标，求出AB点的坐标
    private void getAB() {
        // For a horizontal segment, A and B sit on the vertical through the center. With center y
        // 60 and height 200, distance is 60, so A.y is 60 and B.y is 140.
        if (mStartPoint.y == mEndPoint.y) {
            int distance = Math.min(mCenterPoint.y, mHeight - mCenterPoint.y);
            mAPoint.x = mCenterPoint.x;
            mAPoint.y = distance;
            mBPoint.x = mCenterPoint.x;
            mBPoint.y = mHeight - distance;
        } else {
            // 垂线的斜率
            float i = -1f / ((float) (mEndPoint.x - mStartPoint.x) / (mEndPoint.y - mStartPoint.y));
            // `i` is -dy/dx, computed in float because of the cast. With start (100,100), end
            // (300,200) and center (200,150): i = -0.5 and b = -200/-0.5 + 150 = 550. When dx is
            // 0, i becomes -Infinity and b equals the center y.
            float b = -mCenterPoint.x / i + mCenterPoint.y;

            mAPoint.x = 0;
            mAPoint.y = (int) b;

            // B is A reflected through the center. In the example above, A is (0,550) and B is
            // (400,-250).
            mBPoint.x = mCenterPoint.x * 2;
            mBPoint.y = mCenterPoint.y * 2 - mAPoint.y;
        }
        Log.e(TAG, "getAB: A(" + mAPoint.x + ", " + mAPoint.y + ")");
        Log.e(TAG, "getAB: B(" + mBPoint.x + ", " + mBPoint.y + ")");
    }

    /**
     * Also the only place the paint and the A/B points are created, so drawing before the first
     * size change has no paint to use.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mAPoint = new Point();
        mBPoint = new Point();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed but ignored when no line is selected, or when the selected line has
        // mode 0 or above.
        if (getCheckedIndex() == -1) {
            return true;
        }
        // 只有检测模式小于0的线才可以拖动修改
        if (mLines.get(getCheckedIndex()).getCheckMode() >= 0) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // All three flags are tested on their own. When handles overlap, the center flag
                // wins in `ACTION_MOVE`.
                insideCenterPoint = isInsidePoint(x, y, mCenterPoint.x, mCenterPoint.y);
                insideStartPoint = isInsidePoint(x, y, mStartPoint.x, mStartPoint.y);
                insideEndPoint = isInsidePoint(x, y, mEndPoint.x, mEndPoint.y);
                break;
            case MotionEvent.ACTION_MOVE:
                // If the press began on no handle, this if block is skipped along with its break,
                // and control falls into the `ACTION_UP` case, which clears the flags again.
                if (insideCenterPoint || insideStartPoint || insideEndPoint) {
                    if (insideCenterPoint) {   // 拖动中心点，整条线平移
                        // The offset moves the center exactly onto the finger, and the whole
                        // segment shifts by the same amount.
                        int cx = x - mCenterPoint.x;
                        int cy = y - mCenterPoint.y;
                        // The full shift applies only if both ends stay within the view. Otherwise
                        // an x-only shift is tried, then a y-only shift, so the segment slides
                        // along an edge. Example with width 400 and start x 10, dragged 20 left
                        // and slightly down: start x would be -10, the full and x-only tests fail,
                        // and the y-only branch moves it down while x stays put.
                        if (mStartPoint.x + cx >= 0 && mStartPoint.x + cx <= mWidth
                                && mStartPoint.y + cy >= 0 && mStartPoint.y + cy <= mHeight
                                && mEndPoint.x + cx >= 0 && mEndPoint.x + cx <= mWidth
                                && mEndPoint.y + cy >= 0 && mEndPoint.y + cy <= mHeight) {
                            mCenterPoint.x += cx;
                            mCenterPoint.y += cy;

                            mStartPoint.x += cx;
                            mStartPoint.y += cy;

                            mEndPoint.x += cx;
                            mEndPoint.y += cy;

                            invalidate();
                        } else if (((mStartPoint.x + cx > 0 && mStartPoint.x + cx < mWidth
                                && mEndPoint.x + cx > 0 && mEndPoint.x + cx < mWidth)
                                || (mStartPoint.y + cy < 0 || mStartPoint.y + cy > mHeight
                                || mEndPoint.y + cy < 0 || mEndPoint.y + cy > mHeight))
                                && mStartPoint.x + cx >= 0 && mStartPoint.x + cx <= mWidth
                                && mEndPoint.x + cx >= 0 && mEndPoint.x + cx <= mWidth) {   // 只在x方向平移
                            mCenterPoint.x += cx;
                            mStartPoint.x += cx;
                            mEndPoint.x += cx;

                            invalidate();
                        } else if (((mStartPoint.y + cy > 0 && mStartPoint.y + cy < mHeight
                                && mEndPoint.y + cy > 0 && mEndPoint.y + cy < mHeight)
                                || (mStartPoint.x + cx < 0 || mStartPoint.x + cx > mWidth
                                || mEndPoint.x + cx < 0 || mEndPoint.x + cx > mWidth))
                                && mStartPoint.y + cy >= 0 && mStartPoint.y + cy <= mHeight
                                && mEndPoint.y + cy >= 0 && mEndPoint.y + cy <= mHeight) {   // 只在y方向平移
                            mCenterPoint.y += cy;
                            mStartPoint.y += cy;
                            mEndPoint.y += cy;

                            invalidate();
                        }
                    } else if (insideStartPoint || insideEndPoint) {    // 起点(终点)跟随移动，终点(起点)对称移动
                        // A finger inside the center's hit circle is ignored, so an end cannot be
                        // dragged onto the center.
                        if (isInsidePoint(x, y, mCenterPoint.x, mCenterPoint.y)) {
                            return true;
                        }
                        if (insideStartPoint) {    // 起点跟随移动，终点对称移动
                            // The start follows the finger while the end moves the opposite way,
                            // so the midpoint stays fixed and the segment turns and stretches
                            // about the center. Start (100,100) and end (300,100) with the finger
                            // at (110,90) give bx=10 and by=-10, new start (110,90), new end
                            // (290,110), and midpoint still (200,100). The two fallback branches
                            // clamp to one axis, like the center drag.
                            int bx = x - mStartPoint.x;
                            int by = y - mStartPoint.y;
                            if (mStartPoint.x + bx >= 0 && mStartPoint.x + bx <= mWidth
                                    && mStartPoint.y + by >= 0 && mStartPoint.y + by <= mHeight
                                    && mEndPoint.x - bx >= 0 && mEndPoint.x - bx <= mWidth
                                    && mEndPoint.y - by >= 0 && mEndPoint.y - by <= mHeight) {
                                mStartPoint.x += bx;
                                mStartPoint.y += by;

                                mEndPoint.x -= bx;
                                mEndPoint.y -= by;

                                invalidate();
                                return true;
                            } else if (((mStartPoint.x + bx > 0 && mStartPoint.x + bx < mWidth
                                    && mEndPoint.x - bx > 0 && mEndPoint.x - bx < mWidth)
                                    || (mStartPoint.y + by < 0 || mStartPoint.y + by > mHeight
                                    || mEndPoint.y - by < 0 || mEndPoint.y - by > mHeight))
                                    && mStartPoint.x + bx >= 0 && mStartPoint.x + bx <= mWidth
                                    && mEndPoint.x - bx >= 0 && mEndPoint.x - bx <= mWidth) {    // 只在x方向移动，终点对称移动
                                mStartPoint.x += bx;
                                mEndPoint.x -= bx;
                                invalidate();
                            } else if (((mStartPoint.y + by > 0 && mStartPoint.y + by < mHeight
                                    && mEndPoint.y - by > 0 && mEndPoint.y - by < mHeight)
                                    || (mStartPoint.x + bx < 0 || mStartPoint.x + bx > mWidth
                                    || mEndPoint.x - bx < 0 || mEndPoint.x - bx > mWidth))
                                    && mStartPoint.y + by >= 0 && mStartPoint.y + by <= mHeight
                                    && mEndPoint.y - by >= 0 && mEndPoint.y - by <= mHeight) {
                                mStartPoint.y += by;
                                mEndPoint.y -= by;
                                invalidate();
                            }
                        } else if (insideEndPoint) {  // 终点跟随移动，起点对称移动
                            // This mirrors the start-point case with the roles swapped: the end
                            // follows the finger and the start moves oppositely about the fixed
                            // center.
                            int ax = x - mEndPoint.x;
                            int ay = y - mEndPoint.y;
                            if (mEndPoint.x + ax >= 0 && mEndPoint.x + ax <= mWidth
                                    && mEndPoint.y + ay >= 0 && mEndPoint.y + ay <= mHeight
                                    && mStartPoint.x - ax >= 0 && mStartPoint.x - ax <= mWidth
                                    && mStartPoint.y - ay >= 0 && mStartPoint.y - ay <= mHeight) {
                                mEndPoint.x += ax;
                                mEndPoint.y += ay;

                                mStartPoint.x -= ax;
                                mStartPoint.y -= ay;

                                invalidate();
                                return true;
                            } else if (((mEndPoint.x + ax > 0 && mEndPoint.x + ax < mWidth
                                    && mStartPoint.x - ax > 0 && mStartPoint.x - ax < mWidth)
                                    || (mEndPoint.y + ay < 0 || mEndPoint.y + ay > mHeight
                                    || mStartPoint.y - ay < 0 || mStartPoint.y - ay > mHeight))
                                    && mEndPoint.x + ax >= 0 && mEndPoint.x + ax <= mWidth
                                    && mStartPoint.x - ax >= 0 && mStartPoint.x - ax <= mWidth) {    // 只在x方向移动，起点对称移动
                                mEndPoint.x += ax;
                                mStartPoint.x -= ax;
                                invalidate();
                            } else if (((mEndPoint.y + ay > 0 && mEndPoint.y + ay < mHeight
                                    && mStartPoint.y - ay > 0 && mStartPoint.y - ay < mHeight)
                                    || (mEndPoint.x + ax < 0 || mEndPoint.x + ax > mWidth
                                    || mStartPoint.x - ax < 0 || mStartPoint.x - ax > mWidth))
                                    && mEndPoint.y + ay >= 0 && mEndPoint.y + ay <= mHeight
                                    && mStartPoint.y - ay >= 0 && mStartPoint.y - ay <= mHeight) {
                                mEndPoint.y += ay;
                                mStartPoint.y -= ay;
                                invalidate();
                            }
                        }
                    }
                    // This break is reached only when a handle was pressed, so a valid drag keeps
                    // its flags until `ACTION_UP`.
                    break;
                }
            case MotionEvent.ACTION_UP:
                insideCenterPoint = false;
                insideStartPoint = false;
                insideEndPoint = false;
                break;
        }
        return true;
    }


    /**
     * Marks exactly one line as selected and clears the rest. An index past the end is ignored,
     * while a negative index leaves no line selected, because no position equals it.
     */
    public void checkedLine(int activateIndex) {
        if (mLines == null || activateIndex >= mLines.size()) {
            return;
        }
        for (int i = 0; i < mLines.size(); i++) {
            mLines.get(i).setCurrent(i == activateIndex);
        }
        invalidate();
    }

    /**
     * Removes the selected line and then selects the last remaining line, which may differ from
     * the removed one's neighbour. It does nothing when no line is selected.
     */
    public void removeLine() {
        int index = getCheckedIndex();
        if (mLines == null || index < 0 || index >= mLines.size()) {
            return;
        }
        mLines.remove(index);
        index = mLines.size() - 1;
        if (index >= 0) {
            mLines.get(index).setCurrent(true);
        }
        invalidate();
    }

    /**
     * Returns the first selected line's position, or -1 when the list is absent, empty or has no
     * selected line.
     */
    public int getCheckedIndex() {
        if (mLines != null) {
            for (int i = 0; i < mLines.size(); i++) {
                if (mLines.get(i).isCurrent()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Hands out the view's own list, so changes made through it show up on the next redraw.
     */
    public List<InvadeLine> getLines() {
        return mLines;
    }

    /**
     * A null argument is replaced by a new empty list before it is stored, so later calls see a
     * list rather than null.
     */
    public void setLines(List<InvadeLine> mLines) {
        if (mLines == null) {
            mLines = new ArrayList<>();
        }

        this.mLines = mLines;
        invalidate();
    }

    /**
     * Takes effect on the next draw, which the `invalidate` call here schedules.
     */
    public void setOnlyShowCurrent(boolean onlyShowCurrent) {
        this.onlyShowCurrent = onlyShowCurrent;
        invalidate();
    }
}

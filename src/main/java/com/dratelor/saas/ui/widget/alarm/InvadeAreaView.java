/*
 * Draws and edits a list of alarm regions: type 0 entries are polygons built from tapped control
 * points, and type 1 entries are a line with start, end and center handles plus an optional
 * direction badge. Callers manage the list with addArea, removeArea, checkArea and setData, and
 * only the entry marked current can be edited. While onDraw paints, it points mPoints or
 * mStartPoint, mEndPoint and mCenterPoint at the current entry's own objects. onTouchEvent then
 * changes those objects in place, so edits land directly in the list that getData returns, and
 * each edit also calls invalidate and the change listener.
 */
package com.dratelor.saas.ui.widget.alarm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All coordinates are view pixels, and edits keep them within 0..mWidth and 0..mHeight as recorded
 * by onSizeChanged.
 */
public class InvadeAreaView extends View {

    private final static String TAG = "InvadeAreaView";

    /**
     * Reset and refilled for each polygon in drawArea so the closed outline can be filled; it is
     * created in onSizeChanged.
     */
    private Path mPath;
    /**
     * One paint is shared by every draw call, so each branch sets color, style, width and path
     * effect again before drawing. It is created in onSizeChanged, so drawing depends on a size
     * change having happened first.
     */
    private Paint mPaint;
    // 控制点半径
    private final int RADIUS = dp2px(7);
    // 控制点最多数量
    private int mMaxCount = 10;
    // View 宽高
    private int mWidth, mHeight;

    /**
     * Held by reference: setData swaps in the caller's list, and later edits change that same
     * list.
     */
    private List<InvadeArea> mData = new ArrayList<>();
    /**
     * Alias of the current polygon's point list, assigned in drawArea; the type 0 touch code adds
     * and moves points through it.
     */
    private List<Point> mPoints = new ArrayList<>();
    private Point mAPoint, mBPoint;
    /**
     * Finger position at ACTION_DOWN, compared on ACTION_MOVE to tell a tap that adds a point from
     * a drag across empty space.
     */
    private int mDownX, mDownY;

    /**
     * Aliases of the current line entry's handle points, assigned in drawLine. Type 1 touch
     * handling reads them without a null check, so a draw must have run after that entry became
     * current.
     */
    private Point mStartPoint, mEndPoint, mCenterPoint;

    /**
     * Recomputed in every drawArea call for the current polygon, and read when a tap ends in
     * ACTION_UP.
     */
    private boolean canAddNewPoint = false;

    public InvadeAreaView(Context context) {
        super(context);
    }

    public InvadeAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvadeAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Truncates toward zero. For example, at density 2.0, 7dp gives 14 px, and 1.5dp at density
     * 1.5 gives 2.25, which becomes 2.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Same conversion as dp2px, but for scaled pixels, which also follow the user's font-size
     * setting.
     */
    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Clears the current and add-point flags on every existing entry so that only the new one is
     * editable. A polygon (type 0) starts open to new points. A check mode of -1 lies outside
     * 0..2, so a new line is drawn dashed with draggable handles.
     */
    public void addArea(int type) {
        if (mData != null) {
            for (InvadeArea clearCurrentArea : mData) {
                clearCurrentArea.setCurrent(false);
                clearCurrentArea.setCanAddNewPoint(false);
            }

            InvadeArea invadeArea = new InvadeArea();
            invadeArea.setCurrent(true);
            invadeArea.setType(type);
            invadeArea.setCanAddNewPoint(type == 0);
            invadeArea.setCheckMode(-1);
            mData.add(invadeArea);

            invalidate();
        }
    }

    /**
     * Removes the current entry and then makes the last remaining entry current. With no current
     * entry, or with an empty list, nothing changes.
     */
    public void removeArea() {
        int currentIndex = getCheckedIndex();
        if (mData != null && currentIndex >= 0 && currentIndex < mData.size()) {
            mData.remove(currentIndex);
            int last = mData.size() - 1;
            if (last >= 0) {
                mData.get(last).setCurrent(true);
            }

            invalidate();
        }
    }

    /**
     * Marks only the entry at index as current. A negative index passes the check and leaves no
     * entry current, while an index at or beyond the size is ignored.
     */
    public void checkArea(int index) {
        if (mData != null && index < mData.size()) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setCurrent(i == index);
            }

            invalidate();
        }
    }

    /**
     * Returns the first entry flagged current, or -1 when none is flagged or the list is empty.
     */
    public int getCheckedIndex() {
        int index = -1;

        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCurrent()) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Index in mPoints of the polygon point grabbed at ACTION_DOWN, or -1 when the touch started
     * on empty space; it is reset at every ACTION_UP.
     */
    private int mTouchPointPosition = -1;

    /**
     * A null list is ignored, so the view keeps its previous data.
     */
    public void setData(List<InvadeArea> data) {
        if (data == null) {
            return;
        }
        mData = data;

        invalidate();
    }

    public List<InvadeArea> getData() {
        return mData;
    }

    /**
     * Which line handle the current gesture started on, fixed at ACTION_DOWN and cleared at
     * ACTION_UP. The center handle is tested first in ACTION_MOVE.
     */
    private boolean insideCenterPoint = false, insideStartPoint = false, insideEndPoint = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no current entry, events are still consumed, so nothing beneath this view receives
        // them.
        int checkIndex = getCheckedIndex();
        if (checkIndex == -1) {
            return true;
        }

        InvadeArea checkedArea = mData.get(checkIndex);
        if (checkedArea == null) {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Polygon editing: grab and drag an existing point, or tap empty space to append a point.
        if (checkedArea.getType() == 0) {
            int eventAction = event.getAction();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;

                    // The first point within the hit radius (twice RADIUS) wins, so when points
                    // overlap the earliest in the list is grabbed.
                    for (int i = 0; i < mPoints.size(); i++) {
                        if (isInsidePoint(x, y, mPoints.get(i).x, mPoints.get(i).y)) {
                            mTouchPointPosition = i;
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mTouchPointPosition > -1 && mTouchPointPosition < mPoints.size()) {
                        // Clamps the finger to the view so a dragged point never leaves the
                        // drawable area.
                        if (x < 0) {
                            x = 0;
                        }
                        if (x > mWidth) {
                            x = mWidth;
                        }
                        if (y < 0) {
                            y = 0;
                        }
                        if (y > mHeight) {
                            y = mHeight;
                        }

                        // A target within the hit radius of any point, the dragged one included,
                        // is skipped. The point therefore only jumps once the finger is more than
                        // twice RADIUS from where it now sits.
                        for (Point p : mPoints) {
                            if (isInsidePoint(x, y, p.x, p.y)) {
                                return true;
                            }
                        }

                        mPoints.get(mTouchPointPosition).x = x;
                        mPoints.get(mTouchPointPosition).y = y;

                        if (changeListener != null) changeListener.onChange(true);
                        invalidate();
                    } else {
                        // Counts as a drag only when the finger moved more than RADIUS on both
                        // axes. For example, with RADIUS 14 px, moving 20 px right and 3 px down
                        // still counts as a tap.
                        mMoveWithoutPoint = Math.abs(x - mDownX) > RADIUS && Math.abs(y - mDownY) > RADIUS;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A point is appended only for a tap that grabbed no point, while fewer than
                    // mMaxCount (10) points exist and drawArea has allowed adding.
                    if (!mMoveWithoutPoint && mTouchPointPosition == -1 && mPoints.size() < mMaxCount && canAddNewPoint) {
                        mPoints.add(new Point(x, y));
                        if (changeListener != null) changeListener.onChange(true);
                        invalidate();
                    }

                    // Clears the gesture state so the next ACTION_DOWN starts fresh.
                    mTouchPointPosition = -1;
                    mMoveWithoutPoint = false;
                    break;
            }
        } else if (checkedArea.getType() == 1) {
            // Once a direction mode (0..2) is chosen, the line is locked: touches are consumed and
            // nothing moves, which matches drawLine showing no handles in that state.
            if (checkedArea.getCheckMode() >= 0) {
                return true;
            }

            int eventAction = event.getAction();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    // Reports a change on every ACTION_DOWN, even when the touch misses all three
                    // handles.
                    if (changeListener != null) changeListener.onChange(true);

                    // The handles are tested against their positions at the moment of touch, and
                    // those flags decide what the following moves do.
                    insideCenterPoint = isInsidePoint(x, y, mCenterPoint.x, mCenterPoint.y);
                    insideStartPoint = isInsidePoint(x, y, mStartPoint.x, mStartPoint.y);
                    insideEndPoint = isInsidePoint(x, y, mEndPoint.x, mEndPoint.y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (insideCenterPoint || insideStartPoint || insideEndPoint) {
                        if (insideCenterPoint) {
                            // The offset is measured from the center handle, so the whole line
                            // follows the finger rather than the distance moved since the last
                            // event.
                            int offsetX = x - mCenterPoint.x;
                            int offsetY = y - mCenterPoint.y;

                            // Moves the whole line only when both endpoints stay inside the view.
                            // For example, start (200,200) and end (600,200) with the finger at
                            // (410,190) gives an offset of (10,-10), and all three points shift by
                            // it.
                            if (((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                    && (mStartPoint.y + offsetY >= 0 && mStartPoint.y + offsetY <= mHeight))
                                    && ((mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)
                                    && (mEndPoint.y + offsetY >= 0 && mEndPoint.y + offsetY <= mHeight))) {
                                mCenterPoint.x = mCenterPoint.x + offsetX;
                                mCenterPoint.y = mCenterPoint.y + offsetY;
                                mStartPoint.x = mStartPoint.x + offsetX;
                                mStartPoint.y = mStartPoint.y + offsetY;
                                mEndPoint.x = mEndPoint.x + offsetX;
                                mEndPoint.y = mEndPoint.y + offsetY;

                                if (changeListener != null) changeListener.onChange(true);
                                invalidate();
                            } else if (((mStartPoint.x + offsetX <= 0 || mStartPoint.x + offsetX >= mWidth)
                                    || (mEndPoint.x + offsetX <= 0 || mEndPoint.x + offsetX >= mWidth))) {
                                // Reached when an endpoint would land on or past a left or right
                                // edge. The vertical part of the move is kept if it fits;
                                // otherwise the horizontal part is applied if it alone fits. This
                                // lets the line slide along an edge.
                                if ((mStartPoint.y + offsetY >= 0 && mStartPoint.y + offsetY <= mHeight)
                                        && (mEndPoint.y + offsetY >= 0 && mEndPoint.y + offsetY <= mHeight)) {
                                    mCenterPoint.y = mCenterPoint.y + offsetY;
                                    mStartPoint.y = mStartPoint.y + offsetY;
                                    mEndPoint.y = mEndPoint.y + offsetY;
                                    invalidate();
                                } else if ((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                        && (mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)) {
                                    mCenterPoint.x = mCenterPoint.x + offsetX;
                                    mStartPoint.x = mStartPoint.x + offsetX;
                                    mEndPoint.x = mEndPoint.x + offsetX;
                                    invalidate();
                                }
                            } else if (((mStartPoint.y + offsetY <= 0 || mStartPoint.y + offsetY >= mHeight)
                                    || (mEndPoint.y + offsetY <= 0 || mEndPoint.y + offsetY >= mHeight))) {
                                // Reached when an endpoint would land on or past the top or bottom
                                // edge, so only the horizontal part of the move is tried.
                                if ((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                        && (mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)) {
                                    mCenterPoint.x = mCenterPoint.x + offsetX;
                                    mStartPoint.x = mStartPoint.x + offsetX;
                                    mEndPoint.x = mEndPoint.x + offsetX;
                                    invalidate();
                                }
                            }
                        } else if (insideStartPoint || insideEndPoint) {
                            // While a start or end handle is being dragged, a finger over the
                            // center handle moves nothing, so the line cannot shrink to zero
                            // length.
                            if (isInsidePoint(x, y, mCenterPoint.x, mCenterPoint.y)) {
                                // 触点落在中心点上时不处理
                            } else if (insideStartPoint) {
                                // The end moves by the opposite offset, so the midpoint and center
                                // handle stay fixed. For example, start (200,200) and end
                                // (600,200) with the finger at (180,210) gives an offset of
                                // (-20,10), which makes start (180,210) and end (620,190) with the
                                // midpoint still (400,200).
                                int offsetX = x - mStartPoint.x;
                                int offsetY = y - mStartPoint.y;

                                // Both mirrored endpoints must stay inside the view for the full
                                // move; otherwise the fallbacks below try one axis at a time, as
                                // in the center drag.
                                if (((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                        && (mStartPoint.y + offsetY >= 0 && mStartPoint.y + offsetY <= mHeight))
                                        && ((mEndPoint.x - offsetX >= 0 && mEndPoint.x - offsetX <= mWidth)
                                        && (mEndPoint.y - offsetY >= 0 && mEndPoint.y - offsetY <= mHeight))) {
                                    mStartPoint.x = mStartPoint.x + offsetX;
                                    mStartPoint.y = mStartPoint.y + offsetY;
                                    mEndPoint.x = mEndPoint.x - offsetX;
                                    mEndPoint.y = mEndPoint.y - offsetY;

                                    if (changeListener != null) changeListener.onChange(true);
                                    invalidate();
                                } else if (((mStartPoint.x + offsetX <= 0 || mStartPoint.x + offsetX >= mWidth)
                                        || (mEndPoint.x - offsetX <= 0 || mEndPoint.x - offsetX >= mWidth))) {
                                    // A horizontal limit was hit, so the vertical half of the
                                    // mirrored move is tried first, then the horizontal half
                                    // alone.
                                    if ((mStartPoint.y + offsetY >= 0 && mStartPoint.y + offsetY <= mHeight)
                                            && (mEndPoint.y - offsetY >= 0 && mEndPoint.y - offsetY <= mHeight)) {
                                        mStartPoint.y = mStartPoint.y + offsetY;
                                        mEndPoint.y = mEndPoint.y - offsetY;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    } else if ((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                            && (mEndPoint.x - offsetX >= 0 && mEndPoint.x - offsetX <= mWidth)) {
                                        mStartPoint.x = mStartPoint.x + offsetX;
                                        mEndPoint.x = mEndPoint.x - offsetX;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    }
                                } else if (((mStartPoint.y + offsetY <= 0 || mStartPoint.y + offsetY >= mHeight)
                                        || (mEndPoint.y - offsetY <= 0 || mEndPoint.y - offsetY >= mHeight))) {
                                    if ((mStartPoint.x + offsetX >= 0 && mStartPoint.x + offsetX <= mWidth)
                                            && (mEndPoint.x - offsetX >= 0 && mEndPoint.x - offsetX <= mWidth)) {
                                        mStartPoint.x = mStartPoint.x + offsetX;
                                        mEndPoint.x = mEndPoint.x - offsetX;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    }
                                }

                            } else {
                                // Mirror image of the start handle drag: the end follows the
                                // finger, and the start moves by the opposite offset about the
                                // fixed center.
                                int offsetX = x - mEndPoint.x;
                                int offsetY = y - mEndPoint.y;

                                if (((mStartPoint.x - offsetX >= 0 && mStartPoint.x - offsetX <= mWidth)
                                        && (mStartPoint.y - offsetY >= 0 && mStartPoint.y - offsetY <= mHeight))
                                        && ((mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)
                                        && (mEndPoint.y + offsetY >= 0 && mEndPoint.y + offsetY <= mHeight))) {
                                    mEndPoint.x = mEndPoint.x + offsetX;
                                    mEndPoint.y = mEndPoint.y + offsetY;
                                    mStartPoint.x = mStartPoint.x - offsetX;
                                    mStartPoint.y = mStartPoint.y - offsetY;

                                    if (changeListener != null) changeListener.onChange(true);
                                    invalidate();
                                } else if (((mEndPoint.x + offsetX <= 0 || mEndPoint.x + offsetX >= mWidth)
                                        || (mStartPoint.x - offsetX <= 0 || mStartPoint.x - offsetX >= mWidth))) {
                                    if ((mEndPoint.y + offsetY >= 0 && mEndPoint.y + offsetY <= mHeight)
                                            && (mStartPoint.y - offsetY >= 0 && mStartPoint.y - offsetY <= mHeight)) {
                                        mEndPoint.y = mEndPoint.y + offsetY;
                                        mStartPoint.y = mStartPoint.y - offsetY;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    } else if ((mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)
                                            && (mStartPoint.x - offsetX >= 0 && mStartPoint.x - offsetX <= mWidth)) {
                                        mEndPoint.x = mEndPoint.x + offsetX;
                                        mStartPoint.x = mStartPoint.x - offsetX;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    }
                                } else if (((mEndPoint.y + offsetY <= 0 || mEndPoint.y + offsetY >= mHeight)
                                        || (mStartPoint.y - offsetY <= 0 || mStartPoint.y - offsetY >= mHeight))) {
                                    if ((mEndPoint.x + offsetX >= 0 && mEndPoint.x + offsetX <= mWidth)
                                            && (mStartPoint.x - offsetX >= 0 && mStartPoint.x - offsetX <= mWidth)) {
                                        mEndPoint.x = mEndPoint.x + offsetX;
                                        mStartPoint.x = mStartPoint.x - offsetX;
                                        if (changeListener != null) changeListener.onChange(true);
                                        invalidate();
                                    }
                                }

                            }

                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The handle flags must be cleared here, or a later gesture that starts off
                    // every handle would keep moving the old one.
                    insideCenterPoint = false;
                    insideStartPoint = false;
                    insideEndPoint = false;
                    break;
            }
        }

        return true;
    }

    /**
     * Set during moves that grabbed no point, and read and cleared at ACTION_UP.
     */
    private boolean mMoveWithoutPoint = false;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Non-current entries are drawn first, and are skipped entirely when onlyShowCurrent is
        // set.
        if (mData.size() > 0) {
            if (!onlyShowCurrent) {
                for (int i = 0; i < mData.size(); i++) {
                    InvadeArea area = mData.get(i);
                    if (!area.isCurrent()) {
                        if (area.getType() == 0) {
                            drawArea(area, canvas);
                        } else if (area.getType() == 1) {
                            drawLine(area, canvas);
                        }
                    }
                }
            }

            // The current entry is drawn last so it sits on top of the rest. This pass also
            // refreshes the aliases the touch handler edits.
            for (int i = 0; i < mData.size(); i++) {
                InvadeArea area = mData.get(i);
                if (area.isCurrent()) {
                    if (area.getType() == 0) {
                        drawArea(area, canvas);
                    } else if (area.getType() == 1) {
                        drawLine(area, canvas);
                    }
                }
            }
        }
    }

    private void drawLine(InvadeArea area, Canvas canvas) {
        if (area.getType() == 1) {

            // Missing endpoints default to a horizontal line across the middle half. For example,
            // an 800x400 view gives start (200,200) and end (600,200), and integer division makes
            // mWidth / 4 * 3 equal to 600 for a width of 801 as well.
            if (area.getStartPoint() == null) {
                area.setStartPoint(new Point(mWidth / 4, mHeight / 2));
            }
            if (area.getEndPoint() == null) {
                area.setEndPoint(new Point(mWidth / 4 * 3, mHeight / 2));
            }

            if (area.getCenterPoint() == null) {
                // The center is seeded as the integer midpoint of the endpoints, and the touch
                // code then keeps it there by mirrored or shared offsets.
                area.setCenterPoint(new Point((area.getStartPoint().x + area.getEndPoint().x) / 2, (area.getStartPoint().y + area.getEndPoint().y) / 2));
            }

            // The touch handler's fields now point at this entry's own Point objects, so drags
            // write straight into the entry.
            if (area.isCurrent()) {
                mCenterPoint = area.getCenterPoint();
                mStartPoint = area.getStartPoint();
                mEndPoint = area.getEndPoint();

                int lineColor = getResources().getColor(R.color.color_FF733D);
                mPaint.setColor(lineColor);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp2px(2));
                // With a direction chosen, the line is drawn solid with a badge and no handles.
                if (area.getCheckMode() >= 0 && area.getCheckMode() <= 2) {
                    canvas.drawLine(area.getStartPoint().x, area.getStartPoint().y, area.getEndPoint().x, area.getEndPoint().y, mPaint);

                    // The angle of the center-to-end vector is folded into 0..180 degrees, so the
                    // badge faces the same way whichever endpoint is on the left. For example, a
                    // vector (-100,-100) gives -135 degrees, which becomes 45.
                    float angle = (float) Math.toDegrees(Math.atan2(mEndPoint.y - mCenterPoint.y, mEndPoint.x - mCenterPoint.x));
                    if (angle < 0) {
                        angle = angle + 180;
                    }

                    canvas.save();
                    // Rotating by angle minus 90 turns the badge across the line. For example, a
                    // horizontal line (angle 0) rotates it -90 degrees, standing its 80x30dp
                    // layout upright over the center. save and restore keep the rotation from
                    // affecting later draws.
                    canvas.rotate(angle - 90, mCenterPoint.x, mCenterPoint.y);
                    Bitmap bitmap = getBitmap(true, area.getCheckMode());
                    if (bitmap != null) {
                        // Offsets by half the bitmap size so the badge is centered on the center
                        // handle.
                        canvas.drawBitmap(bitmap, mCenterPoint.x - bitmap.getWidth() / 2, mCenterPoint.y - bitmap.getHeight() / 2, mPaint);
                    }
                    canvas.restore();
                } else {
                    // Editable lines are drawn dashed, with 4dp dashes and 2dp gaps, on a software
                    // layer.
                    mPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(4), dp2px(2)}, 0));
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    canvas.drawLine(area.getStartPoint().x, area.getStartPoint().y, area.getEndPoint().x, area.getEndPoint().y, mPaint);

                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setPathEffect(null);
                    // The center handle is 1.5dp larger than the endpoint handles. The path effect
                    // is cleared first so the filled circles are not dashed.
                    canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, RADIUS + dp2px(1.5f), mPaint);
                    canvas.drawCircle(mStartPoint.x, mStartPoint.y, RADIUS, mPaint);
                    canvas.drawCircle(mEndPoint.x, mEndPoint.y, RADIUS, mPaint);
                }

            } else {
                // Other lines are drawn thinner and in a separate color. Their badges use the
                // unselected style and no handles are drawn.
                if (!onlyShowCurrent) {
                    mPaint.setColor(getResources().getColor(R.color.blue_alarm));
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp2px(1.5f));
                    canvas.drawLine(area.getStartPoint().x, area.getStartPoint().y, area.getEndPoint().x, area.getEndPoint().y, mPaint);

                    if (area.getCheckMode() >= 0 && area.getCheckMode() <= 2) {
                        // Same angle folding as for the current line, but read from the entry's
                        // own points because the shared aliases belong to the current entry.
                        float angle = (float) Math.toDegrees(Math.atan2(area.getEndPoint().y - area.getCenterPoint().y, area.getEndPoint().x - area.getCenterPoint().x));
                        if (angle < 0) {
                            angle = angle + 180;
                        }

                        canvas.save();
                        canvas.rotate(angle - 90, area.getCenterPoint().x, area.getCenterPoint().y);
                        Bitmap bitmap = getBitmap(false, area.getCheckMode());
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, area.getCenterPoint().x - bitmap.getWidth() / 2, area.getCenterPoint().y - bitmap.getHeight() / 2, mPaint);
                        }
                        canvas.restore();
                    }
                }
            }
        }
    }

    private void drawArea(InvadeArea area, Canvas canvas) {
        if (area.getType() == 0) {
            int lineColor;

            // A missing or empty point list gets one seed point at the view center, which stays
            // stored in the entry.
            if (area.getPoints() == null) {
                area.setPoints(new ArrayList<>());
            }
            if (area.getPoints().size() == 0) {
                area.getPoints().add(new Point(mWidth / 2, mHeight / 2));
            }

            // Clamps stored points into the view in place, which also trims entries saved from a
            // larger view.
            for (Point point : area.getPoints()) {
                if (point.x < 0) {
                    point.x = 0;
                }
                if (point.x > mWidth) {
                    point.x = mWidth;
                }
                if (point.y < 0) {
                    point.y = 0;
                }
                if (point.y > mHeight) {
                    point.y = mHeight;
                }
            }

            // The shared path is emptied before each polygon so outlines from earlier entries are
            // not filled again.
            mPath.reset();

            if (area.isCurrent()) {
                // From here the touch handler edits this entry's point list directly.
                mPoints = area.getPoints();

                // Adding is allowed while the entry permits it or while it has fewer than 3
                // points. For example, an entry with adding disabled still accepts taps until it
                // forms a triangle.
                canAddNewPoint = area.isCanAddNewPoint() || mPoints.size() < 3;

                // A single point draws only its dot. Two points draw one segment, and three or
                // more are closed and filled.
                if (mPoints.size() > 1) {
                    mPath.moveTo(mPoints.get(0).x, mPoints.get(0).y);

                    for (int i = 1; i < mPoints.size(); i++) {
                        mPath.lineTo(mPoints.get(i).x, mPoints.get(i).y);
                        lineColor = getResources().getColor(R.color.color_FF733D);
                        mPaint.setColor(lineColor);
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(dp2px(2));
                        mPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(4), dp2px(2)}, 0));
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                        if (i == 1) {
                            canvas.drawLine(mPoints.get(0).x, mPoints.get(0).y, mPoints.get(i).x, mPoints.get(i).y, mPaint);
                        } else {
                            canvas.drawLine(mPoints.get(i - 1).x, mPoints.get(i - 1).y, mPoints.get(i).x, mPoints.get(i).y, mPaint);
                        }
                    }

                    // The closing edge links the last point back to the first.
                    if (mPoints.size() > 2) {
                        // 闭合图形
                        canvas.drawLine(mPoints.get(mPoints.size() - 1).x, mPoints.get(mPoints.size() - 1).y, mPoints.get(0).x, mPoints.get(0).y, mPaint);

                        // 填充背景
                        mPaint.setAlpha(26);
                        // Alpha 26 of 255 gives roughly a 10 percent tint. The next setColor call
                        // restores full opacity for later lines.
                        mPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(mPath, mPaint);
                    }
                }

                // 绘制点
                lineColor = getResources().getColor(R.color.color_FF733D);
                mPaint.setColor(lineColor);
                mPaint.setStyle(Paint.Style.FILL);
                // Dots are drawn after the outline so they cover the line ends, and they use the
                // same radius the hit test is based on.
                for (int i = 0; i < mPoints.size(); i++) {
                    canvas.drawCircle(mPoints.get(i).x, mPoints.get(i).y, RADIUS, mPaint);
                }
            } else {
                if (!onlyShowCurrent) {
                    // Other polygons get a thin solid outline, plus the same closure and light
                    // fill when they have three or more points.
                    if (area.getPoints().size() > 1) {
                        mPath.moveTo(area.getPoints().get(0).x, area.getPoints().get(0).y);

                        for (int i = 1; i < area.getPoints().size(); i++) {
                            mPath.lineTo(area.getPoints().get(i).x, area.getPoints().get(i).y);
                            mPaint.setColor(getResources().getColor(R.color.blue_alarm));
                            mPaint.setStyle(Paint.Style.STROKE);
                            mPaint.setStrokeWidth(dp2px(1));
                            mPaint.setPathEffect(null);

                            if (i == 1) {
                                canvas.drawLine(area.getPoints().get(0).x, area.getPoints().get(0).y, area.getPoints().get(i).x, area.getPoints().get(i).y, mPaint);
                            } else {
                                canvas.drawLine(area.getPoints().get(i - 1).x, area.getPoints().get(i - 1).y, area.getPoints().get(i).x, area.getPoints().get(i).y, mPaint);
                            }
                        }

                        if (area.getPoints().size() > 2) {
                            // 闭合图形
                            canvas.drawLine(area.getPoints().get(area.getPoints().size() - 1).x, area.getPoints().get(area.getPoints().size() - 1).y, area.getPoints().get(0).x,
                                    area.getPoints().get(0).y, mPaint);

                            // 填充背景
                            mPaint.setAlpha(26);
                            mPaint.setStyle(Paint.Style.FILL);
                            canvas.drawPath(mPath, mPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These bounds are used both to clamp edits and to place default points and lines.
        mWidth = w;
        mHeight = h;

        // The drawing objects are created here rather than in the constructors, so they are
        // rebuilt on every size change.
        mPath = new Path();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mAPoint = new Point();
        mBPoint = new Point();
    }

    /**
     * A touch counts as hitting a handle within twice RADIUS. For example, with RADIUS 14 px, a
     * touch 20 px right of a point has distance 20, which is within 28, so it hits.
     */
    public boolean isInsidePoint(int tx, int ty, int x, int y) {
        int dx = Math.abs(tx - x);
        int dy = Math.abs(ty - y);
        double distance = Math.sqrt(dy * dy + dx * dx);
        return distance <= RADIUS * 2;
    }

    /**
     * Builds the badge by inflating a layout each time it is called, styling it and rendering it
     * to a bitmap. Selected badges get the selected background, and unselected ones get half
     * opacity and the unselected background.
     */
    private Bitmap getBitmap(boolean checked, int checkedMode) {
        View iconDirectionView = View.inflate(getContext(), R.layout.layout_alarm_line_direction, null);
        LinearLayout mLayout = (LinearLayout) iconDirectionView.findViewById(R.id.root_alarm_line_direction);
        ImageView mIcon = (ImageView) iconDirectionView.findViewById(R.id.iv_alarm_line_direction);
        TextView mText = (TextView) iconDirectionView.findViewById(R.id.tv_alarm_line_direction);

        if (checked) {
            iconDirectionView.setBackground(getResources().getDrawable(R.drawable.shape_alarm_direction));
            iconDirectionView.findViewById(R.id.tv_a).setVisibility(View.VISIBLE);
            iconDirectionView.findViewById(R.id.tv_b).setVisibility(View.VISIBLE);
        } else {
            iconDirectionView.setAlpha(0.5f);
            iconDirectionView.setBackground(getResources().getDrawable(R.drawable.shape_alarm_direction_unselected));
            iconDirectionView.findViewById(R.id.tv_a).setVisibility(View.VISIBLE);
            iconDirectionView.findViewById(R.id.tv_b).setVisibility(View.VISIBLE);
        }

        // Mode 0 shows the single arrow with ">", mode 1 shows the same arrow turned 180 degrees
        // with "<", and mode 2 shows the two-way icon with "><".
        if (checkedMode == 0) {
            mIcon.setImageResource(R.drawable.icon_alarm_line_direction_single);
            mText.setText(">");
        } else if (checkedMode == 1) {
            mIcon.setImageResource(R.drawable.icon_alarm_line_direction_single);
            mIcon.setRotation(180);
            mText.setText("<");
        } else if (checkedMode == 2) {
            mIcon.setImageResource(R.drawable.icon_alarm_line_direction_2way);
            mText.setText("><");
        }

        // Measured unconstrained but laid out at a fixed 80x30dp, so the bitmap size does not
        // depend on the text.
        iconDirectionView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        iconDirectionView.layout(0, 0, dp2px(80), dp2px(30));
        iconDirectionView.buildDrawingCache();

        // The drawing cache can be null, which is why both callers check before drawing.
        return iconDirectionView.getDrawingCache();
    }


    /**
     * When set, onDraw and both draw helpers skip every non-current entry.
     */
    private boolean onlyShowCurrent = false;

    public void setOnlyShowCurrent(boolean onlyShowCurrent) {
        this.onlyShowCurrent = onlyShowCurrent;

        invalidate();
    }


    /**
     * Every call made in this view passes true.
     */
    public interface ChangeListener {
        void onChange(boolean isChanged);
    }

    private ChangeListener changeListener;

    /**
     * A null listener is allowed, since every call site checks for it before notifying.
     */
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

}

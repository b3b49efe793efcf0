// Stand-in for the Doodle library (cn.hzw.doodle, not served here): turns the gestures the
// DoodleTouchDetector reports into work on a DoodleView. Drawing pens lay a stroke along a drag (a tap
// leaves a dot); TEXT and BITMAP pens, and edit mode, pick items with a tap (a tap on nothing with such
// a pen asks the ISelectionListener to create one there), drag the picked item or else pan the board.
// Pinching scales the picked item when scaling items is allowed, otherwise zooms the board.
package cn.hzw.doodle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {

    public interface ISelectionListener {
        /** The item was picked (selected true) or let go (selected false). */
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        /** A tap on nothing with a pen that places items, at the picture point (x, y). */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private boolean supportScaleItem = true;
    private DoodlePath currentPath;
    private boolean scaling;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    public boolean isSupportScaleItem() {
        return supportScaleItem;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    /** Picks the item (null lets go of the current one); the listener hears of both. */
    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        if (old == item) {
            return;
        }
        selectedItem = item;
        if (old != null) {
            old.setSelected(false);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, old, false);
            }
        }
        if (item != null) {
            item.setSelected(true);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, item, true);
            }
        }
        doodle.refresh();
    }

    private boolean handlesItems() {
        IDoodlePen pen = doodle.getPen();
        return doodle.isEditMode() || (pen != null && pen.isSelectable());
    }

    private boolean insidePicture(float x, float y) {
        return x >= 0 && y >= 0 && x <= doodle.getBitmap().getWidth() && y <= doodle.getBitmap().getHeight();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        downX = doodle.toX(e.getX());
        downY = doodle.toY(e.getY());
        lastX = downX;
        lastY = downY;
        currentPath = null;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scaling) {
            return false;
        }
        float x = doodle.toX(e2.getX());
        float y = doodle.toY(e2.getY());
        if (handlesItems()) {
            if (selectedItem instanceof DoodleItemBase) {
                DoodleItemBase item = (DoodleItemBase) selectedItem;
                item.moveTo(new android.graphics.PointF(item.anchor.x + x - lastX, item.anchor.y + y - lastY));
            } else {
                doodle.panBy(-distanceX, -distanceY);
                // the board moved under the finger: the last point is where the finger now is
                x = doodle.toX(e2.getX());
                y = doodle.toY(e2.getY());
            }
        } else {
            if (currentPath == null) {
                if (!doodle.isDrawableOutside() && !insidePicture(downX, downY)) {
                    lastX = x;
                    lastY = y;
                    return true;
                }
                currentPath = new DoodlePath(doodle, doodle.getPen(), doodle.getShape(), doodle.getColor(), doodle.getSize(), downX, downY);
                doodle.addItem(currentPath);
            }
            currentPath.lineTo(x, y);
            doodle.refresh();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = doodle.toX(e.getX());
        float y = doodle.toY(e.getY());
        if (handlesItems()) {
            IDoodleSelectableItem item = doodle.findSelectableItem(x, y);
            if (item != null) {
                setSelectedItem(item);
            } else if (selectedItem != null) {
                setSelectedItem(null);
            } else if (selectionListener != null && doodle.getPen() != null && doodle.getPen().isSelectable()) {
                selectionListener.onCreateSelectableItem(doodle, x, y);
            }
        } else if (doodle.getShape() == DoodleShape.HAND_WRITE && (doodle.isDrawableOutside() || insidePicture(x, y))) {
            DoodlePath dot = new DoodlePath(doodle, doodle.getPen(), DoodleShape.HAND_WRITE, doodle.getColor(), doodle.getSize(), x, y);
            dot.lineTo(x, y);
            doodle.addItem(dot);
        }
        return true;
    }

    /** The finger left the board: the stroke in progress is done. */
    void onUpOrCancel(MotionEvent e) {
        currentPath = null;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        currentPath = null;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (supportScaleItem && selectedItem instanceof DoodleItemBase) {
            DoodleItemBase item = (DoodleItemBase) selectedItem;
            item.scale = Math.max(0.1f, Math.min(10f, item.scale * factor));
            item.onPropertyChanged(IDoodleItemListener.PROPERTY_SCALE);
        } else {
            doodle.zoomBy(factor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
    }
}

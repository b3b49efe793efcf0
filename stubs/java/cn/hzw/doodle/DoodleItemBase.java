// Stand-in for the Doodle library (cn.hzw.doodle, not served here): what every item on the board has.
// Coordinates are pixels of the picture. An item draws itself in its own frame, whose origin is
// anchor (its top-left); it is turned by rotation degrees and scaled by scale about (pivotX, pivotY).
// Whoever changes a public field calls onPropertyChanged, which tells the listeners and redraws.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;

public abstract class DoodleItemBase {
    public IDoodle doodle;
    public IDoodlePen pen;
    public IDoodleColor color;
    public float size;
    /** Top-left of the item's frame. */
    public final PointF anchor = new PointF();
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scale = 1f;
    public final List<IDoodleItemListener> listeners = new ArrayList<>();

    protected DoodleItemBase(IDoodle doodle, int rotation, float x, float y) {
        this.doodle = doodle;
        this.rotation = rotation;
        anchor.set(x, y);
        pivotX = x;
        pivotY = y;
        if (doodle != null) {
            size = doodle.getSize();
        }
    }

    public void setSize(float size) {
        this.size = size;
        onSizeChanged();
        onPropertyChanged(IDoodleItemListener.PROPERTY_SIZE);
    }

    /** Lets an item whose extent follows its size work that extent out again. */
    protected void onSizeChanged() {
    }

    /** Moves the item's frame (and its pivot with it) so its top-left lies on the point. */
    public void moveTo(PointF point) {
        float x = point.x;
        float y = point.y;
        pivotX += x - anchor.x;
        pivotY += y - anchor.y;
        anchor.set(x, y);
        onPropertyChanged(IDoodleItemListener.PROPERTY_LOCATION);
    }

    public void onPropertyChanged(int property) {
        for (IDoodleItemListener listener : new ArrayList<>(listeners)) {
            listener.onPropertyChanged(property);
        }
        if (doodle != null) {
            doodle.refresh();
        }
    }

    /** Maps picture coordinates into the item's frame (undoing scale, rotation and anchor). */
    protected float[] toItemFrame(float x, float y) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-rotation, pivotX, pivotY);
        matrix.postScale(1f / scale, 1f / scale, pivotX, pivotY);
        float[] point = {x, y};
        matrix.mapPoints(point);
        point[0] -= anchor.x;
        point[1] -= anchor.y;
        return point;
    }

    /** Draws the item as it goes into the saved picture. */
    public final void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.rotate(rotation, pivotX, pivotY);
        canvas.scale(scale, scale, pivotX, pivotY);
        canvas.translate(anchor.x, anchor.y);
        doDraw(canvas);
        canvas.restoreToCount(count);
    }

    /** Draws what shows only on screen (a selection frame), over draw(). */
    public final void drawDecorations(Canvas canvas) {
        int count = canvas.save();
        canvas.rotate(rotation, pivotX, pivotY);
        canvas.scale(scale, scale, pivotX, pivotY);
        canvas.translate(anchor.x, anchor.y);
        doDrawDecorations(canvas);
        canvas.restoreToCount(count);
    }

    /** Draws the item in its own frame. */
    protected abstract void doDraw(Canvas canvas);

    protected void doDrawDecorations(Canvas canvas) {
    }
}

// Stand-in for the Doodle library (cn.hzw.doodle, not served here): a picture placed on the board as
// an item that can be selected, moved and scaled. size is the width it is drawn at (the height
// follows the picture's proportions); bitmapRect is that extent in the item's frame, drawRect the same
// on the board, boundsRect what it covers once turned and scaled.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleBitmap extends DoodleItemBase implements IDoodleSelectableItem {
    public Bitmap bitmap;
    public Rect bitmapRect;
    public Rect drawRect;
    public Rect boundsRect;
    private boolean selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public DoodleBitmap(IDoodle doodle, int rotation, float x, float y) {
        super(doodle, rotation, x, y);
        pen = DoodlePen.BITMAP;
    }

    /** Puts the extent the picture is drawn at, in the item's frame, into rect. */
    public void computeRect(Rect rect) {
        if (bitmap == null || bitmap.getWidth() <= 0 || size <= 0) {
            rect.setEmpty();
            return;
        }
        int width = Math.round(size);
        int height = Math.round(size * bitmap.getHeight() / bitmap.getWidth());
        rect.set(0, 0, width, height);
    }

    /** Works bitmapRect, drawRect and boundsRect out again from the picture, size and placement. */
    public void updateBounds() {
        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }
        if (drawRect == null) {
            drawRect = new Rect();
        }
        if (boundsRect == null) {
            boundsRect = new Rect();
        }
        computeRect(bitmapRect);
        drawRect.set(bitmapRect);
        drawRect.offset(Math.round(anchor.x), Math.round(anchor.y));
        RectF bounds = new RectF(drawRect);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postRotate(rotation, pivotX, pivotY);
        matrix.mapRect(bounds);
        bounds.roundOut(boundsRect);
    }

    @Override
    protected void onSizeChanged() {
        updateBounds();
    }

    @Override
    public void onPropertyChanged(int property) {
        if (bitmapRect != null) {
            updateBounds();
        }
        super.onPropertyChanged(property);
    }

    @Override
    public boolean contains(float x, float y) {
        if (bitmapRect == null) {
            updateBounds();
        }
        float[] point = toItemFrame(x, y);
        return bitmapRect.contains(Math.round(point[0]), Math.round(point[1]));
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (doodle != null) {
            doodle.refresh();
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected void doDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        if (bitmapRect == null) {
            updateBounds();
        }
        canvas.drawBitmap(bitmap, null, bitmapRect, paint);
    }

    @Override
    protected void doDrawDecorations(Canvas canvas) {
        if (!selected || bitmapRect == null) {
            return;
        }
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(Math.max(1f, size / 100f));
        frame.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0f));
        canvas.drawRect(bitmapRect, frame);
    }
}

// Stand-in for the Doodle library (cn.hzw.doodle, not served here): a View showing a picture, fitted
// and centred, that can be zoomed and panned, with items drawn over it (strokes from touches, placed
// pictures). It keeps the tool in hand (pen, shape, colour, size), an undo and a redo list, and save()
// draws all items onto a copy of the picture and hands it to IDoodleListener.onSaved. Touches go to
// the DoodleTouchDetector set with setDefaultTouchDetector.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleView extends View implements IDoodle {
    /** Default pen size, in units (see getUnitSize). */
    public static final float DEFAULT_SIZE = 6f;
    /** Edge, in picture pixels, of one block of the mosaic pen. */
    private static final int MOSAIC_BLOCK = 16;

    private final Bitmap bitmap;
    private final boolean optimizeDrawing;
    private final IDoodleListener listener;
    private final List<DoodleItemBase> items = new ArrayList<>();
    private final List<DoodleItemBase> redoItems = new ArrayList<>();

    private IDoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size = -1f;

    /** Scale and offset that fit the picture into the view, centred. */
    private float centreScale = 1f;
    private float centreTransX;
    private float centreTransY;
    /** The user's zoom and pan on top of that. */
    private float scale = 1f;
    private float transX;
    private float transY;
    private float minScale = 0.25f;
    private float maxScale = 5f;
    private float zoomerScale;
    private boolean editMode;
    private boolean drawableOutside;
    private boolean ready;
    private DoodleTouchDetector touchDetector;
    private BitmapShader pictureShader;
    private BitmapShader mosaicShader;

    /**
     * @param optimizeDrawing kept for the caller; every item is drawn on each frame here
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        this.bitmap = bitmap;
        this.optimizeDrawing = optimizeDrawing;
        this.listener = listener;
        setClickable(true);
    }

    // ---- size and placement ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        centreScale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        centreTransX = (w - bitmap.getWidth() * centreScale) / 2f;
        centreTransY = (h - bitmap.getHeight() * centreScale) / 2f;
        if (!ready) {
            ready = true;
            if (size <= 0f) {
                size = DEFAULT_SIZE * getUnitSize();
            }
            if (listener != null) {
                listener.onReady(this);
            }
        }
        invalidate();
    }

    /** One dp of the screen in pixels of the picture, as the picture is fitted into the view. */
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / centreScale;
    }

    /** Picture x coordinate under the view x coordinate. */
    public float toX(float touchX) {
        return (touchX - centreTransX - transX) / (centreScale * scale);
    }

    /** Picture y coordinate under the view y coordinate. */
    public float toY(float touchY) {
        return (touchY - centreTransY - transY) / (centreScale * scale);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getDoodleScale() {
        return scale;
    }

    /** Zooms by the factor (kept between the min and max scale), keeping the focus point in place. */
    public void zoomBy(float factor, float focusX, float focusY) {
        float x = toX(focusX);
        float y = toY(focusY);
        scale = Math.max(minScale, Math.min(maxScale, scale * factor));
        transX = focusX - centreTransX - x * centreScale * scale;
        transY = focusY - centreTransY - y * centreScale * scale;
        refresh();
    }

    /** Pans by the distance in view pixels. */
    public void panBy(float dx, float dy) {
        transX += dx;
        transY += dy;
        refresh();
    }

    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
        if (scale < minScale) {
            scale = minScale;
            refresh();
        }
    }

    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
        if (scale > maxScale) {
            scale = maxScale;
            refresh();
        }
    }

    /** Scale of the magnifier shown while drawing; kept, no magnifier is drawn here. */
    public void setZoomerScale(float zoomerScale) {
        this.zoomerScale = zoomerScale;
    }

    public float getZoomerScale() {
        return zoomerScale;
    }

    @Override
    public int getDoodleRotation() {
        return 0;
    }

    // ---- tool in hand ----

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        if (pen != null) {
            this.pen = pen;
        }
    }

    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(DoodleShape shape) {
        if (shape != null) {
            this.shape = shape;
        }
    }

    public DoodleShape getShape() {
        return shape;
    }

    @Override
    public void setColor(IDoodleColor color) {
        if (color != null) {
            this.color = color;
        }
    }

    public IDoodleColor getColor() {
        return color;
    }

    /** In edit mode touches pick, move and scale items, or pan the board, instead of drawing. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Whether strokes may start, and items show, outside the picture. */
    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
        refresh();
    }

    public boolean isDrawableOutside() {
        return drawableOutside;
    }

    /** What the eraser, mosaic and copy pens paint with; null for a plain colour. */
    BitmapShader getPenShader(IDoodlePen pen) {
        if (pen == DoodlePen.ERASER || pen == DoodlePen.COPY) {
            if (pictureShader == null) {
                pictureShader = DoodlePath.shaderOf(bitmap);
            }
            return pictureShader;
        }
        if (pen == DoodlePen.MOSAIC) {
            if (mosaicShader == null) {
                int w = Math.max(1, bitmap.getWidth() / MOSAIC_BLOCK);
                int h = Math.max(1, bitmap.getHeight() / MOSAIC_BLOCK);
                Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, false);
                mosaicShader = DoodlePath.shaderOf(Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false));
            }
            return mosaicShader;
        }
        return null;
    }

    // ---- items ----

    @Override
    public void addItem(DoodleItemBase item) {
        if (item == null || items.contains(item)) {
            return;
        }
        if (item.doodle == null) {
            item.doodle = this;
        }
        items.add(item);
        redoItems.clear();
        refresh();
    }

    public List<DoodleItemBase> getAllItem() {
        return new ArrayList<>(items);
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean undo() {
        if (items.isEmpty()) {
            return false;
        }
        DoodleItemBase item = items.remove(items.size() - 1);
        redoItems.add(item);
        if (touchDetector != null && touchDetector.listener.getSelectedItem() == item) {
            touchDetector.listener.setSelectedItem(null);
        }
        refresh();
        return true;
    }

    /** Puts back the last item undone; false when there is none. */
    public boolean redo() {
        if (redoItems.isEmpty()) {
            return false;
        }
        items.add(redoItems.remove(redoItems.size() - 1));
        refresh();
        return true;
    }

    /** Topmost selectable item under the picture point, or null. */
    IDoodleSelectableItem findSelectableItem(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            DoodleItemBase item = items.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    @Override
    public void refresh() {
        invalidate();
    }

    // ---- drawing, touches, saving ----

    public void setDefaultTouchDetector(DoodleTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector != null) {
            return touchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = canvas.save();
        canvas.translate(centreTransX + transX, centreTransY + transY);
        canvas.scale(centreScale * scale, centreScale * scale);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        if (!drawableOutside) {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        for (DoodleItemBase item : items) {
            item.draw(canvas);
        }
        for (DoodleItemBase item : items) {
            item.drawDecorations(canvas);
        }
        canvas.restoreToCount(count);
    }

    /** Draws every item onto a copy of the picture and hands it to the listener's onSaved. */
    public void save() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (DoodleItemBase item : items) {
            item.draw(canvas);
        }
        if (listener != null) {
            listener.onSaved(this, result, new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }
}

/*
 * Shows a grid of image paths inside a dialog so the user can pick one image and place it on a
 * doodle canvas. loadImages starts a background load guarded by the finished and loading flags,
 * and a scroll listener calls it near the grid's end. On OK, the single selected path is decoded
 * at a quarter of the doodle view's size. The bitmap then either becomes a new item at the
 * session's touch point or replaces the bitmap of the session's existing item, and the canvas is
 * redrawn.
 */
package app.imagepicker;

import cn.hzw.doodle.DoodleActivity.DoodleSession;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.DoodleBitmap;
import cn.hzw.doodle.DoodlePen;

import android.app.Dialog;
import com.dratelor.saas.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import app.task.TaskRunnable;

import cn.hzw.doodle.DoodleActivity;

import bitmaputil.BitmapLoader;

import java.util.ArrayList;
import java.util.Iterator;

import support.PickerDialogHolder;

public final class PhotoPickerView extends FrameLayout implements View.OnClickListener {
    public PickerAdapter adapter;
    public TextView countText;
    public PickerDialogHolder dialogHolder;
    public ArrayList<String> paths;
    public GridView gridView;
    public int spanCount;
    /**
     * When true, loadImages does nothing.
     */
    public boolean finished;
    /**
     * Set here before a load starts, and loadImages does nothing while it is true.
     */
    public boolean loading;
    public MultiHandler handler;

    /**
     * Synchronized, so two callers checking the flags at once cannot both start a load.
     */
    public final synchronized void loadImages() {
        if (!this.finished && !this.loading) {
            this.loading = true;
            // "mounted" is the value of Environment.MEDIA_MOUNTED, and toast duration 0 is
            // Toast.LENGTH_SHORT.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                Toast.makeText(getContext(), "暂无外部存储", 0).show();
                return;
            }
            new Thread(new TaskRunnable(3, this)).start();
        }
    }

    /**
     * Reads and writes go straight to the grid, so gridView must be set first.
     */
    public int getColumnCount() {
        return this.gridView.getNumColumns();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        PickerDialogHolder holder = this.dialogHolder;
        if (id == R.id.cancel) {
            ((Dialog) holder.dialog).dismiss();
            return;
        }
        // OK with an empty selection does nothing and leaves the dialog open. Only the first path
        // is used, which matches the single selection kept by the item listener.
        if (view.getId() == R.id.ok && this.adapter.selectedPaths.size() > 0) {
            new Intent();
            ArrayList selected = new ArrayList();
            Iterator it = this.adapter.selectedPaths.iterator();
            while (it.hasNext()) {
                selected.add((String) it.next());
            }
            ((Dialog) holder.dialog).dismiss();
            DoodleSession doodleSession = (DoodleSession) holder.callback;
            String path = (String) selected.get(0);
            DoodleActivity doodleActivity = doodleSession.activity;
            // The view's width and height are each divided by 4 in integer math. For example, a
            // 1080 by 1920 view passes 270 and 480.
            Bitmap bitmap = BitmapLoader.loadBitmap(doodleActivity.mDoodleView.getWidth() / 4, doodleActivity.mDoodleView.getHeight() / 4, path);
            DoodleBitmap doodleItem = doodleSession.item;
            // With no existing item, a new bitmap item is made at the touch point. It takes the
            // negated canvas rotation and the current canvas size, gets its pivot at the touch
            // point, and is added and selected.
            if (doodleItem == null) {
                IDoodle doodleCanvas = doodleActivity.mDoodle;
                float size = doodleCanvas.getSize();
                int rotation = -doodleCanvas.getDoodleRotation();
                float touchX = doodleSession.touchX;
                float touchY = doodleSession.touchY;
                DoodleBitmap newItem = new DoodleBitmap(doodleCanvas, rotation, touchX, touchY);
                newItem.bitmapRect = new Rect();
                newItem.drawRect = new Rect();
                newItem.boundsRect = new Rect();
                newItem.pen = DoodlePen.BITMAP;
                newItem.updateBounds();
                newItem.pivotX = touchX;
                newItem.onPropertyChanged(3);
                newItem.pivotY = touchY;
                newItem.onPropertyChanged(4);
                newItem.bitmap = bitmap;
                newItem.setSize(size);
                doodleActivity.mDoodle.addItem(newItem);
                doodleActivity.mTouchGestureListener.setSelectedItem(newItem);
            } else {
                // The pivot moves to the centre of the recomputed rect, offset from the anchor.
                // For example, a 200 by 100 rect with anchor (50, 40) gives pivot (150, 90). The
                // halves use integer division, so a width of 201 adds 100.
                doodleItem.bitmap = bitmap;
                Rect bitmapDrawRect = doodleItem.bitmapRect;
                doodleItem.computeRect(bitmapDrawRect);
                float width = bitmapDrawRect.width() / 2;
                android.graphics.PointF modelHandler = doodleItem.anchor;
                doodleItem.pivotX = modelHandler.x + width;
                doodleItem.onPropertyChanged(3);
                doodleItem.pivotY = modelHandler.y + (bitmapDrawRect.height() / 2);
                doodleItem.onPropertyChanged(4);
                doodleItem.moveTo(doodleItem.anchor);
                doodleItem.updateBounds();
            }
            doodleActivity.mDoodle.refresh();
        }
    }

    public void setColumnCount(int columns) {
        this.gridView.setNumColumns(columns);
    }

    public PhotoPickerView(Context context) {
        super(context);
    }
}

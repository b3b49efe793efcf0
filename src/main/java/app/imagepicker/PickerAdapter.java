package app.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import bitmaputil.BitmapLoader;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Adapter of the picture grid of PhotoPickerView: one square cell per path, showing the picture
 * scaled to the cell and, while its path is in selectedPaths, a check mark. Each cell carries its path
 * under tag -2016 and its check-mark View under tag -20161, which ItemClickListener reads.
 */
public final class PickerAdapter extends BaseAdapter {
    /** Selection mode; 0 (the only one set) is single choice, as ItemClickListener enforces. */
    public int mode;
    public ArrayList<String> items = new ArrayList<>();
    public Context context;
    public LinkedHashSet<String> selectedPaths = new LinkedHashSet<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int side = cellSide(parent);
        FrameLayout cell;
        ImageView image;
        ImageView checkMark;
        if (convertView == null) {
            cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            checkMark = new ImageView(context);
            checkMark.setImageResource(android.R.drawable.checkbox_on_background);
            cell.addView(checkMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        } else {
            cell = (FrameLayout) convertView;
            image = (ImageView) cell.getChildAt(0);
            checkMark = (ImageView) cell.getChildAt(1);
        }
        String path = items.get(position);
        cell.setTag(-2016, path);
        cell.setTag(-20161, checkMark);
        checkMark.setVisibility(selectedPaths.contains(path) ? View.VISIBLE : View.GONE);
        Bitmap thumbnail = BitmapLoader.loadBitmap(side, side, path);
        image.setImageBitmap(thumbnail);
        return cell;
    }

    /** Width of one column of the grid (a quarter of the screen before the grid is laid out). */
    private int cellSide(ViewGroup parent) {
        int columns = parent instanceof GridView ? ((GridView) parent).getNumColumns() : 0;
        if (columns <= 0) {
            columns = 4;
        }
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, width / columns);
    }
}

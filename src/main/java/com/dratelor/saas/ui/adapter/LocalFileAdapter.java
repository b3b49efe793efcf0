/*
 * Feeds a sticky-header grid of local photo or video thumbnails. Each GridItem supplies a file
 * path for its cell, plus a section number and a date string that group cells under a day header.
 * getHeaderView turns the date into a today or yesterday label. getView builds a fresh cell, sizes
 * it to a third of the given width and loads the file with Glide. Edit mode, switched by
 * updateData, shows checkboxes whose checked state comes from the caller's mSelectMap, and
 * setClickIndex highlights one cell; both take effect on the next redraw.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.GridItem;
import com.dratelor.saas.ui.widget.MyImageView;
import com.dratelor.saas.ui.widget.StickyGridHeadersSimpleAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalFileAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GridItem> list;

    /**
     * True while the grid is in edit mode; getView shows each cell's checkbox only then.
     */
    private boolean isChange = false;

    /**
     * Maps a position to its checked state and is owned by the caller. The constructor replaces
     * this empty map with the one passed in, so selections made elsewhere show up on the next
     * redraw.
     */
    private Map<Integer, Boolean> mSelectMap = new HashMap<>();

    private int width;
    private boolean mShowVideo;
    /**
     * Holds only the holder of the most recently built cell, because getView reassigns it on every
     * call.
     */
    private ViewHolder holder;
    /**
     * Position of the highlighted cell; -1 matches no position, so nothing is highlighted until
     * setClickIndex is called.
     */
    private int clickIndex = -1;

    /**
     * Each cell takes a third of width in pixels, and show selects video cells over photo cells
     * for every item. Each construction replaces the static isSelected map and fills it with false
     * for the current list.
     */
    public LocalFileAdapter(Context context, List<GridItem> list, GridView gridView, Map<Integer, Boolean> mMap, int width, boolean show) {
        this.context = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.mSelectMap = mMap;
        this.width = width;
        this.mShowVideo = show;
        isSelected = new HashMap<>();
        initDate();
    }

    /**
     * This map is static, so every instance and every caller of getIsSelected share one map, and
     * building a new adapter discards the previous one.
     */
    private static HashMap<Integer, Boolean> isSelected;

    // 初始化 设置所有item都为未选择
    private void initDate() {
        // Keys run from 0 to size minus 1, and an empty list leaves the map empty. Items added to
        // the list later get no entry, which getView treats as unchecked.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public static class HeaderViewHolder {
        public TextView mTextView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        LocalFileAdapter.isSelected = isSelected;
    }

    @Override
    public long getHeaderId(int position) {
        // Items with the same section number share one header, so the list must keep each
        // section's items together.
        return list.get(position).getSection();
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (view == null) {
            holder = new HeaderViewHolder();
            view = mInflater.inflate(R.layout.item_file_header, parent, false);
            holder.mTextView = (TextView) view.findViewById(R.id.header);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        // The header shows the time of the item at the given position, so items in one section
        // should carry the same time string.
        holder.mTextView.setText(gettime(list.get(position).getTime()));
        return view;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A new cell is inflated on every call and convertView is not reused, so the bindings
        // below always start from a fresh layout.
        holder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.item_file_photo_video, null);

        holder.mImageView = (MyImageView) convertView.findViewById(R.id.item3);
        holder.selectIV = convertView.findViewById(R.id.select_iv);
        holder.checkBox = convertView.findViewById(R.id.loc_check);
        holder.viewPlay = convertView.findViewById(R.id.iv_file_video);
        holder.viewTime = convertView.findViewById(R.id.tv_file_video);
        convertView.setTag(holder);
        /*
         * 实现图片框自适应
         */
        ViewGroup.LayoutParams ivpram = holder.mImageView
                .getLayoutParams();
        // Cells are square at a third of the width: a width of 1080 gives 360 by 360 pixels, and
        // integer division drops any remainder.
        ivpram.width = width / 3;
        ivpram.height = width / 3;
        holder.mImageView.setLayoutParams(ivpram);
        // 判断如果用户点击的是编辑，实现文件夹的编辑框选择效果
        if (isChange) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Only the cell equal to clickIndex gets the accent background; all others are set to
        // transparent.
        if (clickIndex == position) {
            holder.selectIV.setBackgroundResource(R.color.colorAccent);
        } else {
            holder.selectIV.setBackgroundResource(R.color.transparent);
        }

        // 根据isSelected来设置checkbox的选中状况
        if (getIsSelected().get(position) == null) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(getIsSelected().get(position));
        }

        // This is applied after the isSelected value, so the checkbox ends up showing mSelectMap,
        // and a missing key counts as unchecked.
        holder.checkBox.setChecked(mSelectMap.get(position) == null ? false : mSelectMap.get(position));

        // The branch follows the adapter-wide flag, not the item, so one adapter shows either all
        // photos or all videos.
        if (!(mShowVideo)) {
            // 若为图片 ，则不显示
            holder.viewPlay.setVisibility(View.GONE);
            holder.viewTime.setVisibility(View.GONE);
            String imgPath = list.get(position).getPath();
            Glide.with(context).load(Uri.fromFile(new File(imgPath))).into(holder.mImageView);

        } else {
            // 若为视频，则显示时长
            holder.viewPlay.setVisibility(View.VISIBLE);
            holder.viewTime.setVisibility(View.VISIBLE);
            // The duration label shows the item's getDate value as it stands, without formatting.
            holder.viewTime.setText(list.get(position).getDate());
            Glide.with(context).load(Uri.fromFile(new File(list.get(position).getPath()))).into(holder.mImageView);
        }
        return convertView;
    }

    public static class ViewHolder {
        public MyImageView mImageView;
        public RelativeLayout selectIV;
        public TextView viewTime;
        public ImageView viewPlay;
        public CheckBox checkBox;

    }

    /**
     * Reads the file through its descriptor and returns a frame chosen by MediaMetadataRetriever.
     * If opening the file fails, the error is printed and the call still goes on to
     * getFrameAtTime.
     */
    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(new FileInputStream(new File(path)).getFD());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return media.getFrameAtTime();
    }

    /**
     * Returns the localized today or yesterday string when times matches one of those days in
     * yyyy-MM-dd form, and returns times itself otherwise.
     */
    public String gettime(String times) {
        String day = "";
        if (isToday(times)) {
            day = UIUtil.getString(R.string.str_today);
        } else if (isYes(times)) {
            day = UIUtil.getString(R.string.str_yesterday);
        } else {
            day = times;
        }
        return day;
    }

    public boolean isToday(String times) {
        Date date = new Date();
        // Compares against the current device date formatted as yyyy-MM-dd in the default time
        // zone, so times must use the same pattern to match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        if (today.equals(times)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isYes(String times) {
        // Yesterday is now minus 86,400,000 ms (24 * 3600 * 1000, which fits in an int), formatted
        // with the same pattern as isToday.
        Date date = new Date(new Date().getTime() - 24 * 3600 * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String yesterday = sdf.format(date);
        if (yesterday.equals(times)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a video thumbnail off the main thread and shows it in the given image view.
     */
    public class AsyncTaskDataLoad extends AsyncTask<String, Void, Bitmap> {
        private MyImageView imgview;
        private String path;

        public AsyncTaskDataLoad(MyImageView imageView, String path) {
            imgview = imageView;
            this.path = path;
        }

        @Override
        public Bitmap doInBackground(String... url) {
            // The first argument passed to execute is used as the file path.
            return getVideoThumb(url[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null frame is replaced by the img_no_photo drawable, so the view gets a
            // placeholder instead.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.img_no_photo);
            }
            imgview.setImageBitmap(bitmap);
        }
    }

    /**
     * Only stores the index; a redraw, such as the one updateData triggers, is needed to move the
     * highlight.
     */
    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    /**
     * Switches edit mode and redraws every cell so the checkboxes appear or disappear.
     */
    public void updateData(boolean isChange) {
        this.isChange = isChange;
        notifyDataSetChanged();
    }


}

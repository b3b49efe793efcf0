/*
 * Shows a list of remote recordings, one row each, with the recording kind, a time span and an
 * optional download icon. The caller passes the list and a download flag through setData, and
 * getView reads both for every row it binds. Tapping a row's icon sends the row position to the
 * hosting activity through onNotify, so rows act on the list by index and the list must not change
 * order between binding and tap.
 */
package com.dratelor.saas.multiplay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.encode.encodebean.RemoteRecord;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.ui.activity.BasePlayActivity;

import java.util.ArrayList;

public class RemoteRecordAdapter extends BaseAdapter {

    /**
     * Starts as an empty list; setData replaces it with the caller's own list object, so later
     * changes the caller makes to that list show here too.
     */
    private ArrayList<RemoteRecord> videoList = new ArrayList<>();

    /**
     * Decides whether rows show the download icon; setData sets it together with the list.
     */
    private boolean supportDownload = false;
    private LayoutInflater inflater;
    private Context mContext;

    public RemoteRecordAdapter(Context ctx) {
        mContext = ctx;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return (videoList == null || videoList.size() == 0) ? 0 : videoList.size();
    }

    public ArrayList<RemoteRecord> getData() {
        return videoList;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gets a new empty RemoteRecord instead of null or an exception,
        // so callers never need a null check.
        RemoteRecord tmp = new RemoteRecord();
        if (videoList == null || videoList.size() == 0 || position >= videoList.size()) {
            return tmp;
        }
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Each row is built from remotevideo_item once, and its views are kept in a ViewHolder
            // stored as the view tag so a recycled row skips the findViewById calls.
            convertView = inflater.inflate(R.layout.remotevideo_item, null);
            holder = new ViewHolder();
            holder.videoDate = (TextView) convertView.findViewById(R.id.videodate);
            holder.videoDisk = (TextView) convertView.findViewById(R.id.videodisk);
            holder.videoDownLoad = (ImageView) convertView.findViewById(R.id.videodownload);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding is skipped when the position is past the end of the list, but the click listener
        // below is still attached.
        if (videoList != null && videoList.size() != 0 && position < videoList.size()) {
            // Chooses the label for the record type code; an unlisted code falls to the default
            // case, which sets no text.
            switch (videoList.get(position).getRecordType()) {
                case 84:// T：表示定时录像 84
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_time));
                    break;
                case 65:// A：表示报警录像 65
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_alarm));
                    break;
                case 77:// M：表示移动侦测录像 77
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_motion));
                    break;
                case 79:// O
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_one_min));
                    break;
                case 78:// N：表示普通录像 78
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_normal));
                    break;
                case 67:// C: 表示抽帧
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_ch_frame));
                    break;
                case 68:// D
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_stop));
                    break;
                case 73:// I
                    holder.videoDisk.setText(mContext.getResources().getString(R.string.video_smart));
                    break;
                default:
                    break;
            }

            // When downloads are off the icon is made INVISIBLE, not GONE, so it still takes its
            // space and the row layout stays the same.
            if (supportDownload) {
                if (videoList.get(position).isHasDownloaded()) {
                    holder.videoDownLoad.setImageResource(R.drawable.ic_remote_line_downloaded);
                } else {
                    holder.videoDownLoad.setImageResource(R.drawable.ic_remote_line_download);
                }
                holder.videoDownLoad.setVisibility(View.VISIBLE);
            } else {
                holder.videoDownLoad.setVisibility(View.INVISIBLE);
            }

            // Uses the file date unless both start and end times are present; with both present it
            // shows "start-end".
            if (videoList.get(position).getEndTime() == null
                    || videoList.get(position).getStartTime() == null) {
                holder.videoDate.setText(videoList.get(position).getFileDate());
            } else {
                holder.videoDate.setText(videoList.get(position).getStartTime() + "-"
                        + videoList.get(position).getEndTime());
                // In non-release builds the row shows position, file date, start and end, so
                // position 2 reads "2-<fileDate>-<start>-<end>".
                if (!Constant.IS_RELEASE) {
                    holder.videoDate.setText(position + "-" + videoList.get(position).getFileDate() + "-"
                            + videoList.get(position).getStartTime() + "-" + videoList.get(position).getEndTime());
                }
            }

        }
        // The listener is set on every bind so a recycled row reports its current position. The
        // context must be a BasePlayActivity, or the cast throws.
        holder.videoDownLoad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((BasePlayActivity) mContext).onNotify(4099, position, 0, null);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView videoDate;
        TextView videoDisk;
        ImageView videoDownLoad;
    }

    /**
     * Only stores the values; the list redraws after the caller calls notifyDataSetChanged.
     */
    public void setData(ArrayList<RemoteRecord> videoList, boolean support) {
        this.videoList = videoList;
        this.supportDownload = support;
    }

}

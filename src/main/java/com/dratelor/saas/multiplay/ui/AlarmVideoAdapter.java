/*
 * Supplies a list widget with alarm recordings. setData swaps in a list of RemoteRecord, and
 * getCount, getItem and getView read it by position. Each row shows the record's start time, a
 * kind label built from its record type plus a shared suffix, and a read or new icon. Inflated
 * rows are reused through a ViewHolder kept in the view's tag. setData does not call
 * notifyDataSetChanged, so the list redraws only when the caller triggers it.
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

import java.util.ArrayList;

public class AlarmVideoAdapter extends BaseAdapter {
    /**
     * Starts empty, but setData stores whatever reference it is given, including null, so every
     * method that reads the list checks for null first.
     */
    private ArrayList<RemoteRecord> videoList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public AlarmVideoAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (videoList == null || videoList.size() == 0) {
            return 0;
        } else {
            return videoList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        // If the list is null or empty, or the position is at or past its end, a new blank
        // RemoteRecord is returned instead of throwing.
        RemoteRecord record = new RemoteRecord();
        if (videoList == null || videoList.size() == 0 || i >= videoList.size()) {
            return record;
        }
        return videoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The row is inflated only when there is no view to reuse. Its child views are looked
            // up once and cached in the holder, so recycled rows skip the lookups.
            view = inflater.inflate(R.layout.alarm_video_item, null);
            holder = new ViewHolder();
            holder.videoDate = view.findViewById(R.id.video_date);
            holder.videoKind = view.findViewById(R.id.video_kind);
            holder.videoImage = view.findViewById(R.id.video_img);
            holder.hasRead = view.findViewById(R.id.read_state_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // When the position has no record, the row is returned still showing whatever it was bound
        // to before.
        if (videoList == null || videoList.size() == 0 || i >= videoList.size()) {
            return view;
        }
        // Each listed record type code maps to a kind string followed by alarm_suffix. A code that
        // is not listed leaves videoKind untouched, so a recycled row keeps its previous label.
        switch (videoList.get(i).getRecordType()) {
            case 78:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_normal) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 77:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_motion) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 65:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_alarm) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 79:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_one_min) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 73:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_smart) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 84:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_time) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
            case 67:
                holder.videoKind.setText(mContext.getResources().getString(R.string.video_ch_frame) + mContext.getResources().getString(R.string.alarm_suffix));
                break;
        }
        // Records marked as read get the read icon, and all others get the new icon.
        if (videoList.get(i).isHasRead()) {
            holder.hasRead.setImageResource(R.drawable.ic_alarm_item_read);
        } else {
            holder.hasRead.setImageResource(R.drawable.ic_alarm_item_new);
        }
        // The start time is shown exactly as getStartTime returns it, with no formatting.
        holder.videoDate.setText(videoList.get(i).getStartTime());
        return view;
    }

    public void setData(ArrayList<RemoteRecord> videoList) {
        this.videoList = videoList;
    }

    /**
     * Holds one row's child views so getView can bind data without searching the layout again.
     */
    public class ViewHolder {
        TextView videoDate;
        TextView videoKind;
        ImageView videoImage;
        ImageView hasRead;
    }
}

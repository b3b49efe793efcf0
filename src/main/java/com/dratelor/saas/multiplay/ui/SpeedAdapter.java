/*
 * Lists playback speed choices from a float array and marks one of them as selected. setData must
 * give the array and the minimum row height before the list asks for a count, because getCount
 * reads the array length directly. setSelected picks the row that is highlighted; it starts at 0,
 * so the first row is marked until another index is set.
 */
package com.dratelor.saas.multiplay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;

public class SpeedAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private int itemHeight;
    private float[] streamArray;
    private int selectedIndex;

    public SpeedAdapter(Context ctx) {
        mContext = ctx;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return streamArray.length;
    }

    @Override
    public Object getItem(int position) {
        return streamArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.speed_item, null);
            holder = new ViewHolder();
            holder.speedTV = (TextView) convertView.findViewById(R.id.speed_textview);
            holder.arrowImg = (ImageView) convertView.findViewById(R.id.arrow_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Applied on every bind, so a height passed in a later setData call also reaches recycled
        // rows.
        convertView.setMinimumHeight(itemHeight);
        // Only the selected row gets the accent color and a visible arrow; other rows hide the
        // arrow with GONE, which frees its space.
        if (selectedIndex == position) {
            holder.speedTV.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.arrowImg.setVisibility(View.VISIBLE);
        } else {
            holder.speedTV.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.arrowImg.setVisibility(View.GONE);

        }
        // The float is turned into text by Java's default formatting, so 1.5f shows as "1.5X" and
        // 2f as "2.0X".
        String speedStr = streamArray[position] + "X";
        holder.speedTV.setText(speedStr);
        return convertView;
    }

    public class ViewHolder {
        TextView speedTV;
        ImageView arrowImg;
    }

    public void setData(float[] streamArray, int itemHeight) {
        this.streamArray = streamArray;
        this.itemHeight = itemHeight;
    }

    /**
     * Only stores the index; the highlight moves after the list is redrawn.
     */
    public void setSelected(int selectedIndex){
        this.selectedIndex=selectedIndex;
    }

}

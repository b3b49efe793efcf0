/*
 * Feeds a list of text rows to an AdapterView and highlights the one at the selected index.
 * setData must run before the list asks for its count, because getCount and getView read the text
 * array directly. getView reuses row views through a ViewHolder kept in the view's tag. Each call
 * sets both the colour and the icon visibility, so a recycled row never keeps the highlight of its
 * earlier position.
 */
package com.dratelor.saas.multiplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;

public class SelectAdapter extends BaseAdapter {

    private Context mContext;
    private int[] mIconResIdArray;
    private int mLayoutResId;
    private LayoutInflater inflater;
    private String[] mTxtArray;
    /**
     * Starts at 0, so the first row is highlighted until setSelected is called.
     */
    private int selectedIndex;

    public SelectAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Throws if setData has not supplied a text array yet.
        return mTxtArray.length;
    }

    @Override
    public Object getItem(int position) {
        return mTxtArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLayoutResId() {
        // Zero means no layout was set, so the default list item layout is used.
        return mLayoutResId == 0 ? R.layout.list_item_select : mLayoutResId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up child views only for a new row; a recycled row gets its holder
        // back from the tag.
        if (view == null) {
            view = inflater.inflate(getLayoutResId(), null);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.iv_arrow);
            holder.txt = (TextView) view.findViewById(R.id.tv_txt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // With selectedIndex 2, row 2 gets the accent colour and a visible arrow, while every
        // other row is set to white with the arrow GONE.
        if (selectedIndex == position) {
            holder.txt.setTextColor(mContext.getResources().getColor(
                    R.color.colorAccent));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.txt.setTextColor(mContext.getResources().getColor(
                    R.color.colorWhite));
            holder.icon.setVisibility(View.GONE);
        }
        holder.txt.setText(mTxtArray[position]);
        return view;
    }

    public void setData(String[] txtArray, int[] iconResIdArray) {
        mTxtArray = txtArray;
        mIconResIdArray = iconResIdArray;
    }

    public void setLayoutResId(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    /**
     * Only stores the index; rows show it the next time getView runs for them.
     */
    public void setSelected(int index) {
        selectedIndex = index;
    }

    public class ViewHolder {
        ImageView icon;
        TextView txt;
    }
}

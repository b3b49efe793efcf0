/*
 * A ListView adapter over search history strings. Each row shows a string, and the row itself and
 * its delete icon each report their position and string to the listener. The list reference comes
 * from the caller and is read directly, so edits the caller makes show up once the list view
 * refreshes.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;

import java.util.List;

/**
 * 搜设备界面历史搜索记录适配器
 */
public class DevSearchHisAdapter extends BaseAdapter {

    /**
     * Assigned by reference in the constructor, not copied; the caller owns it.
     */
    private List<String> mList;
    private Context mContext;
    /**
     * May be null, and both click handlers check for that.
     */
    private DevSearchHisListener mListener;

    public DevSearchHisAdapter(Context context, List<String> his, DevSearchHisListener listener) {
        this.mContext = context;
        this.mList = his;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call. The ViewHolder is only
        // local and never stored as a tag. Inflating with a null parent drops the root's layout
        // params from the XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dev_search_his, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.label = (TextView) view.findViewById(R.id.tv_his_name);
        viewHolder.mDel = (ImageView) view.findViewById(R.id.right_img);
        viewHolder.label.setText(mList.get(position));
        viewHolder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The string is looked up again at click time using the position captured at
                    // bind.
                    mListener.OnHisDel(position, mList.get(position));
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.OnHistoryClicked(position, mList.get(position));
                }
            }
        });
        return view;
    }

    /**
     * Groups the two row views found in getView.
     */
    static public class ViewHolder {
        public TextView label;
        public ImageView mDel;
    }

    /**
     * Both callbacks receive the row position and its history string.
     */
    public interface DevSearchHisListener {
        public void OnHistoryClicked(int pos, String data);
        public void OnHisDel(int pos, String data);
    }
}

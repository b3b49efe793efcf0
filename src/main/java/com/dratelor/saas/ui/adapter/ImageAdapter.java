/*
 * Supplies guide banner pages inflated from guid_items, each showing the bean's image resource.
 * Only the page at position 2 shows layout_jump and forwards its clicks to the listener set
 * through setmOnBtnClickListener. Every other page hides that view, because page views can be
 * reused.
 */
package com.dratelor.saas.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.bean.ImageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImageBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<ImageBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guid_items, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageBean data, int position, int size) {
        // Position 2 is the third page, counting from zero.
        if (position == 2) {
            holder.view.findViewById(R.id.layout_jump).setVisibility(View.VISIBLE);
            holder.view.findViewById(R.id.layout_jump).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it can be set after binding; if none
                    // is set, the click is ignored.
                    if (mOnBtnClickListener != null) {
                        mOnBtnClickListener.onBtnClickListener();
                    }
                }
            });
        } else {
            holder.view.findViewById(R.id.layout_jump).setVisibility(View.GONE);
        }
        ImageView imageView = holder.view.findViewById(R.id.iv_guid);
        imageView.setImageResource(data.getImageRes());
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated root view so each bind can look up its children.
         */
        private View view;

        public BannerViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public interface OnBtnClickListener {
        void onBtnClickListener();
    }

    private OnBtnClickListener mOnBtnClickListener;

    public void setmOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }
}

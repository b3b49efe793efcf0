/*
 * Binds a list of guard-mode entries into rows of the item_speed layout, writing each mode's text
 * and hiding the divider under the final row.
 */
package com.dratelor.saas.playback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;

import java.util.ArrayList;
import java.util.List;

public class GuardModeAdapter extends BaseQuickAdapter {
    private List<GuardModeBean> datas=new ArrayList<>();
    public GuardModeAdapter( int layoutResId,  List<GuardModeBean> data) {
        super(R.layout.item_speed, data);
        this.datas =data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The raw base class hands over Object, so this casts and delegates to the typed overload;
        // any other item type throws ClassCastException.
        convert(helper, (GuardModeBean) item);
    }

    public void convert(BaseViewHolder helper, GuardModeBean item) {
        helper.setText(R.id.tv_speed, item.getMode());
        View view = helper.getView(R.id.divider);
        int position = helper.getLayoutPosition();
        // Compares against the size of the list passed to the constructor, e.g. with three modes
        // only position 2 hides its divider; the else branch restores the divider on recycled
        // views.
        if (position == (datas.size()-1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}

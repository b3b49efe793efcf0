/*
 * Lists organizations to switch between in a popup. The row whose code equals the tenant id passed
 * at construction is highlighted, and each row's icon is chosen by the item's isCreater flag.
 */
package com.dratelor.saas.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.BaseSelectionBean;

import java.util.List;

public class ChangeOriPopupAdapter extends BaseQuickAdapter<BaseSelectionBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The two-argument constructor leaves this at 0, so only an item whose code is 0 would be
     * highlighted.
     */
    private int mTenantId;

    public ChangeOriPopupAdapter(int layoutResId, List<BaseSelectionBean> data) {
        super(layoutResId, data);
    }

    public ChangeOriPopupAdapter(int layoutResId, List<BaseSelectionBean> data, int tenantId) {
        super(layoutResId, data);
        this.mTenantId = tenantId;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseSelectionBean item) {
        helper.setText(R.id.tv_title, item.getText());

        // Both branches set the checkbox, title colour and row background, so a reused holder
        // never keeps another row's highlight.
        if (mTenantId == item.getCode()) {
            helper.setVisible(R.id.iv_checkbox, true);
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff297dff"));
            helper.setBackgroundColor(R.id.layout_item, Color.parseColor("#E3F3FF"));
        } else {
            helper.setGone(R.id.iv_checkbox, true);
            helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_333333));
            helper.setBackgroundColor(R.id.layout_item, Color.parseColor("#F7F7F8"));
        }

        // Every row sets one of the two icons, so a recycled icon is always replaced.
        if (item.isCreater()) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_change_ori_img);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_change_ori_img_nobelong);
        }
    }
}

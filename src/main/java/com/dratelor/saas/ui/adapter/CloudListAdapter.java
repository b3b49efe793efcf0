/*
 * Binds cloud storage plan cards. The item's check flag drives the card's selected state, the day
 * count plus a fixed label forms the name, the price is styled text with a currency sign, and
 * getExpireTypeName turns the numeric expire type into a period label.
 */
package com.dratelor.saas.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.data.bean.CloudStorageBean;

import java.util.List;

public class CloudListAdapter extends BaseQuickAdapter<CloudStorageBean, BaseViewHolder> {
    public CloudListAdapter(int layoutResId, @Nullable List<CloudStorageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CloudStorageBean item) {
        View cardView = helper.getView(R.id.ll_cloud_item);
        // Setting the selected state lets the card's selector background mark the chosen plan.
        cardView.setSelected(item.isCheck());
        helper.setText(R.id.tv_cloud_item_name, item.getStorageDays() + getContext().getString(R.string.cloud_storage_meal));
        // The range 0 to 1 covers only the leading ¥ sign, which is styled apart from the digits.
        // For example, "¥9.90" styles "¥" separately from "9.90".
        helper.setText(R.id.tv_cloud_item_price, StringUtil.getSpannableString("¥" + item.getPriceDecimal(), 0, 1, R.style.text_style_CFA863_12, R.style.text_style_CFA863_24));
        helper.setText(R.id.tv_cloud_item_period, getExpireTypeName(item.getExpireType()));
    }

    /**
     * Codes step by 10: 0 is custom, then week, half month, month, quarter, half year and year up
     * to 60. Any other code, such as 25, returns an empty string and leaves the period label
     * blank.
     */
    public String getExpireTypeName(int expType) {
        switch (expType) {
            case 0:
                return getContext().getString(R.string.cloud_storage_period_diy);
            case 10:
                return getContext().getString(R.string.cloud_storage_period_week);
            case 20:
                return getContext().getString(R.string.cloud_storage_period_half_month);
            case 30:
                return getContext().getString(R.string.cloud_storage_period_month);
            case 40:
                return getContext().getString(R.string.cloud_storage_period_quarter);
            case 50:
                return getContext().getString(R.string.cloud_storage_period_half_year);
            case 60:
                return getContext().getString(R.string.cloud_storage_period_year);
        }
        return "";
    }
}

/*
 * Binds order records into rows showing a pay section for pending orders, a coloured status label,
 * the order type, the storage name, a date and the total amount. The amount is stored in
 * hundredths and divided down for display. Which date is shown depends on the status: creation
 * time for pending orders, update time otherwise.
 */
package com.dratelor.saas.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.response.OrderBean;

public class MyOrdersAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MyOrdersAdapter() {
        super(R.layout.item_my_order_view, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert(baseViewHolder, (OrderBean) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        // The values 0 and 8 are View.VISIBLE and View.GONE, so the pay section appears only for
        // status 0.
        baseViewHolder.findView(R.id.rl_item_to_pay).setVisibility(orderBean.getOrderStatus() == 0 ? 0 : 8);
        TextView textView = (TextView) baseViewHolder.findView(R.id.tv_item_order_status);
        int orderStatus = orderBean.getOrderStatus();
        // Status 0 shows the waiting-for-payment label and 1 the finished label, both orange; 2
        // shows the cancelled label in grey. Any other value sets nothing here, so the text view
        // keeps whatever it already held.
        if (orderStatus != 0) {
            if (orderStatus != 1) {
                if (orderStatus == 2) {
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setText(R.string.has_cancel);
                }
            } else {
                textView.setTextColor(Color.parseColor("#ff7d41"));
                textView.setText(R.string.has_finish);
            }
        } else {
            textView.setTextColor(Color.parseColor("#ff7d41"));
            textView.setText(R.string.cloud_storage_wait_pay);
        }
        // Storage type 1 means an alarm-recording order; any other value means all-day. The amount
        // is multiplied by 0.01 before formatting. Example: 1990 becomes 19.9, boxed as a Float
        // for the total-amount string. Each setText returns the holder, which allows the chain.
        baseViewHolder.setText(R.id.tv_item_order_type, getContext().getString(orderBean.getStorageType() == 1 ? R.string.cloud_alarm_order : R.string.cloud_all_day_order)).setText(R.id.tv_item_storage_type, getContext().getString(R.string.str_storage_type, orderBean.getStorageName())).setText(R.id.tv_item_order_time, DateUtil.String2HistoryString(orderBean.getOrderStatus() == 0 ? orderBean.getCreateTime() : orderBean.getUpdateTime())).setText(R.id.tv_item_order_total_amount, getContext().getString(R.string.str_order_total_amount, Float.valueOf((float) (orderBean.getAmount() * 0.01))));
    }
}

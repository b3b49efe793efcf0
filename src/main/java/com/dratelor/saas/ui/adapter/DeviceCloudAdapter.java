/*
 * Binds cloud-storage plan items into one of two row layouts, chosen by the item's view type: type
 * 1 uses item_device_cloud and type 0 uses item_device_cloud_unuse. convert first works out a
 * display date and fills the fields of the type-specific layout, then sets the name, status and
 * date label that both layouts share. The device name is fixed at construction. cloudStatus is
 * supplied later through setCloudStatus, which rebinds every row.
 */
package com.dratelor.saas.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.data.bean.DeviceCloudBean;

import java.util.Calendar;
import java.util.List;

/**
 * 设备云存储
 */

public class DeviceCloudAdapter extends BaseMultiItemQuickAdapter<DeviceCloudBean.ItemsBean, BaseViewHolder> {

    private String deviceName;
    /**
     * A value of 1 leaves the paused notice on type-1 rows empty; any other value shows it,
     * including the default 0 before setCloudStatus is called.
     */
    private int cloudStatus;

    public DeviceCloudAdapter(List<DeviceCloudBean.ItemsBean> data, String deviceName) {
        super(data);

        this.deviceName = deviceName;

        addItemType(1, R.layout.item_device_cloud);
        addItemType(0, R.layout.item_device_cloud_unuse);
    }

    public void setCloudStatus(int status) {
        this.cloudStatus = status;
        // Rebinding every row is needed because cloudStatus is only read inside convert.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, DeviceCloudBean.ItemsBean item) {
        Calendar calendar = Calendar.getInstance();

        int expireDays = item.getExpireDays();
        int validDays = item.getValidDays();
        String enableTime = item.getEnableTime();
        String planEnableTime = item.getPlanEnableTime();

        String dateToString = "";
        switch (holder.getItemViewType()) {
            case 0:
                // Type 0 shows the planned enable time, parsed with the detailed pattern and
                // reformatted with the short pattern.
                calendar.setTime(DateUtil.stringToDate(planEnableTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN));
                dateToString = DateUtil.DateToString(calendar.getTime(), DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                break;

            case 1:
                calendar.setTime(DateUtil.stringToDate(enableTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN));
                // Type 1 shows the enable time plus expireDays. For example, an enable time on Jan
                // 20 with expireDays 30 gives Feb 19, because Calendar.add rolls over the month
                // boundary.
                calendar.add(Calendar.DAY_OF_YEAR, expireDays);
                dateToString = DateUtil.DateToString(calendar.getTime(), DateUtil.DATE_TO_STRING_SHORT_PATTERN);

                // The first format argument is expireDays minus validDays and the second is
                // validDays, so 30 and 12 give 18 and 12.
                String deviceDateStr = getContext().getString(R.string.str_has_protect_days_and_validate_days, expireDays - validDays, validDays);


                holder.setText(R.id.tv_item_device_cloud_project_date, StringUtil.getSpannableString(deviceDateStr, 0, 3, 4,
                        R.style.text_style_3B2905_12, R.style.text_style_3B2905_20, R.style.text_style_3B2905_12));

                holder.setText(R.id.tv_item_device_cloud_device_name, deviceName);


                holder.setText(R.id.tv_item_device_cloud_status2, cloudStatus == 1 ?
                        "" : getContext().getString(R.string.str_service_has_paused2));


                break;
        }

        holder.setText(R.id.tv_item_device_cloud_name, item.getStorageName());
        holder.setText(R.id.tv_item_device_cloud_status, item.getStatusStr());
        // Status 1 labels the date as the expiry date and shows the free badge only when freeFlag
        // is 1. Any other status labels the date as the effective date and does not change the
        // badge visibility.
        if (1 == item.getStatus()) {
            holder.setText(R.id.tv_item_device_cloud_end_date, getContext().getString(R.string.str_expire_date) + dateToString);
            if (item.getFreeFlag() == 1) {
                holder.findView(R.id.tv_item_device_cloud_free).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.tv_item_device_cloud_free).setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tv_item_device_cloud_end_date, getContext().getString(R.string.str_effective_date) + dateToString);
        }

    }
}

/*
 * Renders each storage disk as a titled settings row with used, free and total text and a usage
 * progress bar. The status code is mapped to a localized string, the title is built from the disk
 * number and name, and a one-decimal percentage is computed with a guard for zero size. The
 * adapter starts empty, so the disk list is supplied later.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.SizeUtil;
import com.dratelor.saas.data.bean.response.StorageBean;
import com.dratelor.saas.ui.widget.CustomSettingItemView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 硬盘视图
 */

public class HardDiskAdapter extends BaseQuickAdapter<StorageBean, BaseViewHolder> {

    /**
     * Status codes are matched exactly and are case-sensitive by the string switch.
     */
    private static final String STORAGE_STATUS_NONE = "none";//无硬盘
    private static final String STORAGE_STATUS_NORMAL = "normal";//正常
    private static final String STORAGE_STATUS_FULL = "full";//已满
    private static final String STORAGE_STATUS_USING = "using";//使用中
    private static final String STORAGE_STATUS_IDLE = "idle";//空闲
    private static final String STORAGE_STATUS_UNFORMATED = "unformated";//未格式化
    private static final String STORAGE_STATUS_FORMATING = "formating";//格式化中

    public HardDiskAdapter() {
        super(R.layout.item_hard_disk_view, null);
    }

    @Override
    public void convert(BaseViewHolder helper, StorageBean item) {

        String status = item.getStatus();
        String statusStr = "";
        // An unrecognised status leaves statusStr empty. A null status throws
        // NullPointerException, because Java's string switch calls hashCode on it.
        switch (status) {
            case STORAGE_STATUS_NONE:
                statusStr = getContext().getString(R.string.str_storage_status_none);
                break;
            case STORAGE_STATUS_NORMAL:
                statusStr = getContext().getString(R.string.str_storage_status_normal);
                break;
            case STORAGE_STATUS_FULL:
                statusStr = getContext().getString(R.string.str_storage_status_full);
                break;
            case STORAGE_STATUS_USING:
                statusStr = getContext().getString(R.string.str_storage_status_using);
                break;
            case STORAGE_STATUS_IDLE:
                statusStr = getContext().getString(R.string.str_storage_status_idle);
                break;
            case STORAGE_STATUS_UNFORMATED:
                statusStr = getContext().getString(R.string.str_storage_status_unformated);
                break;
            case STORAGE_STATUS_FORMATING:
                statusStr = getContext().getString(R.string.str_storage_status_formating);
                break;
        }
        // The disk number is parsed as an integer and shown one-based, so "0" becomes 1. A
        // non-numeric value throws NumberFormatException.
        String diskNameStr = getContext().getString(R.string.str_device_hard_disk) + (Integer.parseInt(item.getDiskNum()) + 1) + ":" + item.getDiskName();
        ((CustomSettingItemView) helper.findView(R.id.csiv_storage_status)).setTitleText(diskNameStr);

        // For example, 1234 MB used of 10000 MB gives 12.34. A zero size yields 0 instead of
        // dividing by zero.
        double per = item.getSizeMB() != 0 ? ((double) (item.getUsedMB() * 100) / (double) item.getSizeMB()) : 0;
        DecimalFormat mDecimalFormat = new DecimalFormat("#0.0");
        // UP rounds away from zero at the first decimal, so 12.34 shows as 12.4 while 12.30 stays
        // 12.3.
        mDecimalFormat.setRoundingMode(RoundingMode.UP);
        String storageUsedStr = mDecimalFormat.format(per);//格式化小数
        // Used space, remaining space (size minus used) and used over total are formatted through
        // SizeUtil.
        helper.setText(R.id.tv_storage_used, getContext().getString(R.string.str_memory_used)
                + SizeUtil.formatMBORGBRound(item.getUsedMB()) + " " + storageUsedStr + "%")
                .setText(R.id.tv_storage_total, getContext().getString(R.string.str_memory_can_use)
                        + SizeUtil.formatMBORGBRound(item.getSizeMB() - item.getUsedMB()))
                .setText(R.id.tv_storage_used_and_total, SizeUtil.formatMBORGBRound(item.getUsedMB()) + "/" + SizeUtil.formatMB2GBRound(item.getSizeMB()));

        // Integer division truncates the progress, so 1234*100/10000 sets 12. When the size is
        // zero the bar keeps the progress of the recycled view.
        if(item.getSizeMB() != 0){
            ProgressBar progressBar = (ProgressBar) helper.findView(R.id.pb_storage);//设置进度条显示
            progressBar.setProgress(item.getUsedMB()*100/item.getSizeMB());
        }
    }
}

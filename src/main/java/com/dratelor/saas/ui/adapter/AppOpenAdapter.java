/*
 * Lists workspace applications with name, remark and an icon picked by application code. Each row
 * also has an open label whose visibility follows the adapter-wide isShow flag.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.ApplicationTypeUtil;
import com.dratelor.saas.data.bean.ApplicationInfoBean;

import java.util.List;

public class AppOpenAdapter extends BaseQuickAdapter<ApplicationInfoBean, BaseViewHolder> {
    /**
     * Applies to every row at once. It starts false, which hides the open label, and the caller
     * must refresh after setShow for the change to appear.
     */
    private boolean isShow = false;

    public AppOpenAdapter(int layoutResId, List<ApplicationInfoBean> data) {
        super(layoutResId, data);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public void convert(BaseViewHolder helper, ApplicationInfoBean item) {
        helper.setText(R.id.tv_item_app_name, item.getName());
        helper.setText(R.id.tv_item_app_name_tip, item.getRemark());
        item.getPermission();
        // The checks run in order and the first matching code wins; codes matched by none of the
        // three fall back to the generic app icon.
        if (ApplicationTypeUtil.isProblemCenter(item.getCode())) {
            helper.setImageResource(R.id.iv_app_logo, R.drawable.icon_work_app_question);
        } else if (ApplicationTypeUtil.isCruisingRecord(item.getCode())) {
            helper.setImageResource(R.id.iv_app_logo, R.drawable.icon_work_app_check_store_record);
        } else if (ApplicationTypeUtil.isVideoInspect(item.getCode())) {
            helper.setImageResource(R.id.iv_app_logo, R.drawable.icon_work_video_check);
        } else {
            helper.setImageResource(R.id.iv_app_logo, R.drawable.icon_work_app);
        }

        helper.setGone(R.id.tv_item_app_open, !isShow);

    }
}

/*
 * Binds home-screen alarm summary cards from HomeEventDetailBean items onto item_alarm_card. Each
 * card gets an icon looked up from the event code through AlarmUtil, the event name, and a count
 * label built from the item's count string.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AlarmUtil;
import com.dratelor.saas.data.bean.response.HomeEventDetailBean;

import java.util.List;

public class AlarmCardAdapter extends BaseQuickAdapter<HomeEventDetailBean, BaseViewHolder> {
    public AlarmCardAdapter(List<HomeEventDetailBean> data) {
        super(R.layout.item_alarm_card, data);
    }

    /**
     * 根据报警代码获取图标
     */
    private int getIconResByCode(String code) {
        return AlarmUtil.getInstance().getAlarmIconByTypeNameForHome(code);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeEventDetailBean item) {
        int iconRes = getIconResByCode(item.getCode());
        helper.setImageResource(R.id.iv_alarm_icon, iconRes); // 根据 code 设置图标
        helper.setText(R.id.tv_alarm_name, item.getName()); // 根据 name 设置报警名称
        int count = 0;
        // A null, empty or non-numeric count shows as zero, so "12" yields "12个" while "abc" or
        // "3.5" yields "0个".
        if (!TextUtils.isEmpty(item.getCount())) {
            try {
                count = Integer.parseInt(item.getCount());
            } catch (NumberFormatException e) {
                // 解析失败时数量按 0 计
            }
        }
        helper.setText(R.id.tv_alarm_count, count + "个"); // 根据 count 设置报警个数
    }
}

/*
 * Renders alarm type choices from AlarmTypeSelectPopup as buttons whose background, text colour
 * and tick icon follow each item's isSelected flag.
 */
package com.dratelor.saas.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.popup.AlarmTypeSelectPopup;

import java.util.List;

public class AlarmTypeSelectAdapter extends BaseQuickAdapter<AlarmTypeSelectPopup.SelectItem, BaseViewHolder> {


    public AlarmTypeSelectAdapter(int layoutResId, List<AlarmTypeSelectPopup.SelectItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmTypeSelectPopup.SelectItem item) {
        // A null item or a layout without tv_button is skipped, leaving the holder as it was.
        if (item == null) {
            return;
        }
        TextView textView = helper.getView(R.id.tv_button);
        if (textView == null) {
            return;
        }
        textView.setText(item.name);
        // Names of up to four characters get 14 sp, and longer or null names get 12 sp, so a
        // four-character name stays at 14 while a five-character one shrinks to 12.
        if (item.name != null && item.name.length() <= 4){
            textView.setTextSize(14);
        } else {
            textView.setTextSize(12);
        }
        if (item.isSelected) {
            textView.setBackgroundResource(R.drawable.bg_alarm_type_selected);
            textView.setTextColor(Color.parseColor("#3370FF"));
            helper.setVisible(R.id.iv_selected,true);
        } else {
            textView.setBackgroundResource(R.drawable.bg_alarm_type_unselected);
            textView.setTextColor(Color.parseColor("#666666"));
            helper.setGone(R.id.iv_selected,true);
        }
    }
}

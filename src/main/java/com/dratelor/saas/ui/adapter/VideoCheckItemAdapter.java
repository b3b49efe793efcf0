/*
 * Binds check items as rows with a checkbox, "name(score)", and a deduction text. Checked items
 * show their getKoufen value highlighted, and unchecked items reset koufen to the full score. The
 * checkbox listener writes the new state and deduction back into the item bean and reports it to
 * OnCheckUpdateListener with the row position.
 */
package com.dratelor.saas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;

import java.util.List;

public class VideoCheckItemAdapter extends BaseQuickAdapter {

    private OnCheckUpdateListener mOnCheckUpdateListener;

    public VideoCheckItemAdapter(int layoutResId, List<CheckStoreDetailChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        convert(helper, (CheckStoreDetailChildBean) o);
    }

    public void setOnCheckUpdateListener(OnCheckUpdateListener mOnCheckUpdateListener) {
        this.mOnCheckUpdateListener = mOnCheckUpdateListener;
    }

    public void convert(BaseViewHolder helper, final CheckStoreDetailChildBean item) {
        // For example, name "Floor" with score 5 shows "Floor(5)".
        helper.setText(R.id.tv_item_video_check_name, item.getName() + "(" + item.getScore() + ")");

        //判断是否显示提示文字
        helper.setGone(R.id.tv_item_video_check_tip, TextUtils.isEmpty(item.getRemark()));

        String zeroBetween;
        // Binding an unchecked item writes the score into koufen. For example, score 5 sets koufen
        // to 5 and shows the minus string followed by 5 in plain text. A checked item keeps its
        // koufen and shows it in colour #0095FF through Html.fromHtml.
        if (item.isCheck()) {
            zeroBetween = getContext().getString(R.string.str_minus) + "<font color=\"#0095FF\">" + item.getKoufen() + "</font>";
            helper.setText(R.id.tv_item_video_check_point, Html.fromHtml(zeroBetween));
        } else {
            item.setKoufen(item.getScore());
            zeroBetween = getContext().getString(R.string.str_minus) + item.getKoufen();
            helper.setText(R.id.tv_item_video_check_point, zeroBetween);
        }

        AppCompatCheckBox checkBox = helper.getView(R.id.checkbox_video_check);
        // setChecked runs while the listener from an earlier bind may still be attached. The
        // isPressed check below keeps that programmatic change from being treated as a user
        // action.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a state change from a real press updates the item and notifies; changes
                // made by binding are ignored.
                if (compoundButton.isPressed() || compoundButton.isPressed()) {
                    item.setCheck(isChecked);
                    if (isChecked) {
                        String zeroBetween = getContext().getString(R.string.str_minus) + "<font color=\"#0095FF\">" + item.getKoufen() + "</font>";
                        helper.setText(R.id.tv_item_video_check_point, Html.fromHtml(zeroBetween));
                    } else {
                        item.setKoufen(item.getScore());
                        String zeroBetween = getContext().getString(R.string.str_minus) + item.getKoufen();
                        helper.setText(R.id.tv_item_video_check_point, zeroBetween);
                    }
                    // The layout position is read at change time, so the reported index matches
                    // where the row currently is.
                    if (mOnCheckUpdateListener != null)
                        mOnCheckUpdateListener.updateCheckState(item.isCheck(), helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnCheckUpdateListener {
        void updateCheckState(boolean ischeck, int position);
    }

}

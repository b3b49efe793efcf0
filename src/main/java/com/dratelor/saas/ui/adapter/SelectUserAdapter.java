/*
 * Lists users with name, phone and a checkbox whose state comes from each user bean. A toggle goes
 * to an outside listener with the row position and new state. When no listener is set, the toggle
 * is written straight back to the bean. The listener is looked up at click time, so setting it
 * after binding still takes effect.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.NormalUserBean;

import java.util.List;

public class SelectUserAdapter extends BaseQuickAdapter {

    private OnCheckBoxChangeListener onCheckBoxChangeListener;

    public SelectUserAdapter(int layoutResId, List<NormalUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NormalUserBean data = (NormalUserBean) item;
        convert(helper, data);
    }

    public interface OnCheckBoxChangeListener {
        /**
         * 该接口回调了改对象
         */
        void onCheckBoxChanged(int position, boolean isChecked);
    }

    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener onCheckBoxChangeListener) {
        this.onCheckBoxChangeListener = onCheckBoxChangeListener;
    }

    public void convert(BaseViewHolder baseViewHolder, NormalUserBean userBean) {
        baseViewHolder.setText(R.id.tv_user_name, userBean.getName() != null ? userBean.getName() : "");
        baseViewHolder.setText(R.id.tv_user_phone, userBean.getPhone() != null ? userBean.getPhone() : "");
        CheckBox checkbox_select = baseViewHolder.getView(R.id.checkbox_select);
        if (checkbox_select != null) {
            // The old listener is removed before setChecked. Otherwise, restoring a recycled box's
            // state would fire the callback bound for the previous row and change that user's
            // selection.
            checkbox_select.setOnCheckedChangeListener(null);
            checkbox_select.setChecked(userBean.isChecked());
            checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (getOnCheckBoxChangeListener(SelectUserAdapter.this) != null) {

                        // The position is read at click time rather than at bind time, so it stays
                        // correct after rows move. When a listener exists, the bean is not updated
                        // here, and the listener must do it.
                        getOnCheckBoxChangeListener(SelectUserAdapter.this).
                                onCheckBoxChanged(baseViewHolder.getAdapterPosition(), isChecked);
                    } else
                        userBean.setChecked(isChecked);
                }
            });
        }

    }

    public static OnCheckBoxChangeListener getOnCheckBoxChangeListener(SelectUserAdapter baseQuickAdapter) {

        return baseQuickAdapter.onCheckBoxChangeListener;
    }
}

/*
 * Binds check-item beans for a store check. Each row has the item's name with its full score, a
 * styled deduction line, a help icon shown only when a remark exists, a nested photo strip and a
 * RadioGroup. Taps on photos and on photo-delete buttons in the nested CheckStorePhotoChildAdapter
 * are forwarded to the OnChildAddPhotoListener set by setOnChildAddPhotoListener. Each tap is sent
 * with that nested adapter and its position; when no listener is set, taps are ignored.
 */
package com.dratelor.saas.ui.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;

import java.util.List;

/**
 * Check-item rows with score, deduction, photo strip and a need/unneed radio choice. The choice is
 * shown from the bean and written back into it.
 */
public class CheckRecordDetailAdapter extends BaseQuickAdapter<CheckStoreDetailChildBean, BaseViewHolder> {
    public CheckRecordDetailAdapter(int layoutResId, List<CheckStoreDetailChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CheckStoreDetailChildBean checkStoreDetailChildBean) {
        // For an item named "Exit" with score 5, the text reads "Exit(5" followed by the str_score
        // text and ")".
        helper.setText(R.id.tv_item_check_store_name, checkStoreDetailChildBean.getName() + "(" + checkStoreDetailChildBean.getScore() + getContext().getString(R.string.str_score) + ")");

        // The prefix "扣:" has length 2, so the boundaries passed are 0, 2 and the text length
        // minus one. With koufen 5 and a one-character suffix, the text has length 4 and the last
        // boundary is 3.
        String checkItemPoint = "扣:" + checkStoreDetailChildBean.getKoufen() + getContext().getString(R.string.str_score);
        SpannableString spannableString = StringUtil.getSpannableString(checkItemPoint, 0, "扣:".length(), checkItemPoint.length() - 1, R.style.text_style_4A4B5C_13, R.style.text_style_FE7066_13, R.style.text_style_4A4B5C_13);
        helper.setText(R.id.tv_item_check_store_point, spannableString);

        // Only a null or empty remark hides the help icon.
        if (TextUtils.isEmpty(checkStoreDetailChildBean.getRemark())) {
            helper.setGone(R.id.iv_item_check_store_help, true);
        } else {
            helper.setGone(R.id.iv_item_check_store_help, false);
        }
        RecyclerView recyclerView = helper.getView(R.id.recycle_item_check_store_photo);
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new nested adapter over this bean's own URL list is built on every bind. The photo
        // listener receives that adapter, which lets it reach this item's photos.
        CheckStorePhotoChildAdapter adapter = new CheckStorePhotoChildAdapter(R.layout.item_check_store_photo_child, checkStoreDetailChildBean.getUrls());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (mOnChildAddPhotoListener != null) {
                    mOnChildAddPhotoListener.addPhoto(baseQuickAdapter, view, i);
                }
            }
        });
        // Registering the delete id is what makes onItemChildClick fire for it; the id check below
        // applies the same filter again.
        adapter.addChildClickViewIds(R.id.iv_child_photo_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (mOnChildAddPhotoListener != null && view.getId() == R.id.iv_child_photo_delete) {
                    mOnChildAddPhotoListener.deletePhoto(baseQuickAdapter, view, i);
                }
            }
        });
        RadioGroup radioGroup = helper.getView(R.id.rg_item_check_store);
        // The listener captures this bind's bean. It writes true only for the need button and
        // false for any other checked id.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_item_check_store_need) {
                    checkStoreDetailChildBean.setNeed(true);
                } else {
                    checkStoreDetailChildBean.setNeed(false);
                }
            }
        });
        // Set after this bind's listener, so a recycled row shows this item's choice and the
        // listener writes it back only into this item.
        radioGroup.check(checkStoreDetailChildBean.isNeed() ? R.id.rb_item_check_store_need : R.id.rb_item_check_store_unneed);
    }

    /**
     * The positions passed are indices within the nested photo adapter, not within this adapter.
     */
    public interface OnChildAddPhotoListener {
        void addPhoto(BaseQuickAdapter baseQuickAdapter, View view, int i);

        void deletePhoto(BaseQuickAdapter baseQuickAdapter, View view, int i);
    }

    private OnChildAddPhotoListener mOnChildAddPhotoListener;

    public void setOnChildAddPhotoListener(OnChildAddPhotoListener onChildAddPhotoListener) {
        mOnChildAddPhotoListener = onChildAddPhotoListener;
    }
}

/*
 * Binds each checklist item into an editable row with its name and score, the deduction in red, an
 * optional help icon, a note, a horizontal photo strip and a need/unneed radio pair. Every bind
 * builds a new CheckStorePhotoChildAdapter over the item's own url list and stores it in a shared
 * field, so the field always points at the strip of the row bound most recently. Photo taps and
 * delete taps go to OnChildAddPhotoListener with the row position and the photo index. A user
 * toggle of the radio pair writes the flag into the item, refreshes the lists, then reports to
 * OnNeedUpdateListener. A listener that is null is skipped.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;

import java.util.List;

public class CheckStoreDetailAdapter extends BaseQuickAdapter<CheckStoreDetailChildBean, BaseViewHolder> {

    /**
     * Reassigned in every convert call, and read by update() and the radio listener after the
     * bind.
     */
    private CheckStorePhotoChildAdapter checkStorePhotoChildAdapter;
    private OnChildAddPhotoListener mOnChildAddPhotoListener;
    private OnNeedUpdateListener mOnNeedUpdateListener;

    public CheckStoreDetailAdapter(int layoutResId, @Nullable List<CheckStoreDetailChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckStoreDetailChildBean item) {

        // For example, the name "Shelf" with score 5 shows as "Shelf(5)".
        helper.setText(
                R.id.tv_item_check_store_name,
                item.getName() + "(" + item.getScore() + ")");

        // Html.fromHtml reads the font tag, so only the deduction number after the minus text is
        // drawn in red.
        String scoreStr = getContext().getString(R.string.str_minus) +
                "<font color=\"#FE7066\">" + item.getKoufen() + "</font>";

        helper.setText(R.id.tv_item_check_store_point, Html.fromHtml(scoreStr));
        // The help icon is hidden when the remark is null or empty.
        helper.setGone(R.id.iv_item_check_store_help, TextUtils.isEmpty(item.getRemark()));

        TextView contentView = helper.getView(R.id.tv_item_check_store_content);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();

        helper.setText(R.id.tv_item_check_store_content, item.getNote());
        // Rows are recycled, so both branches assign a width and a gravity. An empty note gets a
        // fixed 106dp box with centred text, and a filled note spans the full width.
        if (TextUtils.isEmpty(item.getNote())) {
            layoutParams.width = UIUtil.dip2px(106);
            contentView.setGravity(Gravity.CENTER);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Setting the params again is what applies the changed width to the view.
        contentView.setLayoutParams(layoutParams);

        RecyclerView recyclerView = helper.getView(R.id.recycle_item_check_store_photo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        int resPhotoId = R.layout.item_check_store_photo_child;
        List<String> urls = item.getUrls();
        boolean isNeed = item.isNeed();
        // The flag decides whether the child adapter shows a warning on an empty first slot.
        checkStorePhotoChildAdapter = new CheckStorePhotoChildAdapter(resPhotoId, urls, isNeed);
        recyclerView.setAdapter(checkStorePhotoChildAdapter);

        checkStorePhotoChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mOnChildAddPhotoListener) {
                    // The row position is read when the tap happens, not captured at bind time, so
                    // it stays correct after rows shift.
                    mOnChildAddPhotoListener.addPhoto(adapter, view, helper.getAdapterPosition(), position);
                }
            }
        });

        // Without registering this id, onItemChildClick never fires for the delete icon.
        checkStorePhotoChildAdapter.addChildClickViewIds(R.id.iv_child_photo_delete);
        checkStorePhotoChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mOnChildAddPhotoListener) {
                    if (view.getId() == R.id.iv_child_photo_delete) {
                        mOnChildAddPhotoListener.deletePhoto(adapter, view, helper.getAdapterPosition(), position);
                    }
                }
            }
        });

        RadioGroup rgNeed = helper.getView(R.id.rg_item_check_store);
        RadioButton rbNeed = helper.getView(R.id.rb_item_check_store_need);
        RadioButton rbUnNeed = helper.getView(R.id.rb_item_check_store_unneed);
        // Both buttons are set on every bind so a recycled row shows this item's state rather than
        // the previous one's.
        rbNeed.setChecked(item.isNeed());
        rbUnNeed.setChecked(!item.isNeed());

        rgNeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // React only to user presses, not to the setChecked calls above
                if (rbNeed.isPressed() || rbUnNeed.isPressed()) {
                    // Any checked id other than the need button stores false.
                    item.setNeed(checkedId == R.id.rb_item_check_store_need);
                    checkStorePhotoChildAdapter.notifyDataSetChanged();
                    checkStorePhotoChildAdapter.setNeed(item.isNeed());
                    // update() refreshes the child strip and then the whole list, which rebinds
                    // every row and rebuilds each strip from its item's flag.
                    update();
                    if (null != mOnNeedUpdateListener) {
                        // Layout position is reported here, while the photo callbacks report
                        // adapter position.
                        mOnNeedUpdateListener.updateNeedState(item.isNeed(), helper.getLayoutPosition());
                    }
                }

            }
        });
    }

    public void setOnChildAddPhotoListener(OnChildAddPhotoListener onChildAddPhotoListener) {
        mOnChildAddPhotoListener = onChildAddPhotoListener;
    }

    public void setOnNeedUpdateListener(OnNeedUpdateListener onNeedUpdateListener) {
        mOnNeedUpdateListener = onNeedUpdateListener;
    }

    /**
     * The null check covers calls made before any row has been bound.
     */
    public void update(){
        if(null != checkStorePhotoChildAdapter){
            checkStorePhotoChildAdapter.notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * position is the row's adapter position, and childPosition is the photo's index within that
     * row's strip.
     */
    public interface OnChildAddPhotoListener {
        void addPhoto(BaseQuickAdapter adapter, View view, int position, int childPosition);

        void deletePhoto(BaseQuickAdapter adapter, View view, int position, int childPosition);
    }

    public interface OnNeedUpdateListener {
        /**
         * Receives the item's new flag and the row's layout position.
         */
        void updateNeedState(boolean isNeed, int Position);
    }
}

/*
 * Binds the items of a check-report category. Each row shows a title with its total score, a NEED
 * or unneed status badge, an optional remark, the deducted score and a horizontal strip of photos.
 * For every item, convert builds two URL lists from the bean: thumbnails go to a nested
 * CheckRecordCategoryPhotoAdapter, and originals are passed to the listener when a thumbnail is
 * tapped. The settings icon is visible only on NEED items and reports its item through the same
 * listener. That listener comes from the three-argument constructor or from setmListener.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StringUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordCategoryDetailAdapter extends BaseQuickAdapter<CheckReportCategoryAndItem.CategoryItem, BaseViewHolder> {
    /**
     * While this is null, taps on photos and on the settings icon are ignored. It is public, so
     * callers may also assign it directly.
     */
    public onPhotoShowListener mListener;

    public CheckRecordCategoryDetailAdapter(int layoutResId, List<CheckReportCategoryAndItem.CategoryItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckReportCategoryAndItem.CategoryItem bean) {
        // For an item named "Floor" with total score 10, the title reads "Floor(10" followed by
        // the str_score text and ")".
        helper.setText(R.id.tv_tilte, bean.getItemName() + "(" + bean.getTotalScore() + getContext().getString(R.string.str_score) + ")");
        // Only the exact status "NEED" gets the need badge, colour and settings icon; any other
        // value gets the unneed styling.
        if (bean.getStatus().equals("NEED")) {
            helper.setText(R.id.tv_status, R.string.check_records_need);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.border_need);
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.need));
            helper.setVisible(R.id.img_setting,true);
        } else {
            helper.setText(R.id.tv_status, R.string.check_records_unneed);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.border_unneed);
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.unneed));
            helper.setVisible(R.id.img_setting,false);
        }
        // A null or empty remark hides the suggestion view. Otherwise the remark is shown behind
        // four tabs as an indent.
        if (TextUtils.isEmpty(bean.getRemark())) {
            helper.setGone(R.id.tv_suggestion, true);
        } else {
            helper.setGone(R.id.tv_suggestion, false);
            helper.setText(R.id.tv_suggestion, "\t\t\t\t" + StringUtils.emptyIfNull(bean.getRemark()));
        }
        // A minus score of 2 renders as the str_minus text, then "2", then the str_score text.
        helper.setText(R.id.tv_score, getContext().getString(R.string.str_minus) + bean.getMinusScore() + getContext().getString(R.string.str_score));
        List<String> thumbnailUrls = getThumbnailUrls(bean);
        List<String> originalUrls = getoriginalUrls(bean);
        // A new layout manager and photo adapter are set on each bind, because the nested list is
        // reused across items and must show this item's photos.
        RecyclerView recyclerView = helper.getView(R.id.recycle_item_photo);
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.HORIZONTAL, false));
        CheckRecordCategoryPhotoAdapter adapter = new CheckRecordCategoryPhotoAdapter(R.layout.item_check_record_category_photo, thumbnailUrls);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View i, int position) {
                // position indexes the thumbnail list, but it is sent along with the originals
                // list. The two line up when each picture has both a thumbnail and an original
                // path.
                if (mListener != null) {
                    mListener.onPhotoShow(originalUrls, position);
                }
            }
        });
        ImageView imageView = helper.getView(R.id.img_setting);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    mListener.onCategoryMore(bean);
                }
            }
        });
    }

    public onPhotoShowListener getmListener() {
        return mListener;
    }

    public void setmListener(onPhotoShowListener mListener) {
        this.mListener = mListener;
    }

    public interface onPhotoShowListener {

        void onPhotoShow(List<String> photoUrlList, int position);

        void onCategoryMore(CheckReportCategoryAndItem.CategoryItem categoryItem);
    }

    public CheckRecordCategoryDetailAdapter(int layoutResId, List<CheckReportCategoryAndItem.CategoryItem> data, onPhotoShowListener listener) {
        super(layoutResId, data);
        this.mListener = listener;
    }

    /**
     * Each non-empty thumbnail path becomes Constant.IMAGE_URL + path + "?X-AccessToken=" + the
     * stored token. Every "{tenant_id}" in the result is then replaced with the stored tenant id.
     * pic1 comes before pic2, so the list holds zero to two URLs.
     */
    private List<String> getThumbnailUrls(CheckReportCategoryAndItem.CategoryItem categoryItem) {
        List<String> thumbnailUrls = new ArrayList<>();
        List<String> originalUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(categoryItem.getPic1Thumbnail())) {
            thumbnailUrls.add((Constant.IMAGE_URL + categoryItem.getPic1Thumbnail() + "?X-AccessToken=" + SharePreferencesUtils.getToken()).replace("{tenant_id}", SharePreferencesUtils.getTenantId()));
        }
        if (!TextUtils.isEmpty(categoryItem.getPic2Thumbnail())) {
            thumbnailUrls.add((Constant.IMAGE_URL + categoryItem.getPic2Thumbnail() + "?X-AccessToken=" + SharePreferencesUtils.getToken()).replace("{tenant_id}", SharePreferencesUtils.getTenantId()));
        }
        return thumbnailUrls;
    }

    /**
     * Builds URLs the same way as getThumbnailUrls, but from the original-size paths, again with
     * pic1 first.
     */
    private List<String> getoriginalUrls(CheckReportCategoryAndItem.CategoryItem categoryItem) {
        List<String> originalUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(categoryItem.getPic1Original())) {
            originalUrls.add((Constant.IMAGE_URL + categoryItem.getPic1Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken()).replace("{tenant_id}", SharePreferencesUtils.getTenantId()));
        }
        if (!TextUtils.isEmpty(categoryItem.getPic2Original())) {
            originalUrls.add((Constant.IMAGE_URL + categoryItem.getPic2Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken()).replace("{tenant_id}", SharePreferencesUtils.getTenantId()));
        }
        return originalUrls;
    }
}

/*
 * Shows local photos as square cells, each one third of the screen width; that width is read once
 * from the activity's display in the constructor. In check mode each cell gets a check box whose
 * listener recounts checked items across the whole data list. It rejects any check that would
 * exceed maxCount, shows a toast and reports the count through CheckListener. setCheckMode and
 * setMaxCount do not rebind rows, so they take effect on the next bind.
 */
package com.dratelor.saas.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.GetPhotoBean;

import java.io.File;
import java.util.List;

/**
 * 选择图片
 */

public class GetPhotoAdapter extends BaseQuickAdapter<GetPhotoBean, BaseViewHolder> {

    /**
     * Screen width in pixels at construction time; it is not updated if the screen rotates.
     */
    private final int width;
    private boolean isCheckMode = false;

    private CheckListener mCheckListener;
    /**
     * Defaults to 0, so until it is set every check made in check mode is immediately undone.
     */
    private int maxCount;

    public void setCheckListener(CheckListener checkListener) {
        mCheckListener = checkListener;
    }

    public void setCheckMode(boolean checkMode) {
        this.isCheckMode = checkMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public GetPhotoAdapter(Activity context, int layoutResId, List<GetPhotoBean> data) {
        super(layoutResId, data);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
    }

    @Override
    public void convert(BaseViewHolder helper, GetPhotoBean item) {
        ImageView image = (ImageView) helper.getView(R.id.iv_get_photo);
        Glide.with(UIUtil.getContext()).load(Uri.fromFile (new File(item.getFileUrl()))).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(image);
        //根据屏幕参数找到相应的Params
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = width / 3;
        lp.height = width / 3;
        image.setLayoutParams(lp);
        //让图片每次缩放对齐边缘，不留空白
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        if (isCheckMode) {
            // setGone with true hides the view, so check mode hides iv_check_delete_photo and
            // shows the check box. Outside check mode neither view is touched here.
            helper.setGone(R.id.iv_check_delete_photo, isCheckMode);
            helper.setGone(R.id.check_get_photo, !isCheckMode);
            CheckBox checkBox = (CheckBox) helper.getView(R.id.check_get_photo);
            // The old listener is removed before restoring the state, so setChecked on a recycled
            // row does not fire a listener bound to a different item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheck());

            List<GetPhotoBean> data = getData();

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(checkBox.isChecked());
                    int checkCount = 0;
                    for (GetPhotoBean getPhotoBean : data) {
                        if (getPhotoBean.isCheck()) {
                            checkCount++;
                        }
                    }

                    // With maxCount 9, the ninth check counts 9 and is kept, while a tenth counts
                    // 10 and is reverted, reporting 9. The setChecked(false) call re-enters this
                    // listener with isChecked false, which recounts and also reports 9.
                    if (checkCount > maxCount && isChecked) {
                        --checkCount;
                        checkBox.setChecked(false);
                        item.setCheck(false);
                        UIUtil.showToast(getContext().getString(R.string.tips_select_pic_count, maxCount));
                    }
                    if (mCheckListener != null) {
                        mCheckListener.updateCount(checkCount);
                    }
                }
            });
        }
    }

    public interface CheckListener {
        void updateCount(int count);
    }
}

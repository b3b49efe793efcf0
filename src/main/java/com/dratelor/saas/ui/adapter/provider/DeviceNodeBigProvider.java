/*
 * Binds a large tile for one device channel with view type 2. The tile shows a local snapshot, the
 * name, an online dot, the offline time, a share tag, a cloud storage badge and a privacy
 * checkbox. The checkbox shows only for online channels whose ability list contains
 * "physicalcover", whose device type is not NVR and whose share type is not 2. Taps on it are
 * passed to the OnCheckedChangeListener set by the caller.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.DeviceNodeBean;

import java.io.File;
import java.util.List;

public class DeviceNodeBigProvider extends BaseNodeProvider {

    private static final String TAG = "DeviceNodeBigProvider";

    /**
     * 是否是小图标
     */
    private boolean isSmallView = false;
    /**
     * Set through setOnCheckChangerListener; while it is null, privacy taps are ignored.
     */
    private OnCheckedChangeListener listener;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_big;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanger(DeviceNodeBean bean, boolean isChecked);
    }

    public void setOnCheckChangerListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        final DeviceNodeBean deviceNodeBean = (DeviceNodeBean) data;

        boolean isPrivacy = false;
        List<String> channelAbility = deviceNodeBean.getChannelAbility();
        // An entry matching "physicalcover" in any letter case marks the channel as having a
        // privacy cover. The loop does not stop at the first match, so a repeated entry is logged
        // again.
        if (channelAbility != null && channelAbility.size() > 0) {
            for (String ab : channelAbility) {
                if (ab.equalsIgnoreCase("physicalcover")) {
                    isPrivacy = true;
                    Log.e("channelName", deviceNodeBean.getChannelName() + channelAbility);
                }
            }
        }

        ImageView ivSnap = (ImageView) holder.getView(R.id.item_device_big_snap_iv);
        // Snapshot per channel, e.g. serial "ABC", channel 3 gives SCENE_PATH + "ABC_3.jpg". The
        // memory and disk caches are skipped so a file rewritten at the same path is read again.
        String path = Constant.SCENE_PATH + deviceNodeBean.getDeviceSn() + "_" + deviceNodeBean.getChannelId() + ".jpg";
        if (new File(path).exists()) {
            Glide.with(getContext())
                    .load(new File(path))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(ivSnap.getDrawable())
                    .into(ivSnap);
        } else {
            ivSnap.setImageResource(R.drawable.icon_default_preview_big);
        }

        TextView tvShare = (TextView) holder.getView(R.id.item_device_big_share_tv);
        CheckBox cbPrivacy = (CheckBox) holder.getView(R.id.item_device_big_privacy_cb);

        // This is only the first pass at the checkbox's visibility. Share type 2 and the offline
        // state below can still hide it, so the order of these steps decides what is finally
        // shown.
        cbPrivacy.setVisibility(isPrivacy && !deviceNodeBean.getDeviceType().equalsIgnoreCase("NVR") ? View.VISIBLE : View.GONE);
        // A fresh listener replaces the one from the holder's previous bind, so it always reports
        // this row's bean.
        cbPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    // isPressed is true only during a user tap. Because of this, the setChecked
                    // call made later in this bind, after the listener is attached, does not reach
                    // the callback.
                    if (buttonView.isPressed()) {
                        listener.onCheckedChanger(deviceNodeBean, isChecked);
                    }
                }
            }
        });
        //云存储的状态
        final RelativeLayout rlCloudStorageStatus = (RelativeLayout) holder.getView(R.id.rl_cloud_storage_status);

        // A share type other than 0, 1 or 2 matches no case. The share tag and cloud status then
        // keep whatever state the recycled holder last had.
        switch (deviceNodeBean.getShareType()) {
            case 0: // 不分享
                tvShare.setVisibility(View.GONE);
                rlCloudStorageStatus.setVisibility(View.VISIBLE);
                break;

            case 1: // 正在分享
                tvShare.setVisibility(View.VISIBLE);
                tvShare.setText(getContext().getString(R.string.sharing));
               rlCloudStorageStatus.setVisibility(View.VISIBLE);
                break;

            case 2: // 被分享
                tvShare.setVisibility(View.VISIBLE);
                tvShare.setText(getContext().getString(R.string.shared));
                rlCloudStorageStatus.setVisibility(View.GONE);
                cbPrivacy.setVisibility(View.GONE);

                break;
        }

        LinearLayout offLineLayout = (LinearLayout) holder.getView(R.id.ll_off_line_big);
        // State 1 counts as online. Any other value shows the offline panel and hides the privacy
        // box, and the checked state is then left untouched.
        if (deviceNodeBean.getChannelState() == 1) {
            offLineLayout.setVisibility(View.GONE);
            //设置隐私模式状态
            cbPrivacy.setChecked(deviceNodeBean.isHideStatus());
        } else {
            offLineLayout.setVisibility(View.VISIBLE);
            cbPrivacy.setVisibility(View.GONE);
        }
        if (deviceNodeBean.getShareType() == 2 || deviceNodeBean.getDeviceType().equalsIgnoreCase("NVR"))
            ;
        else {
        }

        // The offline time is reformatted from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm:ss", which
        // drops the year. A cloud status of 1 shows the in-use badge and text, and any other value
        // shows the not-opened ones. Each bind shows the cloud button and removes the update
        // button.
        holder.setText(R.id.item_device_big_text_tv, deviceNodeBean.getChannelName())
                .setBackgroundResource(R.id.item_device_big_online_iv, deviceNodeBean.getChannelState() == 1 ? R.drawable.shape_green_round : R.drawable.shape_gray_round)
                .setText(R.id.tv_off_line_time_big, DateUtil.string2String(deviceNodeBean.getOfflineTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"))
                .setGone(R.id.item_device_big_cloud_ib, false)
                .setGone(R.id.item_device_big_update_ib, true)
                .setBackgroundResource(R.id.tv_cloud_storage_status, deviceNodeBean.getCloudStorageStatus() == 1 ? R.drawable.icon_cloud_storage_using : R.drawable.icon_cloud_storage_not_using)
                .setText(R.id.tv_cloud_storage_status, deviceNodeBean.getCloudStorageStatus() == 1 ? getContext().getString(R.string.cloud_using) : getContext().getString(R.string.cloud_not_open));
    }
}

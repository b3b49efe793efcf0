/*
 * Shows help for an offline device: its name, the time it went offline and its last saved snapshot
 * image. openActivity packs the four values into intent extras, getExtras reads them back, and
 * init fills the views, falling back to a default preview image when no snapshot file exists. No
 * injection is set up, so the activity runs without a presenter.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.databinding.ActivityOffLineHelpBinding;
import com.dratelor.saas.di.component.AppComponent;

import java.io.File;

public class OffLineHelpActivity extends BaseActivity {
    private static final String INTENT_PARAM_DEVICE_SN = "deviceSn";
    private static final String INTENT_PARAM_DEVICE_NAME = "deviceName";
    private static final String INTENT_PARAM_CHANNEL_ID = "channelId";
    private static final String INTENT_PARAM_OFF_LINE_TIME = "offlineTime";
    private ActivityOffLineHelpBinding mBinding;

    private String deviceSn;
    private String deviceName;
    private int channelId;
    private String offlineTime;
    /**
     * Callers pass name and offline time before serial number and channel; swapping the two middle
     * String arguments would still compile.
     */
    public static void openActivity(Activity activity,String deviceName,String offlineTime,String deviceSn,int channelId){
        Intent intent = new Intent(activity,OffLineHelpActivity.class);
        intent.putExtra(INTENT_PARAM_DEVICE_SN,deviceSn);
        intent.putExtra(INTENT_PARAM_DEVICE_NAME,deviceName);
        intent.putExtra(INTENT_PARAM_CHANNEL_ID,channelId);
        intent.putExtra(INTENT_PARAM_OFF_LINE_TIME,offlineTime);
        activity.startActivity(intent);
    }


    @Override
    public void getExtras() {
        Intent intent = getIntent();
        this.deviceSn = intent.getStringExtra(INTENT_PARAM_DEVICE_SN);
        this.deviceName = intent.getStringExtra(INTENT_PARAM_DEVICE_NAME);
        // A missing channel extra becomes -1, which then ends up in the snapshot file name.
        this.channelId = intent.getIntExtra(INTENT_PARAM_CHANNEL_ID,-1);
        this.offlineTime = intent.getStringExtra(INTENT_PARAM_OFF_LINE_TIME);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.tvDeviceName.setText(deviceName);
        // 快照路径：SCENE_PATH + deviceSn + "_" + channelId + ".jpg"
        File file = new File(CodeMappings.appendIntTo(new StringBuilder().append(Constant.SCENE_PATH).append(deviceSn).append("_"), channelId, ".jpg"));
        // Glide rejects loads started for a destroyed activity, so that case is checked first; a
        // file that does not exist goes straight to the default image.
        if (file.exists() && !isDestroyed()) {
            // The memory and disk caches are skipped so each opening reads the snapshot file
            // again rather than reusing a bitmap kept from an earlier load.
            com.bumptech.glide.Glide.with(this)
                    .load(file)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.icon_default_preview_big)
                    .into(mBinding.ivSnapshot);
        } else {
            mBinding.ivSnapshot.setImageResource(R.drawable.icon_default_preview_big);
        }
        // The offline time is shown exactly as received, with no formatting.
        mBinding.tvOffLineTimeHelp.setText(offlineTime);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityOffLineHelpBinding.inflate(getLayoutInflater(), container, true);
    }
}

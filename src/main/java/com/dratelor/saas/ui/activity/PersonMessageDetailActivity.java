/*
 * Shows the details of one device-sharing message: what happened, when, which device, which user,
 * and which permissions were granted. getExtras fills the fields in one of two ways: with a msgId
 * extra, it posts a read event and parses the detail extra straight into a ShareDetail; without
 * one, the detail extra is a message item whose own share-detail string is parsed again. init
 * reads those fields, so it must run after getExtras. It builds six permission rows whose
 * visibility comes from the permission string, then picks labels by share status.
 */
package com.dratelor.saas.ui.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.data.bean.MessagePersonBean;
import com.dratelor.saas.data.bean.ShareDetail;
import com.dratelor.saas.data.bean.ShareDevicePermission;
import com.dratelor.saas.databinding.ActivityPersonMessageDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.event.MessageDetailReadFromPushEvent;
import com.dratelor.wechat.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseActivity, so no presenter is injected here.
 */
public class PersonMessageDetailActivity extends BaseActivity{
    private ActivityPersonMessageDetailBinding mBinding;
    /**
     * Raw JSON of the message item; set only when there is no msgId.
     */
    private String detail;
    private ShareDetail shareDetail;
    /**
     * Six rows in fixed order; position i matches character i of the permission string.
     */
    private List<ShareDevicePermission> permissionList = new ArrayList<>();
    /**
     * Set only when there is no msgId; initView then reads the creation time from it.
     */
    private MessagePersonBean.ItemsBean bean;
    /**
     * A non-empty msgId picks the push path in both getExtras and initView.
     */
    private String msgId;
    /**
     * Event time shown on the push path instead of the item's creation time.
     */
    private String alarmTime;

    @Override
    public void attachContentView(ViewGroup viewGroup) {

        mBinding = ActivityPersonMessageDetailBinding.inflate(getLayoutInflater(), viewGroup, true);

    }

    @Override
    public void getExtras() {
        LogUtil.info("PersonMessageDetailActivity", "消息详情：");
        msgId = getIntent().getStringExtra("msgId");
        if (!TextUtils.isEmpty(msgId)) {
            MessageDetailReadFromPushEvent e=new MessageDetailReadFromPushEvent();
            e.setMsgId(msgId);
            // Posts to the default EventBus so subscribers can mark this message as read.
            EventBus.getDefault().post(e);
            // On this path the detail extra holds the ShareDetail JSON itself rather than an item
            // wrapping it.
            shareDetail = JsonUtils.fromJson(getIntent().getStringExtra("detail"), ShareDetail.class);
            alarmTime = getIntent().getStringExtra("alarmTime");
        } else {
            detail = getIntent().getStringExtra("detail");
            LogUtil.info("detail", "消息详情：" + detail);
            // Here the detail extra is an item whose shareDetail field is itself a JSON string,
            // parsed in a second step.
            bean = JsonUtils.fromJson(detail, MessagePersonBean.ItemsBean.class);
            LogUtil.info("detail", "消息详情shareDetail：" + bean.getShareDetail());
            // An empty share-detail string leaves shareDetail null, so init shows only the title
            // bar.
            if (!TextUtils.isEmpty(bean.getShareDetail())) {
                shareDetail = JsonUtils.fromJson(bean.getShareDetail(), ShareDetail.class);
            }
        }

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Both initPermission and initView dereference shareDetail, so they run only when it is
        // non-null.
        if (shareDetail != null) {
            initPermission();
            initView();
        }
        return true;

    }

    @Override
    public void setListener() {
        // Wires the title bar's back control.
        backListener(mBinding.titleBar);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }


    private void initPermission() {
        // Rows are added in a fixed order that must match the character positions of the server
        // permission string.
        ShareDevicePermission permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_view);
        permission.setPermission(getString(R.string.str_video_preview));
        permission.setDes(getString(R.string.str_live_display));
        permissionList.add(permission);

        permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_voice);
        permission.setPermission(getString(R.string.multi_guide_call));
        permission.setDes(getString(R.string.str_audio));
        permissionList.add(permission);

        permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_local_record);
        permission.setPermission(getString(R.string.str_local_record));
        permission.setDes(getString(R.string.str_visite_record_in_local_storage));
        permissionList.add(permission);

        permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_ptz);
        permission.setPermission(getString(R.string.multi_guide_ptz));
        permission.setDes(getString(R.string.str_ptz_control));
        permissionList.add(permission);

        permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_cloud_record);
        permission.setPermission(getString(R.string.str_cloud_record));
        permission.setDes(getString(R.string.cloud_storage_check_record));
        permissionList.add(permission);

        permission = new ShareDevicePermission();
        permission.setPic(R.drawable.icon_alarm_msg);
        permission.setPermission(getString(R.string.alarm_msg));
        permission.setDes(getString(R.string.str_visite_record_in_cloud));
        permissionList.add(permission);


        String permiString = shareDetail.getPermission();
        // A '1' shows a row and any other character hides it; e.g. "101001" shows rows 0, 2 and 5.
        // The string is expected to have at most six characters, and rows past a shorter string
        // keep their default visibility.
        for (int i = 0; i < permiString.length(); i++) {
            if (TextUtils.equals(String.valueOf(permiString.charAt(i)), "1")) {
                permissionList.get(i).setVisible(true);
            } else {
                permissionList.get(i).setVisible(false);
            }
        }
    }

    private void initView() {
        String msgTitle = "";
        String msgContent = "";
        String itemType = "";
        String itemTile = "";
        // Status picks the title, time label, device label and user label; status 20 uses a
        // different user label from the others.
        switch (shareDetail.getShareStatus()) {
            case 10:
                msgTitle = getString(R.string.person_msg_share_status_10);
                itemType = getString(R.string.refuse_receive_time);
                itemTile = getString(R.string.shared_device);
                msgContent = getString(R.string.shared_user_info);
                break;
            case 20:
                msgTitle = getString(R.string.person_msg_share_status_20);
                itemType = getString(R.string.cancel_share_time);
                itemTile = getString(R.string.shared_user_info_dev);
                msgContent = getString(R.string.shared_device_owner);
                break;
            case 30:
                msgTitle = getString(R.string.person_msg_share_status_30);
                itemType = getString(R.string.remove_time);
                itemTile = getString(R.string.shared_device);
                msgContent = getString(R.string.shared_user_info);
                break;
            case 40:
                msgTitle = getString(R.string.person_msg_share_status_40);
                itemType = getString(R.string.refuse_receive_time);
                itemTile = getString(R.string.shared_device);
                msgContent = getString(R.string.shared_user_info);
                break;
            case 50:
                msgTitle = getString(R.string.person_msg_share_status_50);
                itemType = getString(R.string.receive_time);
                itemTile = getString(R.string.shared_device);
                msgContent = getString(R.string.shared_user_info);
                break;

        }
        mBinding.tvMsgContent.setText(msgTitle);
        // The push path shows the time passed in the intent; otherwise the item's creation time is
        // used.
        if (!TextUtils.isEmpty(msgId)) {
            mBinding.tvCreateTime.setText(itemType + alarmTime);

        } else {
            mBinding.tvCreateTime.setText(itemType + bean.getCreateTime());

        }
        mBinding.tvSharedDevice.setText(itemTile + shareDetail.getDeviceSn());
        // The branch follows the label chosen above: statuses 10, 30, 40 and 50 show the shared
        // user, and status 20 shows the sharing user.
        if (TextUtils.equals(msgContent, getString(R.string.shared_user_info))) {
            // Masks the middle four digits of an 11-digit run, e.g. "13812345678" becomes
            // "138****5678"; accounts without such a run pass through unchanged.
            String account = shareDetail.getSharedUserInfo().getAccount().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

            // Label, nickname and masked account are joined with no separator.
            mBinding.tvSharedUserInfo.setText(msgContent + shareDetail.getSharedUserInfo().getNickname() + account);
        } else {
            String account = shareDetail.getShareUserInfo().getAccount().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            mBinding.tvSharedUserInfo.setText(msgContent + shareDetail.getShareUserInfo().getNickname() + account);
        }
    }
}

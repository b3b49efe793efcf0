/*
 * Lets the user set push-notification preferences, split between two stores. The sound and
 * vibration toggles are kept only on the device, in the "push_settings" cache. The alarm,
 * personal, system and online/offline switches live on the server and go through the presenter.
 * init shows the cached flags and asks for the server state, and getPushSwitchSuccess draws that
 * state. Each click on a server switch sends all four flags at once. setPushSwitchSuccess then
 * fetches again, so the checkboxes end up showing what the server stored rather than what was
 * clicked.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.data.bean.MessagePushSwitchBean;
import com.dratelor.saas.databinding.ActivityMessageSettingBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageSettingComponent;
import com.dratelor.saas.di.module.MessageSettingModule;
import com.dratelor.saas.presenter.MessageSettingPresenter;
import com.dratelor.saas.presenter.contract.MessageSettingContract;

import cache.CacheManager;

public class MessageSettingActivity extends BaseActivity<MessageSettingPresenter> implements MessageSettingContract.View, View.OnClickListener {

    private ActivityMessageSettingBinding mBinding;

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityMessageSettingBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.checkboxMessageSound.setChecked(CacheManager.getInstance("push_settings").getBoolean("is_notice_voice_open"));
        mBinding.checkboxMessageShock.setChecked(CacheManager.getInstance("push_settings").getBoolean("is_notice_shock_open"));
        // The server-backed checkboxes stay as laid out until getPushSwitchSuccess receives the
        // reply.
        mPresenter.getPushSwitch();
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMessageSettingComponent.builder()
                .appComponent(appComponent)
                .messageSettingModule(new MessageSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setPushSwitchSuccess() {
        // Re-fetching after a save is what updates the "all" checkbox and its row. The click
        // handlers below never touch them for single switches.
        mPresenter.getPushSwitch();
    }

    @Override
    public void getPushSwitchSuccess(MessagePushSwitchBean messagePush) {
        if (messagePush != null) {
            // Only a value of exactly 1 counts as on; any other value unchecks the box.
            mBinding.checkboxMessageAlarm.setChecked(messagePush.getAlarmSwitch() == 1);
            mBinding.checkboxMessagePerson.setChecked(messagePush.getUserSwitch() == 1);
            mBinding.checkboxMessageSystem.setChecked(messagePush.getNoticeSwitch() == 1);
            mBinding.checkboxOnlineOfflineAlarm.setChecked(messagePush.getOfflineSwitch() == 1);

            // The offline switch is left out of this test. For example, alarm 0, user 0, notice 0
            // and offline 1 unchecks "all" and hides its row.
            if (messagePush.getAlarmSwitch() == 1 || messagePush.getUserSwitch() == 1 || messagePush.getNoticeSwitch() == 1) {
                mBinding.checkboxMessageAll.setChecked(true);
                mBinding.llCheckAll.setVisibility(View.VISIBLE);
            } else {
                mBinding.checkboxMessageAll.setChecked(false);
                mBinding.llCheckAll.setVisibility(View.GONE);
            }
            // This reads the alarm checkbox set just above, so the online/offline row follows the
            // server's alarm value.
            if (mBinding.checkboxMessageAlarm.isChecked()) {
                mBinding.onlineOfflineLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.onlineOfflineLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        // The server switches use click listeners rather than checked-change listeners. The
        // setChecked calls in getPushSwitchSuccess therefore do not fire a new save and start a
        // fetch/save loop.
        mBinding.checkboxMessageAll.setOnClickListener(this);
        mBinding.checkboxMessageAlarm.setOnClickListener(this);
        mBinding.checkboxOnlineOfflineAlarm.setOnClickListener(this);
        mBinding.checkboxMessagePerson.setOnClickListener(this);
        mBinding.checkboxMessageSystem.setOnClickListener(this);
        // Every checked change here, including a programmatic one, is written straight to the
        // local cache and is never sent to the server.
        mBinding.checkboxMessageSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheManager.getInstance("push_settings").put("is_notice_voice_open", isChecked);
                LogUtil.d("推送透传消息 MessageSettingActivity", "透传消息震动是否开启：" + CacheManager.getInstance("push_settings").getBoolean("is_notice_voice_open"));
            }
        });

        mBinding.checkboxMessageShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheManager.getInstance("push_settings").put("is_notice_shock_open", isChecked);
                LogUtil.d("推送透传消息 MessageSettingActivity", "透传消息震动是否开启：" + CacheManager.getInstance("push_settings").getBoolean("is_notice_shock_open"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            finish();
        } else if (v.getId() == R.id.checkbox_message_all) {
            // A CheckBox has already toggled itself by the time its click listener runs, so
            // isChecked gives the new state.
            if (mBinding.checkboxMessageAll.isChecked()) {
                // Turning "all" on or off sets every switch, including online/offline, to the same
                // value in one request.
                mPresenter.setPushSwitch(1, 1, 1, 1);
                mBinding.checkboxOnlineOfflineAlarm.setChecked(true);
                mBinding.onlineOfflineLayout.setVisibility(View.VISIBLE);
            } else {
                mPresenter.setPushSwitch(0, 0, 0, 0);
                mBinding.checkboxOnlineOfflineAlarm.setChecked(false);
                mBinding.onlineOfflineLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.checkbox_message_alarm
                || v.getId() == R.id.checkbox_message_person
                || v.getId() == R.id.checkbox_message_system
                || v.getId() == R.id.checkbox_online_offline_alarm) {
            if (mBinding.checkboxMessageAlarm.isChecked()) {
                mBinding.onlineOfflineLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.onlineOfflineLayout.setVisibility(View.GONE);
            }
            // All four current states are sent together. For example, alarm checked and the rest
            // unchecked sends (1, 0, 0, 0).
            mPresenter.setPushSwitch(mBinding.checkboxMessageAlarm.isChecked() ? 1 : 0
                    , mBinding.checkboxMessagePerson.isChecked() ? 1 : 0
                    , mBinding.checkboxMessageSystem.isChecked() ? 1 : 0
                    , mBinding.checkboxOnlineOfflineAlarm.isChecked() ? 1 : 0);
        }
    }
}

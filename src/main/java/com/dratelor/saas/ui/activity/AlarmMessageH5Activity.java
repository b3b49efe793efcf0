/*
 * Shows alarm messages, filtered by what the launching intent supplies, inside a single
 * MessageAlarmH5Fragment. getExtras copies the filter values from the intent into fields, and init
 * sets the title bar title from the alarm type name and hands all the filter values to the
 * fragment it adds. The title bar's left button goes back, and the sticky event subscriber only
 * logs the codes it receives.
 */
package com.dratelor.saas.ui.activity;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.databinding.ActivityAlarmMessageH5Binding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.MessageAlarmH5Fragment;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警消息
 */
@BindEventBus()
public class AlarmMessageH5Activity extends BaseActivity implements View.OnClickListener
{
    private static final String TAG = "AlarmMessageH5Activity";

    private static final int TAB_MESSAGE = 2;

    public ActivityAlarmMessageH5Binding mBinding;

    /**
     * Created and added in init; this activity keeps no other reference to the fragment.
     */
    private MessageAlarmH5Fragment mMessageFragment;

    //筛选条件-告警点类型
    private String alarmType = "";
    private String alarmTypeName = "";
    //筛选条件-告警事件类型
    private String eventType = "";
    private String eventName = "";

    //筛选条件-时间筛选
    private int dateCount = 0;
    private String queryStartDate = "";
    private String queryEndDate = "";

    //筛选条件-设备筛选
    private String[] sourceCode = null;
    /**
     * Filter defaults hold only until getExtras overwrites them with intent values.
     */
    private int alarmSelectedStatus = 100;


    /**
     * Starts the screen with an empty intent, so getExtras finds none of its keys: every string
     * filter becomes null, dateCount becomes 1 and alarmSelectedStatus stays 100.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, AlarmMessageH5Activity.class);
        activity.startActivity(intent);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAlarmMessageH5Binding.inflate(getLayoutInflater(), container, true);
    }

    /**
     * Sticky, so an event posted before this subscriber is registered is still delivered once it
     * is. Delivery is on the main thread, and each event's code is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBus(EventBusEvent event) {
        LogUtil.d(TAG, "event code:" + event.getCode());

        switch (event.getCode()) {

        }
    }

    @Override
    public void getExtras() {
        // getStringExtra returns null for a missing key, which replaces the "" field defaults with
        // null.
        alarmType = getIntent().getStringExtra("alarmType");
        alarmTypeName = getIntent().getStringExtra("alarmTypeName");
        eventType = getIntent().getStringExtra("eventType");
        eventName = getIntent().getStringExtra("eventName");
        // An absent dateCount becomes 1, not the field's initial 0.
        dateCount = getIntent().getIntExtra("dateCount", 1);
        queryStartDate = getIntent().getStringExtra("queryStartDate");
        queryEndDate = getIntent().getStringExtra("queryEndDate");
        sourceCode = getIntent().getStringArrayExtra("sourceCode");
        alarmSelectedStatus = getIntent().getIntExtra("alarmSelectedStatus", 100);
    }

    @Override
    public boolean init() {

        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setTitle(alarmTypeName);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // The fragment gets the values as they stand when init runs, including any nulls left by
        // getExtras.
        mMessageFragment = MessageAlarmH5Fragment.newInstance(alarmType, alarmTypeName, eventType, eventName, dateCount, queryStartDate, queryEndDate, sourceCode, alarmSelectedStatus);
        ft.add(R.id.fl_container, mMessageFragment);
        ft.show(mMessageFragment);
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread,
        // not before init returns.
        ft.commit();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does not call the superclass, so no state from this activity or its fragment manager is
     * written into outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState)
    {

    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

}

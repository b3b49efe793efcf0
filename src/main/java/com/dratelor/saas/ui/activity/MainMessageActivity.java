/*
 * Shows only the message list: init places a MessageAlarmNewFragment in fl_container with
 * hideTitle set and the dateCount taken from the launch intent. openActivity launches it with or
 * without that count, getExtras reads the extras, and the title bar's left area goes back.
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
import com.dratelor.saas.databinding.ActivityMainMessageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.MessageAlarmNewFragment;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainMessageActivity extends BaseActivity implements View.OnClickListener {
    private static final int TAB_MESSAGE = 2;
    private static final String TAG = "MainMessageActivity";

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainMessageActivity.class));
    }

    /**
     * Passes dateCount as an int extra, which getExtras reads back under the same key.
     */
    public static void openActivity(Activity activity, int dateCount) {
        Intent intent = new Intent(activity, MainMessageActivity.class);
        intent.putExtra("dateCount", dateCount);
        activity.startActivity(intent);
    }

    public ActivityMainMessageBinding mBinding;

    private MessageAlarmNewFragment mMessageFragment;

    @Override
    public void attachContentView(ViewGroup mContainer) {
        mBinding = ActivityMainMessageBinding.inflate(getLayoutInflater(), mContainer, true);
    }

    /**
     * Only logs the code; no event code triggers any action in this activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        LogUtil.d(TAG, "event code:" + event.getCode());
        switch (event.getCode()) {
        }
    }

    private int dateCount;
    private boolean showUrge;

    @Override
    public void getExtras() {
        // Both extras fall back to defaults when absent: dateCount to 0 and showUrge to false.
        dateCount = getIntent().getIntExtra("dateCount", 0);
        showUrge = getIntent().getBooleanExtra("showUrge", false);
    }

    /**
     * Builds the fragment from the dateCount field, so the fragment gets the launch value only if
     * getExtras has run before init. The fragment is created, added and shown in one committed
     * transaction, with hideTitle passed as true.
     */
    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mMessageFragment = new MessageAlarmNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", true);
        bundle.putInt("dateCount", dateCount);
        mMessageFragment.setArguments(bundle);
        transaction.add(R.id.fl_container, mMessageFragment);
        transaction.show(mMessageFragment);
        transaction.commit();
        return true;
    }


    /**
     * Skips the superclass call and writes nothing to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    /**
     * The left area of the title bar goes through onBackPressed rather than calling finish
     * directly.
     */
    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes the activity when the clicked view is left_layout; any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {//取消
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

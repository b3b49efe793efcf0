/*
 * Shows a timed progress screen while a device joins the network, and polls the device's online
 * status through the injected presenter until it reports online or the count runs out. getExtras
 * reads the device details from the launching intent and starts a one-second RxJava interval on
 * the main thread. Each tick advances the progress bar, shows the back and stop controls from tick
 * 22 on, and on every third tick asks the presenter for status. The presenter answers through
 * getDeviceStatusSuccess, which on online state 1 stops the timer and opens CaptureDetailActivity.
 * Reaching 120 ticks or pressing stop instead opens AddDeviceResultActivity with a failure flag.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AudioUtil;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.databinding.ActivitySettingNetProgressBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerDeviceStatusComponent;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.presenter.DeviceStatusPresenter;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingNetProgressActivity extends BaseActivity<DeviceStatusPresenter> implements View.OnClickListener,DeviceStatusContract.View {

    /**
     * This is the number of ticks before giving up, and also the progress bar's maximum, so
     * progress equals ticks elapsed and the bar fills at the timeout.
     */
    private static final int MAX_ADD_COUNT = 120;

    private ActivitySettingNetProgressBinding mBinding;

    private String deviceSn;
    private String setWifiName;
    private String validateCode;
    private Disposable subscribe;

    private int deviceCt;
    private int mCurrentSeconds;
    private boolean hasAdded;
    /**
     * Mirrors mCurrentSeconds so that backMethod can decide whether leaving is allowed.
     */
    private int progress = 0;

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivitySettingNetProgressBinding.inflate(getLayoutInflater(), parentView, true);
        showLoading(false);
    }

    @Override
    public void onBackPressed() {
        backMethod();
    }

    /**
     * System back and the title arrow both go through here, and leaving is ignored until progress
     * passes 21, the same tick at which the timer makes the back arrow and stop button visible.
     */
    public void backMethod() {
        if(progress>21) {
            finish();
        }
    }

    @Override
    public void getExtras() {
        Intent i = getIntent();
        deviceSn = i.getStringExtra("deviceSn");
        validateCode = i.getStringExtra("validateCode");
        // Set to -1 when the extra is absent, and passed on unchanged to whichever screen follows.
        deviceCt = i.getIntExtra("deviceCt", -1);
        hasAdded = i.getBooleanExtra("hasAdded", false);
        setWifiName = i.getStringExtra("setWifiName");

        // The audio helper is initialised before startAddTask, which plays a sound through it at
        // once.
        AudioUtil.getInstance().init(SettingNetProgressActivity.this);
        startAddTask();
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.btnStop.setVisibility(View.GONE);
        mBinding.titleBar.getLeftLayout().setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the searching prompt half a second after each resume; it is posted on the title
        // bar so it runs on the UI thread.
        mBinding.titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioUtil.getInstance().playSoundOfAsset("waveconfig/searching.mp3");
            }
        }, 500);

    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.btnStop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            backMethod();
        } else if (id == R.id.btn_stop) {

            // The timer is stopped before leaving so no later tick can poll again or open a second
            // result screen.
            stopAddTask();

            addResult(false);
        }
    }

    /**
     * Forwards the device details to the result screen and closes this one; both callers in this
     * class pass false.
     */
    private void addResult(boolean addSuccess) {
        Intent intent = new Intent(SettingNetProgressActivity.this, AddDeviceResultActivity.class);
        intent.putExtra("deviceSn", deviceSn);
        intent.putExtra("validateCode", validateCode);
        intent.putExtra("addSuccess", addSuccess);
        intent.putExtra("deviceCt", deviceCt);
        intent.putExtra("hasAdded", hasAdded);
        startActivity(intent);
        finish();
    }

    private void startAddTask() {
        mCurrentSeconds = 0;
        // 初始化显示
        mBinding.progress.setProgress(0);
        mBinding.progress.setMaxProgress(MAX_ADD_COUNT);
        mBinding.progress.setInnerText("0%");

        AudioUtil.getInstance().playSoundOfAsset("waveconfig/searching.mp3");

        // Disposes any earlier subscription so that only one interval drives the counter.
        stopAddTask();

        //每隔1秒进行一次对长整形的循环累加
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The interval emits its first value at time zero, so the count becomes 1
                        // at once and tick 22 arrives about 21 seconds later.
                        mCurrentSeconds++;
                        progress = mCurrentSeconds;
                        if(progress>21){
                            mBinding.btnStop.setVisibility(View.VISIBLE);
                            mBinding.titleBar.getLeftLayout().setVisibility(View.VISIBLE);
                        }else{
                            mBinding.btnStop.setVisibility(View.GONE);
                            mBinding.titleBar.getLeftLayout().setVisibility(View.GONE);
                        }
                        mBinding.progress.setProgress(progress);

                        // Polls on ticks 3, 6, 9 and so on, so tick 120 sends one last poll just
                        // before the timeout branch below runs.
                        if (mCurrentSeconds % 3 == 0) { // 隔三秒获取一次设备状态
                            mPresenter.getDeviceStatus(deviceSn);
                        }

                        // Testing for equality is enough because the counter rises by one per tick
                        // and the subscription is disposed here, so it never passes 120.
                        if (mCurrentSeconds == MAX_ADD_COUNT) {
                            stopAddTask();

                            addResult(false);
                        }
                    }
                });
    }

    private void stopAddTask() {
        AudioUtil.getInstance().stop();
        if(subscribe != null){
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from touching the binding or the presenter after the activity
        // is gone; the shared audio player is then stopped and released.
        if(subscribe != null){
            subscribe.dispose();
            subscribe = null;
        }
        AudioUtil.getInstance().stop();
        AudioUtil.getInstance().release();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which supplies the
        // mPresenter used by the timer's polls.
        DaggerDeviceStatusComponent
                .builder()
                .appComponent(appComponent)
                .deviceStatusModule(new DeviceStatusModule(this))
                .build()
                .inject(this);
    }
    /**
     * Failed polls are ignored, and the timer keeps polling every third tick until it succeeds or
     * times out.
     */
    @Override
    public void getDeviceStatusError(Throwable e) {
    }

    @Override
    public void getDeviceStatusSuccess(DeviceStatusBean bean) {
        if (bean != null) {
            // Online state 1 ends the wait early: the timer stops and the capture detail screen
            // opens with the same serial, validate code and deviceCt.
            if (bean.getOnlineState() == 1) {
                stopAddTask();
                CaptureDetailActivity.openActivity(SettingNetProgressActivity.this, deviceSn, validateCode,deviceCt);
                finish();
                return;
            }
        }
    }
}

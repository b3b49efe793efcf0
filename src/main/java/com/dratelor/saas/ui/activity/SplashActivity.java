/*
 * Runs the launch screen: it fetches public configuration through the injected presenter, saves
 * the server URL, realm ID, client ID and client secret to preferences, and routes to the next
 * screen after a two-second delay. Success and failure both schedule the same timer and call jump,
 * so the app continues even when the configuration cannot be loaded, and values are stored only on
 * success. jump picks FingerActivity, MainActivity or LoginActivity from the login state and the
 * user's fingerprint setting.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.dratelor.saas.common.util.FingerUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.databinding.ActivitySplashBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerPublicComponent;
import com.dratelor.saas.di.module.PublicModule;
import com.dratelor.saas.presenter.PublicPresenter;
import com.dratelor.saas.presenter.contract.PublicContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import cache.CacheManager;

public class SplashActivity extends BaseActivity<PublicPresenter> implements PublicContract.View {
    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding mBinding;

    private boolean isFirstOpen = true;


    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater(), parentView, true);

    }

    @Override
    public void getExtras() {
        // Defaults to true when the key has never been written.
        isFirstOpen = CacheManager.getInstance("isFirstOpen").sharedPreferences.getBoolean("isFirstOpen", true);
    }

    @Override
    public boolean init() {
        Log.e(TAG, "P-1");
        Log.e(TAG, "P-2");
        // The outcome of this request arrives through getPublicConfigSuccess or
        // getPublicConfigFailed, and setupAcitivtyComponent supplies mPresenter.
        mPresenter.getPublicConfig();
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPublicComponent
                .builder()
                .appComponent(appComponent)
                .publicModule(new PublicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getPublicConfigSuccess(PublicConfigBean bean) {
        if (bean != null) {
            // The values are written before the delay starts, so they are in preferences by the
            // time jump opens the next screen.
            SharePreferencesUtils.saveURL(bean.getUrl());
            SharePreferencesUtils.saveRealmID(bean.getRealmID());
            SharePreferencesUtils.saveClientID(bean.getClientID());
            SharePreferencesUtils.saveClientSecret(bean.getClientSecret());

            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            Log.e(TAG, "P-3");
                            jump();
                            Log.e(TAG, "P-4");
                        }
                    });
        }
    }

    @Override
    public void getPublicConfigFailed() {
        // This uses the same two-second delay as the success path but saves no values, so whatever
        // preferences already hold stays in place.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e(TAG, "P-3");
                        jump();
                        Log.e(TAG, "P-4");
                    }
                });
    }

    private void jump() {
        Log.e(TAG, "P-2.1");
        Log.e(TAG, "P-2.3");
        // The fingerprint flag is stored per user under "FINGER_ON" followed by the user's ID.
        if (UserCacheUtil.isLogin()) {
            // Fingerprint unlock only when enabled for this user and the device supports it
            if (CacheManager.getInstance("userCacheParts").getBoolean("FINGER_ON" + UserCacheUtil.getUser().getId()) && FingerUtil.getInstance(this).isWindowSafe() && FingerUtil.getInstance(this).isHaveHandler()) {
                Log.e(TAG, "P-2.4");
                startActivity(new Intent(this, FingerActivity.class));
            } else {
                Log.e(TAG, "P-2.5");
                // Writing false here means that a user whose flag was on, but whose device now
                // fails either check, has fingerprint unlock turned off for later launches.
                CacheManager.getInstance("userCacheParts").put("FINGER_ON" + UserCacheUtil.getUser().getId(), false);
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            Log.e(TAG, "P-2.6");
            startActivity(new Intent(this, LoginActivity.class));
        }
        Log.e(TAG, "P-2.7");
        // Finishing removes the splash, so pressing back on the next screen does not return here.
        finish();
    }
}

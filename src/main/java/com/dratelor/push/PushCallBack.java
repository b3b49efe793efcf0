package com.dratelor.push;

import android.text.TextUtils;

import com.dratelor.saas.App;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.di.component.DaggerPushComponent;
import com.dratelor.saas.di.module.PushModule;
import com.dratelor.saas.presenter.PushPresenter;
import com.dratelor.saas.presenter.contract.PushContract;

import javax.inject.Inject;

/**
 * Result of a vendor push registration: the registration id the vendor gives is sent to the
 * server as this phone's terminal id, with the signed-in user's token.
 */
public class PushCallBack implements PushContract.View {

    private static final String TAG = "PushCallBack";

    @Inject
    PushPresenter mPushPresenter;

    /**
     * Called by the vendor shim with the registration id; a failed registration passes a non-zero
     * code and no id.
     */
    public void onRegister(int code, String regId) {
        LogUtil.v(TAG, "onRegister code=" + code + ", regId=" + regId);
        if (code != 0 || TextUtils.isEmpty(regId)) {
            return;
        }
        // The terminal id is the signed-in user's: before a login there is no one to send it for.
        if (!UserCacheUtil.isLogin()) {
            return;
        }
        if (mPushPresenter == null) {
            DaggerPushComponent.builder()
                    .appComponent(App.getApplication().getAppComponent())
                    .pushModule(new PushModule(this))
                    .build()
                    .inject(this);
        }
        mPushPresenter.setTerminalId(SharePreferencesUtils.getToken(), regId);
    }

    @Override
    public void setTerminalIdSuccess() {
        LogUtil.v(TAG, "terminal id uploaded");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String s) {
        LogUtil.e(TAG, "terminal id upload failed: " + s);
    }
}

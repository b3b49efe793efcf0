/*
 * Shows the account-cancellation error page. It inflates its layout into the base container, pads
 * the title bar and wires the title bar's back action. It has no presenter, extras or click
 * handling of its own.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.databinding.ActivityAccountCancelErrorBinding;
import com.dratelor.saas.di.component.AppComponent;

/**
 * 账户注销异常流程页面
 */
public class AccountCancelErrorActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAccountCancelErrorBinding mBinding;

    @Override
    public void getExtras() {
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAccountCancelErrorBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
    }
}

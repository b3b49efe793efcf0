/*
 * Shows the app version and opens the agreement, privacy and customer-service screens.
 * BaseActivity runs the steps in order: attachContentView inflates the layout, init fills in the
 * version, and setListener wires the title bar and the three rows.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.common.util.BottomSheetDialogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityAboutUsBinding;
import com.dratelor.saas.di.component.AppComponent;

/**
 * 关于我们: app version, the service agreement and privacy policy pages, and the customer service
 * line.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding mBinding;

    @Override
    public void attachContentView(ViewGroup container) {
        // Passing true adds the inflated layout straight into the content frame that BaseActivity
        // supplies.
        mBinding = ActivityAboutUsBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        String versionName = UIUtil.getVersionName();
        // The same version string, prefixed with "V", goes in two places; for example, a
        // versionName of 2.3.1 shows as V2.3.1.
        mBinding.tvAboutUsVersionName.setText("V" + versionName);
        mBinding.csivVersionUpdate.setContentText("V" + versionName);
        // Returning true gives a transparent status bar with dark text.
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.csivServiceAgreement.setOnClickListener(this);
        mBinding.csivPrivacyPolicy.setOnClickListener(this);
        mBinding.tvCallService.setOnClickListener(this);
    }

    /**
     * Nothing is injected here, so mPresenter stays null and BaseActivity skips detachView on
     * destroy.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by comparing the view instance with the bound views, not by id.
        if (v == mBinding.csivServiceAgreement) {
            ServiceOrPrivacyContractActivity.openActivity(this, ServiceOrPrivacyContractActivity.PAGE_TYPE_SERVICE);
        } else if (v == mBinding.csivPrivacyPolicy) {
            ServiceOrPrivacyContractActivity.openActivity(this, ServiceOrPrivacyContractActivity.PAGE_TYPE_PRIVACY);
        } else if (v == mBinding.tvCallService) {
            BottomSheetDialogUtil.showCustomerServiceDialog(this);
        }
    }
}

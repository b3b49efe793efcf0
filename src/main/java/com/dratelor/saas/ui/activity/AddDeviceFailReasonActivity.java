/*
 * Shows why adding a device failed. getExtras reads the hasAdded extra, and init swaps the title
 * and reason text to the Wi-Fi setup failure strings when it is true; otherwise the layout's own
 * text stays. The title bar's left layout acts as back.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.databinding.ActivityAddDeviceFailReasonBinding;
import com.dratelor.saas.di.component.AppComponent;

public class AddDeviceFailReasonActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddDeviceFailReasonBinding mBinding;
    private boolean hasAdded;

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        // Defaults to false when the caller omits the extra, which keeps the default failure text.
        hasAdded = intent.getBooleanExtra("hasAdded", false);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAddDeviceFailReasonBinding.inflate(getLayoutInflater(), container, true);
        showLoading(false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Only the true case changes the texts, so both the title and the reason must be set here
        // together.
        if (hasAdded) {
            mBinding.titleBar.setTitle(getString(R.string.device_set_wifi_fail_reason_title));
            mBinding.reasonTip.setText(R.string.device_set_wifi_fail_reason);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            onBackPressed();
        }
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
    }
}

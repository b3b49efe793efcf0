/*
 * Activity shell that inflates its view-binding layout into the base activity's root view and
 * otherwise does nothing: every hook is empty, init returns true and clicks are ignored.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dratelor.saas.databinding.ActivityDeviceWifiSettingBinding;
import com.dratelor.saas.di.component.AppComponent;

public class DeviceWifiSettingActivity extends BaseActivity implements View.OnClickListener{


    private ActivityDeviceWifiSettingBinding mBinding;
    @Override
    public void attachContentView(@NonNull ViewGroup rootView) {
        // Passing true attaches the layout directly to the root view.
        mBinding = ActivityDeviceWifiSettingBinding.inflate(getLayoutInflater(), rootView, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {

    }
}

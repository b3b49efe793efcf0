/*
 * Lets the user name a device that has just been bound, with the device serial read from the
 * intent's "id" extra. A Dagger component built in setupAcitivtyComponent injects the
 * SetDeviceNamePresenter, with this activity as its view. Tapping tv_go checks that the entered
 * name is not empty, then asks the presenter to save it. The presenter reports back through
 * setDeviceNameSuccess, which posts an event and closes the screen. A text watcher enables the
 * button and shows the clear icon only while the name field has text.
 */
package com.dratelor.saas.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityBindDeviceSuccessBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerSetDeviceNameComponent;
import com.dratelor.saas.di.module.SetDeviceNameModule;
import com.dratelor.saas.presenter.SetDeviceNamePresenter;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

/**
 * Registered under this route path so it can be opened through ARouter as well as by class.
 */
@Route(path = "/android/device_bind_success")
public class BindDeviceSuccessActivity extends BaseActivity<SetDeviceNamePresenter> implements View.OnClickListener, SetDeviceNameContract.View {

    private String deviceSn;
    private ActivityBindDeviceSuccessBinding mBinding;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityBindDeviceSuccessBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        // Null if the launcher did not put an "id" extra, and then that null is passed to
        // setDeviceName.
        deviceSn = getIntent().getStringExtra("id");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this activity, which
        // sets mPresenter for the tv_go click path.
        DaggerSetDeviceNameComponent.builder().appComponent(appComponent).setDeviceNameModule(new SetDeviceNameModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_go) {
            String deviceName = mBinding.etDeviceName.getText().toString();
            // Checked again here, even though the watcher disables the button when the field is
            // empty.
            if (StringUtil.isEmpty(deviceName)) {
                UIUtil.showToastSafe(getString(R.string.input_device_set_name));
                return;
            }
            mPresenter.setDeviceName(deviceSn, deviceName);
        } else if (view.getId() == R.id.iv_close_name) {
            mBinding.etDeviceName.setText("");
        }
    }

    @Override
    public void setDeviceNameSuccess() {
        // Posts an event with code 1118530 to subscribers before closing, so they can react to the
        // new name.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
        finish();
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
        mBinding.ivCloseName.setOnClickListener(this);

        mBinding.etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled state follows the text on every change, so clearing the field with
                // iv_close_name also disables tv_go.
                if (StringUtil.isEmpty(s.toString())) {
                    mBinding.tvGo.setEnabled(false);
                } else {
                    mBinding.tvGo.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text after the change.
                String deviceName = mBinding.etDeviceName.getText().toString();
                mBinding.ivCloseName.setVisibility(StringUtil.isEmpty(deviceName) ? View.GONE : View.VISIBLE);
            }
        });
    }
}

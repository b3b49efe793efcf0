/*
 * Shows the result of adding a device, choosing a success or failure layout from intent extras
 * that getExtras stores in fields for init and onClick to read. On success it posts an event and
 * shows a name field; a text watcher enables the finish button only while that field holds text.
 * On failure it offers a reason screen from the title bar, plus a retry button. The retry button
 * routes by hasAdded and deviceCt to the guide or the capture screen, then closes this screen.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.databinding.ActivityAddDeviceResultBinding;
import com.dratelor.saas.di.component.AppComponent;

public class AddDeviceResultActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddDeviceResultBinding mBinding;
    private String deviceSn;
    private String validateCode;
    private int deviceCt;
    private boolean addSuccess;
    private boolean hasAdded;

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityAddDeviceResultBinding.inflate(getLayoutInflater(), containerView, true);
        showLoading(false);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra("deviceSn");
        validateCode = intent.getStringExtra("validateCode");
        // A missing extra yields -1, which never equals 7 in onClick, so a failed retry then opens
        // the capture screen.
        deviceCt = intent.getIntExtra("deviceCt", -1);
        // A missing extra yields false, so the failure layout is shown by default.
        addSuccess = intent.getBooleanExtra("addSuccess", false);
        hasAdded = intent.getBooleanExtra("hasAdded", false);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    /**
     * Reads the field's current text rather than s, so programmatic changes behave the same as
     * typing. For example, typing "a" shows the clear icon and enables tv_go. Clearing through
     * iv_close_name sets "", which fires this watcher again, hides the icon and disables the
     * button.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String deviceName = mBinding.etName.getText().toString();
            mBinding.ivCloseName.setVisibility(StringUtil.isEmpty(deviceName) ? View.GONE : View.VISIBLE);
            mBinding.tvGo.setEnabled(!StringUtil.isEmpty(deviceName));
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        if (addSuccess) {
            //绑定成功
            CodeMappings.postEvent(1118530);
            mBinding.titleBar.setRightLayoutVisibility(View.GONE);
            mBinding.ivAddDeviceResult.setImageResource(R.drawable.ic_add_device_success);
            mBinding.tvAddDeviceResult.setText(R.string.add_device_success);
            mBinding.tvAddDeviceFail.setVisibility(View.GONE);
            mBinding.layoutName.setVisibility(View.VISIBLE);
            mBinding.tvGo.setText(R.string.finish);
            // Starts disabled because the name field starts empty; only the watcher registered
            // next can enable it.
            mBinding.tvGo.setEnabled(false);
            mBinding.etName.addTextChangedListener(textWatcher);
            mBinding.ivCloseName.setOnClickListener(this);
        } else {
            //绑定失败
            mBinding.titleBar.setRightLayoutVisibility(View.VISIBLE);
            mBinding.titleBar.setRightTextResource(getString(R.string.fail_reason));
            mBinding.titleBar.getRightLayout().setOnClickListener(this);
            mBinding.ivAddDeviceResult.setImageResource(R.drawable.ic_add_device_fail);
            mBinding.tvAddDeviceResult.setText(R.string.add_device_fail);
            mBinding.tvAddDeviceFail.setVisibility(View.VISIBLE);
            mBinding.layoutName.setVisibility(View.GONE);
            mBinding.tvGo.setText(R.string.add_device_reset);
            // These texts overwrite the ones set just above, so they must stay after them.
            if (hasAdded) {
                //绑定失败并且该设备已有主人
                mBinding.tvAddDeviceResult.setText(R.string.device_change_wifi);
                mBinding.tvAddDeviceFail.setText(R.string.device_change_wifi_tip);
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.left_layout) {
            //返回
            onBackPressed();
        } else if (id == R.id.right_layout) {
            // The right layout is hidden on success, but this check still keeps the reason screen
            // to the failure case.
            if (!addSuccess) {
                //失败原因
                Intent faiIntent = new Intent(this, AddDeviceFailReasonActivity.class);
                faiIntent.putExtra("hasAdded", hasAdded);
                startActivity(faiIntent);
            }
        } else if (id == R.id.iv_close_name) {
            //重新输入标签名称
            mBinding.etName.setText("");
        } else if (id == R.id.tv_go) {
            //继续添加
            if (addSuccess) {
                // On success a tap only shows the loading state; no navigation happens here.
                showLoading(true);
            } else {
                // An already-owned device goes back to the guide with hasAdded forwarded.
                // Otherwise a deviceCt of 7 opens the guide without hasAdded, and any other value
                // opens capture.
                if (hasAdded) {
                    //只更换wi-fi
                    Intent intent = new Intent(this, AddDeviceGuideActivity.class);
                    intent.putExtra("deviceSn", deviceSn);
                    intent.putExtra("validateCode", validateCode);
                    intent.putExtra("deviceCt", deviceCt);
                    intent.putExtra("hasAdded", hasAdded);
                    startActivity(intent);
                } else {
                    //不是此账号被绑定，且绑定失败
                    if (deviceCt == 7) {
                        Intent intent = new Intent(this, AddDeviceGuideActivity.class);
                        intent.putExtra("deviceSn", deviceSn);
                        intent.putExtra("validateCode", validateCode);
                        intent.putExtra("deviceCt", deviceCt);
                        startActivity(intent);
                    } else {
                        CaptureActivity.openActivity(this);
                    }
                }
                // Every failure branch closes this screen, so backing out of the next screen skips
                // it.
                finish();
            }
        }
    }

    @Override
    public void setListener() {
        // The right layout gets its listener in init's failure branch and iv_close_name in the
        // success branch; only these two are shared by both outcomes.
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
    }
}

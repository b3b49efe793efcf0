/*
 * Lets the user bind a device by typing its ID and verification code. Two text watchers enable the
 * Go button only for a long enough ID plus a non-empty code, and Go sends the upper-cased ID, the
 * code and a fixed "-1" to the presenter's addDevice. The presenter answers through
 * addDeviceSuccess, which opens the bind-success route, posts an event-bus event and finishes.
 * Otherwise it answers through addDeviceError, which maps server codes to dialogs, a toast or the
 * guide screen. The ID from the last Go tap is kept in deviceId for those callbacks.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceConnectNetBean;
import com.dratelor.saas.databinding.ActivityAddDeviceBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAddDeviceComponent;
import com.dratelor.saas.di.module.AddDeviceModule;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.presenter.AddDevicePresenter;
import com.dratelor.saas.presenter.contract.AddDeviceContract;

public class AddDeviceActivity extends BaseActivity<AddDevicePresenter> implements View.OnClickListener, AddDeviceContract.View {
    private ActivityAddDeviceBinding mBinding;
    /**
     * Set on each Go tap to the upper-cased ID. addDeviceSuccess and the 3004 branch read it, so
     * it holds the last submitted value rather than the field's current text.
     */
    private String deviceId;

    @Override
    public void getExtras() {
        Intent intent = getIntent();
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAddDeviceBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAddDeviceComponent.builder()
                .appComponent(appComponent)
                .addDeviceModule(new AddDeviceModule(this))
                .deviceStatusModule(new DeviceStatusModule(null))
                .build().inject(this);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            onBackPressed();
        } else if (id == R.id.iv_close_id) {
            mBinding.etId.setText("");
        } else if (id == R.id.iv_close_code) {
            mBinding.etCode.setText("");
        } else if (id == R.id.tv_go) {
            // The ID is upper-cased before both the empty check and the request, so lowercase
            // input is sent upper-case; the code is sent exactly as typed.
            deviceId = mBinding.etId.getText()
                    .toString().toUpperCase();
            String code = mBinding.etCode.getText().toString();
            // A blank ID or code gets a toast and no request; the length rule exists only in the
            // text watchers.
            if (TextUtils.isEmpty(deviceId)) {
                UIUtil.showToastSafe(getResources().
                        getString(R.string.input_id_tip));
                return;
            }
            if (TextUtils.isEmpty(code)) {
                UIUtil.showToastSafe(getResources().
                        getString(R.string.input_code_tip));
                return;
            }
            // The result arrives later in addDeviceSuccess or addDeviceError; the third argument
            // is always "-1" from this screen.
            mPresenter.addDevice(deviceId, code, "-1");
        }
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
        mBinding.ivCloseId.setOnClickListener(this);
        mBinding.ivCloseCode.setOnClickListener(this);
        mBinding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String idText = mBinding.etId.getText().toString();
                String codeText = mBinding.etCode.getText().toString();
                // Go is enabled only when the ID has more than 11 characters and the code is
                // non-empty. For example, a 12-character ID with code "1" enables it, while an
                // 11-character ID does not. The same rule is repeated in the code watcher because
                // either field can change last, so both copies must be edited together.
                if (!StringUtil.isEmpty(idText) &&
                        idText.length() > 11 && !StringUtil.isEmpty(codeText)) {
                    mBinding.tvGo.setEnabled(true);
                } else {
                    mBinding.tvGo.setEnabled(false);
                }
                // The ID clear icon shows only while the ID field has text.
                mBinding.ivCloseId.setVisibility(StringUtil.isEmpty(idText) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idText = mBinding.etId.getText().toString();
                String codeText = mBinding.etCode.getText().toString();
                // Same enabling rule as the ID watcher; keep both in step.
                if (!StringUtil.isEmpty(idText) && idText.length() > 11 && !StringUtil.isEmpty(codeText)) {
                    mBinding.tvGo.setEnabled(true);
                } else {
                    mBinding.tvGo.setEnabled(false);
                }
                // The code clear icon shows only while the code field has text.
                mBinding.ivCloseCode.setVisibility(StringUtil.isEmpty(codeText) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void getDeviceWifiInfoSuccess(DeviceConnectNetBean bean) {

    }

    @Override
    public void getDeviceWifiInfoError(Throwable e) {

    }

    @Override
    public void updateSceneSuccess() {

    }

    @Override
    public void updateSceneError(Throwable e) {

    }

    @Override
    public void addDeviceSuccess() {
        // The success route receives the submitted ID under the key "id"; the event is posted
        // before this screen finishes.
        ARouter.getInstance().build("/android/device_bind_success")
                .withString("id", deviceId).navigation();
        // notify listeners that a device was added
        EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
        finish();
    }

    @Override
    public void addDeviceError(String code) {
        // Each listed server code maps to one outcome. 3002, 3003, 3005 and 3048 show an OK dialog
        // with the matching string and a button that does nothing more. 3004 hands off to the
        // guide, 1004 shows a request-error toast, and any other code is ignored.
        switch (code) {
            case "3002":
                DialogUtils.showOKDialog(this,
                        getString(R.string.device_have_bing), "",
                        getString(R.string.i_know),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case "3003":
                DialogUtils.showOKDialog(this,
                        getString(R.string.device_no_existence), "",
                        getString(R.string.i_know),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case "3005":
                DialogUtils.showOKDialog(this,
                        getString(R.string.device_id_error), "",
                        getString(R.string.i_know),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case "3048":
                DialogUtils.showOKDialog(this,
                        getString(R.string.device_have_bined_by_other), "",
                        getString(R.string.i_know),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case "3004":
                // Continues setup in AddDeviceGuideActivity, passing the last submitted ID as
                // deviceSn and the code field's current text as validateCode; no finish() call
                // follows, so this activity stays open underneath.
                Intent intent = new Intent(this, AddDeviceGuideActivity.class);
                intent.putExtra("deviceSn", deviceId);
                intent.putExtra("validateCode", mBinding.etCode.getText().toString());
                startActivity(intent);
                break;
            case "1004":
                UIUtil.showToastSafe(R.string.request_error);
                break;
            default:
        }
    }

    @Override
    public void showError(String error) {

    }
}

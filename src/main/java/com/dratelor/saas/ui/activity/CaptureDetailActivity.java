/*
 * Finishes adding a device whose serial number and validation code arrive as intent extras.
 * openActivity packs the extras, getExtras reads them back, and init shows the serial and asks the
 * tree presenter for the tenant's area tree. The reply is copied by filterTreeData into filteredDs
 * with its first root preselected. The area popup reads that list and updates selectedAreaId.
 * Confirming sends the name, area id, serial and code to the add-device presenter, whose success
 * callback toasts and finishes, while its error callback toasts and keeps the screen open.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.BottomSheetDialogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.databinding.ActivityCaptureDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCNAddDeviceComponent;
import com.dratelor.saas.di.module.CNAddDeviceModule;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.presenter.CNAddDevicePresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.ui.widget.popup.DevTreePopup;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CaptureDetailActivity extends BaseActivity<CNAddDevicePresenter>
        implements View.OnClickListener, CNAddDeviceContract.View, DeviceTreeContract.IView {

    /**
     * Injected together with the base-class presenter; it loads the area tree and answers through
     * getAreaTreeChannelSuccess.
     */
    @Inject
    DeviceTreePresenter mDeviceTreePresenter;
    private ActivityCaptureDetailBinding mBinding;

    private String deviceSn;
    private String validateCode;
    private int deviceCt;

    // 选中的区域ID
    private String selectedAreaId;
    // 所属区域弹窗
    DevTreePopup mDevPopup;
    // 过滤树
    ArrayList<DeviceTreeBean> allDs, filteredDs;

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivityCaptureDetailBinding.inflate(
                getLayoutInflater(), parentView, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceSn = intent.getStringExtra("deviceSn");
            validateCode = intent.getStringExtra("validateCode");
            // A missing deviceCt extra yields 5. A missing string extra leaves its field null,
            // which confirmAddDevice then rejects.
            deviceCt = intent.getIntExtra("deviceCt", 5);
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        // Without a serial, both labels keep their layout text.
        if (!TextUtils.isEmpty(deviceSn)) {
            mBinding.tvDeviceCode.setText(deviceSn);
            mBinding.tvAccessMethod2.setText(deviceSn);
        }

        // getAreaTreeChannelSuccess dismisses this indicator, even when the returned list is null
        // or empty.
        showLoading();
        // 拉取区域
        mDeviceTreePresenter.getAreaTreeChannel(SharePreferencesUtils.getTenantId());

        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.llDeviceType.setOnClickListener(this);
        mBinding.llBelongingArea.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCNAddDeviceComponent.builder()
                .appComponent(appComponent)
                .cNAddDeviceModule(new CNAddDeviceModule(this))
                .deviceTreeModule(new DeviceTreeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow and Cancel both leave through onBackPressed, and any other id is ignored.
        int id = v.getId();
        if (id == R.id.left_layout) {
            onBackPressed();
        } else if (id == R.id.ll_device_type) {
            showDeviceTypeDialog();
        } else if (id == R.id.ll_belonging_area) {
            showDevTree();
        } else if (id == R.id.btn_cancel) {
            onBackPressed();
        } else if (id == R.id.btn_confirm) {
            confirmAddDevice();
        }
    }

    // ===== 设备类型 =====
    private void showDeviceTypeDialog() {
        String currentType = mBinding.tvDeviceType.getText().toString();

        // The chosen type is only written into tvDeviceType; confirmAddDevice does not pass it to
        // addDevice.
        BottomSheetDialogUtil.showDeviceTypeDialog(this,
                new BottomSheetDialogUtil.OnDeviceTypeSelectedListener() {
                    @Override
                    public void onDeviceTypeSelected(String deviceType) {
                        mBinding.tvDeviceType.setText(deviceType);
                    }
                });

    }

    /**
     * 区域树列表
     */
    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> data) {
        dismissLoading();
        // A null or empty reply leaves allDs, filteredDs and selectedAreaId unchanged.
        if (data == null || data.isEmpty()) return;

        // filteredDs holds new node objects built from the reply, so marking the root selected
        // changes the copy and not the received beans.
        allDs = new ArrayList<>(data);
        filteredDs = filterTreeData(allDs);
        if (filteredDs != null && !filteredDs.isEmpty()) {
            // The first root becomes the default area, so confirming without opening the popup
            // still sends its id; the belonging-area label is not updated here.
            DeviceTreeBean root = filteredDs.get(0);
            root.setSelected(true);
            selectedAreaId = root.getId();
        }
    }

    /**
     * 过滤数据
     */
    private ArrayList<DeviceTreeBean> filterTreeData(ArrayList<DeviceTreeBean> treeBeanArrayList) {
        // Rebuilds each node field by field and gives every copy empty channel and device lists.
        // It recurses into children by wrapping each child in a one-element list and taking its
        // single copy back. For example, root A with children B and C becomes A' with children B'
        // and C', none of which carries channels or devices. Nodes without children get no
        // setChildren call.
        if (treeBeanArrayList == null) return new ArrayList<>();
        ArrayList<DeviceTreeBean> filterList = new ArrayList<>();
        for (DeviceTreeBean bean : treeBeanArrayList) {
            DeviceTreeBean topNode = new DeviceTreeBean();
            topNode.setId(bean.getId());
            topNode.setTenantId(bean.getTenantId());
            topNode.setName(bean.getName());
            topNode.setParentId(bean.getParentId());
            topNode.setSource(bean.getSource());
            topNode.setPath(bean.getPath());
            topNode.setDepth(bean.getDepth());
            topNode.setSort(bean.getSort());
            topNode.setHasAuth(bean.getHasAuth());
            topNode.setType(bean.getType());
            topNode.setChannelList(new ArrayList<>());
            topNode.setDeviceList(new ArrayList<>());
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                ArrayList<DeviceTreeBean> children = new ArrayList<>();
                for (DeviceTreeBean child : bean.getChildren()) {
                    ArrayList<DeviceTreeBean> wrap = new ArrayList<>();
                    wrap.add(child);
                    ArrayList<DeviceTreeBean> one = filterTreeData(wrap);
                    if (!one.isEmpty()) children.add(one.get(0));
                }
                topNode.setChildren(children);
            }
            filterList.add(topNode);
        }
        return filterList;
    }

    /**
     * 所属区域
     */
    private void showDevTree() {
        // The popup is built on the first tap from the list filteredDs holds at that moment. Later
        // taps reuse the same popup and callback.
        if (mDevPopup == null) {
            mDevPopup = new DevTreePopup(mActivity, filteredDs, new DevTreePopup.SelectCallback() {
                @Override
                public void onSelectAreas(List<DeviceTreeBean> list) {
                    // An empty selection falls back to the first root, which matches the default
                    // chosen in getAreaTreeChannelSuccess.
                    if (list == null || list.isEmpty()) {
                        if (filteredDs != null && !filteredDs.isEmpty()) {
                            mBinding.tvBelongingArea.setText(filteredDs.get(0).getName());
                            selectedAreaId = filteredDs.get(0).getId();
                        } else {
                            mBinding.tvBelongingArea.setText(R.string.please_select_area);
                        }
                        return;
                    }
                    // 更新显示
                    StringBuilder sb = new StringBuilder();
                    // Names are joined with 、, so choosing Floor1 and Floor2 shows Floor1、Floor2.
                    // Only Floor1's id is stored, because addDevice takes a single area.
                    for (int i = 0; i < list.size(); i++) {
                        if (i > 0) {
                            sb.append("、");
                        }
                        sb.append(list.get(i).getName());
                    }
                    mBinding.tvBelongingArea.setText(sb.toString());
                    // 记录选中的区域ID
                    selectedAreaId = list.get(0).getId();
                }
            });
        }

        // 配置并显示弹窗
        PopupInfo popupInfo = new PopupInfo();
        // A fresh PopupInfo with no anchor view or position is attached before every show.
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        mDevPopup.popupInfo = popupInfo;
        mDevPopup.show();
    }

    // ===== 添加设备 =====
    private void confirmAddDevice() {
        String deviceName = mBinding.etDeviceName.getText().toString().trim();

        if (TextUtils.isEmpty(deviceName)) {
            // An empty name falls back to the field's hint text.
            deviceName = mBinding.etDeviceName.getHint().toString();
        }

        // This check runs after the name fallback. A missing serial or code stops here with a
        // toast, before any loading indicator appears.
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(validateCode)) {
            UIUtil.showToastSafe("设备信息不完整");
            return;
        }

        showLoading();
        // selectedAreaId holds the first root or the popup's last choice, and stays null if
        // neither has been set.
        mPresenter.addDevice(deviceName, selectedAreaId, deviceSn, validateCode);
    }

    @Override
    public void showError(String error) {
        // Only hides the loading indicator; no message is shown.
        dismissLoading();
    }

    @Override
    public void addDeviceSuccess() {
        UIUtil.showToastSafe("添加成功");
        // Two events with fixed codes are posted on the bus before the screen closes.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
        EventBusUtils.sendEvent(new EventBusEvent<>(33554437));
        finish();

    }

    @Override
    public void editDeviceSuccess() {

    }

    @Override
    public void addDeviceError(String code) {
        dismissLoading();
        // The loading indicator is hidden and the screen stays open, so confirm can be tapped
        // again.
        String errorMsg = getErrorMessageByCode(code);
        UIUtil.showToastSafe(errorMsg);
    }

    @Override
    public void editDeviceError(Throwable throwable) {

    }

    /**
     * Known codes map to fixed texts: 2506 and 2905 share one text, and 2908 and 2912 share
     * another. Empty or unlisted codes give the generic failure text.
     */
    private String getErrorMessageByCode(String errorCode) {
        if (TextUtils.isEmpty(errorCode)) return "设备添加失败";

        switch (errorCode) {
            case "1000":
                return "设备添加成功";
            case "2903":
                return "设备校验码错误，添加失败";
            case "2506":
            case "2905":
                return "设备已被添加，添加失败";
            case "2908":
            case "2912":
                return "设备不在线，添加失败";
            case "2913":
                return "设备无权限，添加失败";
            default:
                return "设备添加失败";
        }
    }

    /**
     * Extras are stored under the same keys getExtras reads, and the screen is started without a
     * request code.
     */
    public static void openActivity(Activity activity, String deviceSn, String validateCode, int deviceCt) {
        Intent intent = new Intent(activity, CaptureDetailActivity.class);
        intent.putExtra("deviceSn", deviceSn);
        intent.putExtra("validateCode", validateCode);
        intent.putExtra("deviceCt", deviceCt);
        activity.startActivity(intent);
    }

}

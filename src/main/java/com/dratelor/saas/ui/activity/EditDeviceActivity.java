/*
 * Lets the user rename an existing device and move it to another area. getExtras reads the device
 * id, code, name and area from the launching intent, which openActivity fills, and init shows them
 * and asks DeviceTreePresenter for the current tenant's area tree. getAreaTreeChannelSuccess
 * rebuilds that tree without channels or devices, preselects the device's current area (or the
 * first root) and records the ancestor ids leading to it. showDevTree opens a DevTreePopup over
 * the rebuilt tree, and its callback updates selectedAreaId. confirmAddDevice sends the name and
 * area through CNAddDevicePresenter, whose result comes back through editDeviceSuccess or
 * editDeviceError.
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
import com.dratelor.saas.databinding.ActivityEditDeviceBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCNAddDeviceComponent;
import com.dratelor.saas.di.module.CNAddDeviceModule;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.presenter.CNAddDevicePresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.ui.widget.popup.DevTreePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view contracts of both presenters, so the one instance receives callbacks from
 * the edit request and from the area-tree request.
 */
public class EditDeviceActivity extends BaseActivity<CNAddDevicePresenter>
        implements View.OnClickListener, CNAddDeviceContract.View, DeviceTreeContract.IView {
    /**
     * Filled by EditDeviceActivity_MembersInjector alongside the base class's mPresenter, and used
     * only to load the area tree.
     */
    @Inject
    DeviceTreePresenter mDeviceTreePresenter;
    /**
     * 输入的设备码
     */
    private String deviceSn;

    /**
     * Copy of the tree list from the last successful non-empty load; null until then.
     */
    ArrayList<DeviceTreeBean> allDs;
    /**
     * Rebuilt tree that is handed to the popup and searched for the current area; its nodes are
     * new objects, so selection flags set on them never reach allDs.
     */
    ArrayList<DeviceTreeBean> filteredDs;

    /**
     * Built on the first tap of the area row and reused afterwards, so it keeps the list and
     * expand path it was built with.
     */
    DevTreePopup mDevPopup;
    /**
     * The area id that confirmAddDevice sends when set; written by the tree load, the popup
     * callback and setSelectedAreaId.
     */
    private String selectedAreaId;
    /**
     * Static accessor that gives other classes the view binding of a given instance.
     */
    public static ActivityEditDeviceBinding getBinding(EditDeviceActivity mActivity) {
        return mActivity.mBinding;
    }


    private ActivityEditDeviceBinding mBinding;


    private String editDeviceId;
    private String editDeviceName;
    private String editAreaId;
    private String editAreaName;
    /**
     * Stays null when the current area is not found in the tree or no area id was passed in.
     */
    private ArrayList<String> expandPathIds; // 展开路径ID列表，用于传给DevTreePopup

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Each module gets this activity as its view, and inject fills both presenter fields
        // before any of them is used.
        DaggerCNAddDeviceComponent.builder().appComponent(appComponent).cNAddDeviceModule(new CNAddDeviceModule(this))
                .deviceTreeModule(new DeviceTreeModule(this))
                .build().inject(this);
    }

    @Override
    public void attachContentView(ViewGroup view) {
        // Attaches the inflated layout to the given container; init and setListener read mBinding,
        // so it must run before them.
        mBinding = ActivityEditDeviceBinding.inflate(getLayoutInflater(),view,true);
    }

    @Override
    public void showError(String message) {
        dismissLoading();

    }

    @Override
    public void addDeviceError(String errorCode) {
        dismissLoading();
        // 根据错误码提供具体的错误信息
        String errorMessage = getErrorMessageByCode(errorCode);
        UIUtil.showToastSafe(errorMessage);
    }

    @Override
    public void addDeviceSuccess() {
        dismissLoading();
        UIUtil.showToastSafe("添加成功");
        // Posts two bus events with fixed codes before closing; editDeviceSuccess posts only the
        // second of these.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
        EventBusUtils.sendEvent(new EventBusEvent<>(33554437));
        finish();
    }

    @Override
    public void getExtras() {

        Intent intent = getIntent();
        // Without an intent all five fields stay null, and init then shows empty text.
        if (intent != null) {
            deviceSn = intent.getStringExtra("deviceSn");
            editDeviceId = intent.getStringExtra("editDeviceId");
            editDeviceName = intent.getStringExtra("editDeviceName");
            editAreaId = intent.getStringExtra("editAreaId");
            // openActivity does not put this extra, so when launched through it the area label
            // stays empty until the tree arrives.
            editAreaName = intent.getStringExtra("editAreaName");
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // 填充传入的数据
        mBinding.tvDeviceCode.setText(deviceSn);
        mBinding.etDeviceName.setText(editDeviceName);
        mBinding.tvBelongingArea.setText(editAreaName);
        // 获取区域树数据
        showLoading();
        // The loading shown above is dismissed by getAreaTreeChannelSuccess whether or not the
        // list is empty.
        mDeviceTreePresenter.getAreaTreeChannel(SharePreferencesUtils.getTenantId());
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.llBelongingArea.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the cancel button both go through onBackPressed, so neither of them
        // sends anything.
        if (v.getId() == R.id.left_layout) {
            onBackPressed();
        } else if (v.getId() == R.id.ll_device_type) {
            showDeviceTypeDialog();
        } else if (v.getId() == R.id.ll_belonging_area) {
            showDevTree();
        } else if (v.getId() == R.id.btn_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_confirm) {
            confirmAddDevice();
        }
    }

    /**
     * 显示设备类型选择对话框
     */
    private void showDeviceTypeDialog() {
        String currentType = mBinding.tvDeviceType.getText().toString();
        BottomSheetDialogUtil.showDeviceTypeDialog(this, new BottomSheetDialogUtil.OnDeviceTypeSelectedListener() {
            @Override
            public void onDeviceTypeSelected(String deviceType) {
                // Writes the chosen type to the label only; confirmAddDevice does not read it.
                mBinding.tvDeviceType.setText(deviceType);
            }
        });
    }

    /**
     * 确认添加设备
     */
    private void confirmAddDevice() {
        String deviceName = mBinding.etDeviceName.getText().toString().trim();
        // deviceName为空的话，赋值mBinding.etDeviceName.getHint()提示内容
        if (TextUtils.isEmpty(deviceName)) {
            // A cleared or blank name field falls back to the field's hint text, e.g. "  " trims
            // to "" and the hint is sent instead.
            deviceName = mBinding.etDeviceName.getHint().toString();
        }
        showLoading();
        // selectedAreaId stays null until the tree loads or the popup returns a pick; until then
        // the device's original area is sent.
        mPresenter.editDevice(editDeviceId,deviceName, selectedAreaId != null ? selectedAreaId : editAreaId);
    }

    @Override
    public void editDeviceSuccess() {
        dismissLoading();
        // Only the second of the events that addDeviceSuccess posts is sent here before closing.
        UIUtil.showToastSafe(getString(R.string.tips_save_success));
        EventBusUtils.sendEvent(new EventBusEvent<>(33554437));
        finish();
    }

    @Override
    public void editDeviceError(Throwable e) {
        dismissLoading();
        // Shows the throwable's message as it is, with no mapping like the one used for add
        // errors.
        UIUtil.showToastSafe(e.getMessage());
    }

    /**
     * 根据错误码获取错误信息
     * @param errorCode 错误码
     * @return 错误信息
     */
    private String getErrorMessageByCode(String errorCode) {
        // Codes are compared as strings; several codes share one message, and anything not listed
        // falls to the default.
        if (TextUtils.isEmpty(errorCode)) {
            return "设备添加失败";
        }

        switch (errorCode) {
            case "1000":
                return "设备添加成功";
            case "2903":
                return "设备校验码错误，添加失败";
            case "2506":
            case "2905":
                return "设备已被添加，添加失败";
            case "2908":
                return "设备不在线，添加失败";
            case "2912":
                return "设备不在线，添加失败";
            case "2913":
                return "设备无权限，添加失败";
            default:
                return "设备添加失败";
        }
    }

    /**
     * Rebuilds the tree node by node, copying the scalar fields, giving each copy empty channel
     * and device lists and not carrying over the selection flag. Children are handled by wrapping
     * each child in a one-element list and recursing, so every node in the input maps to exactly
     * one copy. For example, root A with children B (which has D) and C becomes A'(B'(D'), C'). A
     * node whose children list is null or empty gets no children set on its copy.
     */
    private ArrayList<DeviceTreeBean> filterTreeData(ArrayList<DeviceTreeBean> allDs) {
        if (allDs == null) {
            return new ArrayList<>();
        }

        ArrayList<DeviceTreeBean> filteredList = new ArrayList<>();

        for (DeviceTreeBean original : allDs) {
            DeviceTreeBean filteredItem = new DeviceTreeBean();

            // 保留基本属性
            filteredItem.setId(original.getId());
            filteredItem.setTenantId(original.getTenantId());
            filteredItem.setName(original.getName());
            filteredItem.setParentId(original.getParentId());
            filteredItem.setSource(original.getSource());
            filteredItem.setPath(original.getPath());
            filteredItem.setDepth(original.getDepth());
            filteredItem.setSort(original.getSort());
            filteredItem.setHasAuth(original.getHasAuth());

            filteredItem.setType(original.getType());

            // 将channelList和deviceList设置为空列表，而不是null
            filteredItem.setChannelList(new ArrayList<>());
            filteredItem.setDeviceList(new ArrayList<>());

            // 递归处理children
            if (original.getChildren() != null && !original.getChildren().isEmpty()) {
                ArrayList<DeviceTreeBean> filteredChildren = new ArrayList<>();
                for (DeviceTreeBean child : original.getChildren()) {
                    // 递归调用filterTreeData处理子节点
                    ArrayList<DeviceTreeBean> singleChild = new ArrayList<>();
                    singleChild.add(child);
                    ArrayList<DeviceTreeBean> filteredChild = filterTreeData(singleChild);
                    if (!filteredChild.isEmpty()) {
                        filteredChildren.add(filteredChild.get(0));
                    }
                }
                filteredItem.setChildren(filteredChildren);
            }

            filteredList.add(filteredItem);
        }

        return filteredList;
    }

    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> data) {
        dismissLoading();

        // A null or empty list leaves allDs, filteredDs, selectedAreaId and the label as they
        // were.
        if (data != null && !data.isEmpty()) {
            // 保存所有数据
            allDs = new ArrayList<>(data);
            filteredDs = filterTreeData(allDs);

            if (filteredDs != null && !filteredDs.isEmpty()) {
                if (!TextUtils.isEmpty(editAreaId)) {
                    // 在区域树中根据editAreaId查找并设置选中项
                    ArrayList<String> expandPathIds = new ArrayList<>();
                    // On success expandPathIds holds the ancestor ids from the root down to the
                    // parent, e.g. for R→A→X with target X it is [R, A]; a root match leaves it
                    // empty.
                    DeviceTreeBean foundDevice = findNodeByIdWithPath(filteredDs, editAreaId, expandPathIds);
                    if (foundDevice != null) {
                        // 找到对应节点并设置选中
                        foundDevice.setSelected(true);
                        mBinding.tvBelongingArea.setText(foundDevice.getName());
                        selectedAreaId = foundDevice.getId();
                        // 保存展开路径用于DevTreePopup
                        this.expandPathIds = expandPathIds;
                    } else {
                        // 没找到对应节点，默认选中第一项
                        DeviceTreeBean firstDevice = filteredDs.get(0);
                        firstDevice.setSelected(true);
                        mBinding.tvBelongingArea.setText(firstDevice.getName());
                        selectedAreaId = firstDevice.getId();
                        this.expandPathIds = null;
                    }
                } else {
                    // editAreaId为空，默认选中第一项
                    DeviceTreeBean firstDevice = filteredDs.get(0);
                    firstDevice.setSelected(true);
                    mBinding.tvBelongingArea.setText(firstDevice.getName());
                    selectedAreaId = firstDevice.getId();
                    this.expandPathIds = null;
                }
            }
        }
    }

    /**
     * 在树形数据中根据id查找设备节点，并记录展开路径ID列表
     * @param deviceList 当前层级的设备列表
     * @param targetId 目标设备id
     * @param expandPathIds 用于记录展开路径的ID列表
     * @return 找到的设备节点，未找到返回null
     */
    private DeviceTreeBean findNodeByIdWithPath(ArrayList<DeviceTreeBean> deviceList, String targetId, ArrayList<String> expandPathIds) {
        // Depth-first search in list order that tests each node before its subtree, so with
        // duplicate ids the first one met wins. The path list is changed in place: an id is pushed
        // before descending and popped when that subtree has no match, so on a null return it
        // holds what it held on entry.
        if (deviceList == null || deviceList.isEmpty() || TextUtils.isEmpty(targetId)) {
            return null;
        }

        for (DeviceTreeBean device : deviceList) {
            if (targetId.equals(device.getId())) {
                return device;
            }

            // 递归查找子节点
            if (device.getChildren() != null && !device.getChildren().isEmpty()) {
                // 尝试在当前子树中查找
                expandPathIds.add(device.getId()); // 将当前父节点ID添加到路径中
                DeviceTreeBean foundInChildren = findNodeByIdWithPath(new ArrayList<>(device.getChildren()), targetId, expandPathIds);

                if (foundInChildren != null) {
                    return foundInChildren;
                }

                // 如果在当前子树中未找到，移除当前节点ID
                expandPathIds.remove(expandPathIds.size() - 1);
            }
        }

        return null;
    }

    private void showDevTree() {
        if (mDevPopup == null) {
            // The popup gets filteredDs and expandPathIds as they are at this first tap; if the
            // tree has not loaded yet, filteredDs is still null here.
            mDevPopup = new DevTreePopup(mActivity, filteredDs, expandPathIds, new DevTreePopup.SelectCallback() {

                @Override
                public void onSelectAreas(List<DeviceTreeBean> selectedAreas) {
                    if (selectedAreas != null && !selectedAreas.isEmpty()) {
                        // Names of all picked areas are joined with "、" for the label, e.g. A and
                        // B show as "A、B", but only the first one's id is stored.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectedAreas.size(); i++) {
                            if (i > 0) {
                                sb.append("、");
                            }
                            sb.append(selectedAreas.get(i).getName());
                        }
                        mBinding.tvBelongingArea.setText(sb.toString());
                        // 设置选中的区域ID（保持单选）
                        selectedAreaId = selectedAreas.get(0).getId();
                    } else {
                        // 如果没有选中项，重置为第一个
                        if (filteredDs != null && !filteredDs.isEmpty()) {
                            mBinding.tvBelongingArea.setText(filteredDs.get(0).getName());
                            selectedAreaId = filteredDs.get(0).getId();
                        } else {
                            mBinding.tvBelongingArea.setText(R.string.please_select_area);
                        }
                    }
                }
            });
        }
        // A new PopupInfo with no anchor view and no position is set on every show, replacing the
        // one the popup held before.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        BasePopupView devPopup = mDevPopup;
        devPopup.popupInfo = popupInfo;
        devPopup.show();
    }

    /**
     * Static setter that lets other classes change the area id that confirmAddDevice will send.
     */
    public static void setSelectedAreaId(EditDeviceActivity mActivity, String id) {
        mActivity.selectedAreaId = id;
    }

    /**
     * The deviceNo argument is stored as "deviceSn" and shown as the device code; no area name is
     * passed.
     */
    public static void openActivity(Activity activity,String deviceId,String deviceNo,String deviceName,String areaId) {
        Intent intent = new Intent(activity, EditDeviceActivity.class);
        intent.putExtra("editDeviceId", deviceId);
        intent.putExtra("deviceSn", deviceNo);
        intent.putExtra("editDeviceName", deviceName);
        intent.putExtra("editAreaId", areaId);
        activity.startActivity(intent);
    }
}

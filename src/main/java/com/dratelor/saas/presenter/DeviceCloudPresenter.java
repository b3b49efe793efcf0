/*
 * Drives the device cloud storage screen: it lists a channel's packages, enables one and unbinds
 * one. Each request is unwrapped by compatResult and answered through viewSubscriber with loading
 * shown. getCloudPowers makes no request.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CloudPowerBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 设备云存储页的 Presenter
 */
public class DeviceCloudPresenter extends BasePresenter<DeviceCloudContract.IDeviceCloudModel, DeviceCloudContract.View> {

    @Inject
    public DeviceCloudPresenter(DeviceCloudContract.IDeviceCloudModel model, DeviceCloudContract.View view) {
        super(model, view);
    }

    /**
     * The benefits shown in the grid of the screen. No benefit list is known to the app, so the
     * grid stays empty.
     */
    public List<CloudPowerBean> getCloudPowers() {
        // A new list is built on each call, so a caller that fills it does not change what later
        // calls return.
        return new ArrayList<>();
    }

    public void getDeviceCloudList(String deviceSn, int channelId) {
        // No failure callback is given, so a failed load leaves the view without a result and only
        // ProgressSubcriber reacts.
        mModel.getDeviceCloudList(deviceSn, channelId)
                .compose(RxHttpReponseCompat.<DeviceCloudBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.getDeviceCloudListSuccess(result), null));
    }

    public void enableCloudStorage(String deviceSn, int channelId, int id) {
        // id picks the package to enable. An error here gets no view callback.
        mModel.enableCloudStorage(deviceSn, channelId, id)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.enableCloudStorageSuccess(), null));
    }

    public void unbindCloudStorage(String deviceSn, int channelId, int id) {
        // Only unbind gives a failure callback, so the view can react to a failed unbind.
        mModel.unbindCloudStorage(deviceSn, channelId, id)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.unbindCloudStorageSuccess(),
                        e -> mView.unbindCloudStorageError(e)));
    }
}

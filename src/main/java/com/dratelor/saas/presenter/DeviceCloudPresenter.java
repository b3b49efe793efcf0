package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CloudPowerBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import io.reactivex.annotations.NonNull;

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
        return new ArrayList<>();
    }

    public void getDeviceCloudList(String deviceSn, int channelId) {
        mModel.getDeviceCloudList(deviceSn, channelId)
                .compose(RxHttpReponseCompat.<DeviceCloudBean>compatResult())
                .subscribe(new ProgressSubcriber<DeviceCloudBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull DeviceCloudBean result) {
                        if (hasView()) {
                            mView.getDeviceCloudListSuccess(result);
                        }
                    }
                });
    }

    public void enableCloudStorage(String deviceSn, int channelId, int id) {
        mModel.enableCloudStorage(deviceSn, channelId, id)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.enableCloudStorageSuccess();
                        }
                    }
                });
    }

    public void unbindCloudStorage(String deviceSn, int channelId, int id) {
        mModel.unbindCloudStorage(deviceSn, channelId, id)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.unbindCloudStorageError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.unbindCloudStorageSuccess();
                        }
                    }
                });
    }
}

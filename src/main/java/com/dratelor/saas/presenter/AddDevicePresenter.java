/*
 * Binds a device by serial and verification code. The model's request is unwrapped by compatResult
 * and answered through viewSubscriber while the loading state shows. Success carries no data, and
 * a failure reaches the view only as a server error code.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AddDeviceContract;

import javax.inject.Inject;

/**
 * 添加设备的 Presenter
 */
public class AddDevicePresenter extends BasePresenter<AddDeviceContract.IAddDeviceModel, AddDeviceContract.View> {

    @Inject
    public AddDevicePresenter(AddDeviceContract.IAddDeviceModel model, AddDeviceContract.View view) {
        super(model, view);
    }

    /**
     * A failure answered by the server reaches the view as its code; other failures stay with the
     * subscriber.
     */
    public void addDevice(String deviceSn, String validateCode, String deviceCt) {
        // deviceCt is forwarded unchanged.
        mModel.addDevice(deviceSn, validateCode, deviceCt)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(emptyBean -> mView.addDeviceSuccess(), e -> {
                    if (e instanceof ApiException) {
                        // Only getCode() is passed on, so the exception's message never reaches
                        // the view.
                        mView.addDeviceError(((ApiException) e).getCode());
                    }
                }));
    }
}

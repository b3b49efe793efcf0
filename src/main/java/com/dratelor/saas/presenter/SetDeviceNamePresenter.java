/*
 * Asks the model to rename a device and tells the view when the request succeeds. The response
 * passes through compatResult before a ProgressSubcriber receives it. Success reaches the view
 * only while hasView() holds.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

import javax.inject.Inject;

public class SetDeviceNamePresenter extends BasePresenter<SetDeviceNameContract
    .ISetDeviceNameModel, SetDeviceNameContract.View> {
    @Inject
    public SetDeviceNamePresenter(SetDeviceNameContract.ISetDeviceNameModel iUserModel,
            SetDeviceNameContract.View iSetDeviceNameBaseView) {
        super(iUserModel, iSetDeviceNameBaseView);
    }
    /**
     * Only onNext is overridden, so a failure gets just ProgressSubcriber's default handling and
     * the view receives no failure callback of its own.
     */
    public void setDeviceName(String deviceId, String deviceName) {
        mModel.setDeviceName(deviceId, deviceName).compose(RxHttpReponseCompat.<EmptyBean>compatResult())
            .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                @Override
                public void onNext(EmptyBean bean) {
                    if (hasView()) {
                        mView.setDeviceNameSuccess();
                    }
                }
            });
    }
}

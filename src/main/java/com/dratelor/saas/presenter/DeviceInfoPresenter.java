/*
 * Loads one device's details by id through the injected model and reports the result to the view.
 * The model's observable passes through RxHttpReponseCompat.compatResult and is then consumed by a
 * ProgressSubcriber built with the presenter's context and view. A delivered DeviceInfoBean goes
 * to getDeviceInfoSuccess, and a failure goes to getDeviceInfoError; both calls happen only while
 * hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import javax.inject.Inject;

public class DeviceInfoPresenter extends BasePresenter<DeviceInfoContract.IModel, DeviceInfoContract.View> {

    @Inject
    public DeviceInfoPresenter(DeviceInfoContract.IModel mModel, DeviceInfoContract.View mView) {
        super(mModel, mView);
    }

    /**
     * Each call opens a new subscription, and nothing here cancels or merges an earlier request
     * for the same id.
     */
    public void getDeviceInfo(String id) {
        mModel.getDeviceInfo(id)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DeviceInfoBean>(mContext, mView, true) {
                    // Overrides error handling without calling super.onError, so loading is
                    // dismissed here, then only getDeviceInfoError reaches the view and the
                    // Throwable is dropped.
                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getDeviceInfoError();
                        }
                    }

                    @Override
                    public void onNext(DeviceInfoBean deviceInfoBean) {
                        // The bean is passed to the view exactly as the compat transformer emits
                        // it.
                        if (hasView()) {
                            mView.getDeviceInfoSuccess(deviceInfoBean);
                        }
                    }
                });
    }
}

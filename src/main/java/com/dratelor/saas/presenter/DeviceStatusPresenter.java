/*
 * Requests a device's status and forwards either the DeviceStatusBean or the Throwable to the
 * view. One overload takes only an id and calls the concrete DeviceStatusModel; the other sends an
 * id plus a RequestBody through the contract interface. Both use the same subscriber logic. The
 * base onError runs first, then loading is dismissed when isShowProgress() holds, then
 * getDeviceStatusError receives the error, all guarded by hasView().
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.DeviceStatusModel;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DeviceStatusPresenter extends BasePresenter<DeviceStatusContract.IDeviceStatusModel, DeviceStatusContract.View> {

    @Inject
    public DeviceStatusPresenter(DeviceStatusContract.IDeviceStatusModel iDeviceModel, DeviceStatusContract.View view) {
        super(iDeviceModel, view);
    }

    /**
     * The id-only method exists on DeviceStatusModel rather than on the contract, so it runs only
     * when the injected model is that class. With any other model implementation, this method
     * returns without a request and without any view callback.
     */
    public void getDeviceStatus(String id) {
        if (mModel instanceof DeviceStatusModel) {
            (((DeviceStatusModel) mModel)).getDeviceStatus(id)
                    .compose(RxHttpReponseCompat.compatResult())
                    .subscribe(new ProgressSubcriber<DeviceStatusBean>(mContext, mView, true) {
                        @Override
                        public void onError(Throwable e) {
                            // The base handler runs before the view-specific steps, so its
                            // handling of the error comes first and the view's error callback
                            // comes after it.
                            super.onError(e);
                            if (hasView()) {
                                if (isShowProgress()) {
                                    mView.dismissLoading();
                                }
                                mView.getDeviceStatusError(e);
                            }
                        }

                        @Override
                        public void onNext(@NonNull DeviceStatusBean deviceInfoData) {
                            if (hasView()) {
                                mView.getDeviceStatusSuccess(deviceInfoData);
                            }

                        }
                    });
        }
    }

    /**
     * Same result and error handling as the id-only overload, but it works with any contract
     * model. A change to either subscriber needs mirroring in the other so both paths report
     * alike.
     */
    public void getDeviceStatus(String id, RequestBody body) {
        mModel.getDeviceStatus(id, body)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DeviceStatusBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            if (isShowProgress()) {
                                mView.dismissLoading();
                            }
                            mView.getDeviceStatusError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull DeviceStatusBean deviceInfoData) {
                        if (hasView()) {
                            mView.getDeviceStatusSuccess(deviceInfoData);
                        }

                    }
                });
    }
}

/*
 * Presenter that sends add-device and edit-device requests through the injected model and reports
 * each outcome to the view. Each method takes the model's observable, passes it through
 * RxHttpReponseCompat.compatResult(), and subscribes a ProgressSubcriber built from the inherited
 * mContext and mView. Success and error callbacks reach mView only while hasView() returns true,
 * so a result that arrives once the view is gone is dropped.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;

import javax.inject.Inject;

public class CNAddDevicePresenter extends BasePresenter<CNAddDeviceContract.IAddDeviceModel, CNAddDeviceContract.View> {
    @Inject
    public CNAddDevicePresenter(CNAddDeviceContract.IAddDeviceModel model, CNAddDeviceContract.View view) {
        super(model, view);
    }

    /**
     * Starts the add request; the EmptyBean result is never read, so onNext only signals that the
     * add succeeded.
     */
    public void addDevice(String storeId,String name, String peerid, String description) {
        mModel.addDevice(storeId,name, peerid, description).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<EmptyBean>(mContext,mView){
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an ApiException reaches the view, reduced to its code; any other throwable
                // stops after the base subscriber's onError.
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (hasView()){
                        mView.addDeviceError(exception.getCode());
                    }
                }

            }

            @Override
            public void onNext(EmptyBean bean) {
                if (hasView()) {
                    mView.addDeviceSuccess();
                }
            }
        });
    }

    /**
     * Unlike addDevice, this subscriber is built with the extra true argument, and onNext ignores
     * the Object payload.
     */
    public void editDevice(String id, String nickName, String address) {
        mModel.editDevice(id, nickName, address).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<Object>(mContext,mView,true){
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Here the whole ApiException goes to the view rather than just its code.
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (hasView()){
                        mView.editDeviceError(exception);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (hasView()) {
                    mView.editDeviceSuccess();
                }
            }
        });
    }
}

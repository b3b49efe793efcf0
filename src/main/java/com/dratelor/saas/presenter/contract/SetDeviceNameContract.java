/*
 * Pairs a view callback for a finished device rename with a model call whose RxJava Observable
 * emits an empty BaseBean reply.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface SetDeviceNameContract {

    interface View extends BaseView {
        void setDeviceNameSuccess();
    }


    interface ISetDeviceNameModel {
        Observable<BaseBean<EmptyBean>> setDeviceName(String deviceId, String deviceName);
    }
}

/*
 * Pairs a device-status View, which has success and error callbacks, with a model call. That call
 * takes a target string and a caller-built OkHttp RequestBody and returns an Observable of the
 * status.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface DeviceStatusContract {

    interface View extends BaseView {

        void getDeviceStatusSuccess(DeviceStatusBean bean);

        void getDeviceStatusError(Throwable e);
    }

    interface IDeviceStatusModel {

        Observable<BaseBean<DeviceStatusBean>> getDeviceStatus(String target, RequestBody requestBody);
    }
}

/*
 * Pairs a device-info View with a model that fetches a DeviceInfoBean by id as an Observable of a
 * BaseBean.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface DeviceInfoContract {

    interface View extends BaseView {

        void getDeviceInfoSuccess(DeviceInfoBean bean);

        /**
         * Carries no Throwable, so the view learns that the request failed but not why.
         */
        void getDeviceInfoError();
    }

    interface IModel {

        Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(String id);

    }
}

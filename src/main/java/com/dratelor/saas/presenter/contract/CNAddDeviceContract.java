/*
 * Defines adding a device with name, account, user name and password, and editing a channel's name
 * and description by id. Both operations have a view success callback and a view error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface CNAddDeviceContract {

    interface View extends BaseView {

        void addDeviceSuccess();

        /**
         * Unlike editDeviceError, this takes a String, so the presenter must turn an add failure
         * into text before calling it.
         */
        void addDeviceError(String error);

        void editDeviceSuccess();

        void editDeviceError(Throwable e);
    }

    interface IAddDeviceModel {
        Observable<BaseBean<EmptyBean>> addDevice(String devName, String devAcc, String devUserName, String devPwd);


        Observable<BaseBean<Object>> editDevice(String id, String channelName, String channelDesc);
    }
}

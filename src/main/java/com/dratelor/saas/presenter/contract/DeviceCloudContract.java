/*
 * Declares the device cloud storage screen's requests: list the channel's packages, enable one and
 * unbind one. The view has success callbacks for each request, and an error callback for unbind
 * only.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 设备云存储：设备可用的云存储套餐，启用与解绑。
 */
public interface DeviceCloudContract {

    interface View extends BaseView {

        void getDeviceCloudListSuccess(DeviceCloudBean bean);

        void enableCloudStorageSuccess();

        void unbindCloudStorageSuccess();

        /**
         * The only error callback; failures of the list and enable requests have no view method.
         */
        void unbindCloudStorageError(Throwable e);
    }

    interface IDeviceCloudModel {

        /**
         * Returns the packages, whose id is then passed to enable or unbind.
         */
        Observable<BaseBean<DeviceCloudBean>> getDeviceCloudList(String deviceSn, int channelId);

        /**
         * @param id the package (DeviceCloudBean.ItemsBean id) to enable for the channel
         */
        Observable<BaseBean<EmptyBean>> enableCloudStorage(String deviceSn, int channelId, int id);

        /**
         * id is the same package id that enableCloudStorage takes.
         */
        Observable<BaseBean<EmptyBean>> unbindCloudStorage(String deviceSn, int channelId, int id);
    }
}

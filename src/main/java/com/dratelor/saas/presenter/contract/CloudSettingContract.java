/*
 * Pairs a cloud-setting View with a model that can read and change the cloud status for a device
 * and channel. Both model calls return an RxJava Observable of a BaseBean-wrapped result.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface CloudSettingContract {

    interface View extends BaseView {
        void getCloudStatusSuccess(CloudStatusBean bean);

        void setCloudStatusSuccess();
    }

    interface ICloudSettingModel {
        Observable<BaseBean<CloudStatusBean>> getCloudStatus(String id, int channel);

        Observable<BaseBean<EmptyBean>> setCloudStatus(String devId, int channel, int check);
    }
}

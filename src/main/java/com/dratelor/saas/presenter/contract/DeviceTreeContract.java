/*
 * Pairs a View that receives a list of DeviceTreeBean nodes with a model that fetches that list
 * for an id as an Observable. The View declares no failure callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceTreeContract {

    interface IView extends BaseView {

        void getAreaTreeChannelSuccess(List<DeviceTreeBean> bean);

    }

    interface IDeviceTreeModel {

        Observable<BaseBean<List<DeviceTreeBean>>> getAreaTreeChannel(String id);
    }
}

/*
 * Declares the device scene screen's calls: read the scenes a device belongs to, then change them.
 * The view has a success callback for each request.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceSceneBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.ScenesParmaBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 设备场景：读取设备所属场景并修改。
 */
public interface DeviceSceneSettingContract {

    interface View extends BaseView {

        /**
         * No error callbacks are declared, so failures do not reach this view.
         */
        void getDeviceSceneSuccess(List<DeviceSceneBean> deviceSceneBeans);

        void changeSceneSuccess();
    }

    interface IDeviceSceneSettingModel {

        /**
         * type is forwarded to the request; its values are not defined here.
         */
        Observable<BaseBean<List<DeviceSceneBean>>> getDeviceScene(String deviceId, int type);

        /**
         * Takes the complete scene list for the target device, with the same type.
         */
        Observable<BaseBean<EmptyBean>> changeScene(List<ScenesParmaBean> scenes, String targetDeviceId, int type);
    }
}

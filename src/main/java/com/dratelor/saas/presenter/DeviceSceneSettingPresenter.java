/*
 * Reads a device's scene list and saves the edited list back. getDeviceScene fetches the
 * DeviceSceneBean list for a device id and type and gives it to getDeviceSceneSuccess. changeScene
 * turns the edited beans into request parameters and signals changeSceneSuccess when the model
 * call completes. Both requests run through RxHttpReponseCompat.compatResult into a
 * ProgressSubcriber that overrides only onNext, so failures are left to the subscriber's own
 * onError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceSceneBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.ScenesParmaBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.DeviceSceneSettingContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceSceneSettingPresenter extends BasePresenter<DeviceSceneSettingContract.IDeviceSceneSettingModel, DeviceSceneSettingContract.View> {

    @Inject
    public DeviceSceneSettingPresenter(DeviceSceneSettingContract.IDeviceSceneSettingModel iDeviceScenSettingModel, DeviceSceneSettingContract.View view) {
        super(iDeviceScenSettingModel, view);
    }

    public void getDeviceScene(String deviceId, int type) {
        mModel.getDeviceScene(deviceId, type)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<DeviceSceneBean>>(mContext, mView) {
                    @Override
                    public void onNext(List<DeviceSceneBean> deviceSceneBean) {
                        if (hasView()) {
                            mView.getDeviceSceneSuccess(deviceSceneBean);
                        }
                    }
                });
    }

    /**
     * Each DeviceSceneBean becomes one ScenesParmaBean holding its sceneId and belongStatus, in
     * list order, so three scenes in yield three parameters in one request. An empty list still
     * sends a request with no parameters. A null list throws NullPointerException in the loop
     * before any request is made.
     */
    public void changeScene(List<DeviceSceneBean> bean, String targetDeviceId, int type) {
        ArrayList<ScenesParmaBean> parmaBeans = new ArrayList<>();
        for (DeviceSceneBean userDeviceScenesBean : bean) {
            ScenesParmaBean scenesParmaBean = new ScenesParmaBean(userDeviceScenesBean.getSceneId(), userDeviceScenesBean.getBelongStatus());
            parmaBeans.add(scenesParmaBean);
        }
        // targetDeviceId and type go to the model unchanged. The EmptyBean result carries no data,
        // so onNext only marks completion.
        mModel.changeScene(parmaBeans, targetDeviceId, type)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.changeSceneSuccess();
                        }

                    }
                });
    }
}

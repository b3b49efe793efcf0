/*
 * Reads and sets a channel's cloud storage switch. Each request is unwrapped by compatResult and
 * answered through viewSubscriber with loading shown. Only success reaches the view; a failure
 * stays with ProgressSubcriber.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.CloudSettingContract;

import javax.inject.Inject;

/**
 * 云存储开关的 Presenter
 */
public class CloudSettingPresenter extends BasePresenter<CloudSettingContract.ICloudSettingModel, CloudSettingContract.View> {

    @Inject
    public CloudSettingPresenter(CloudSettingContract.ICloudSettingModel model, CloudSettingContract.View view) {
        super(model, view);
    }

    public void getCloudStatus(String deviceSn, int channelId) {
        // The CloudStatusBean goes to the view untouched.
        mModel.getCloudStatus(deviceSn, channelId)
                .compose(RxHttpReponseCompat.<CloudStatusBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.getCloudStatusSuccess(result), null));
    }

    /**
     * status: 1 on, 0 off.
     */
    public void setCloudStatus(String deviceSn, int channelId, int status) {
        // status is forwarded as given, with no check that it is 0 or 1.
        mModel.setCloudStatus(deviceSn, channelId, status)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.setCloudStatusSuccess(), null));
    }
}

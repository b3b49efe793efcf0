/*
 * Loads the device tree for an area code and passes the list to the view. Unlike the other
 * presenters here, it uses RxHttpReponseCompat.compatResult2, whose stream carries an Optional
 * wrapping the list. The Optional is unwrapped with get() before getAreaTreeChannelSuccess, and
 * only while hasView() holds.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.Optional;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class DeviceTreePresenter extends BasePresenter<DeviceTreeContract.IDeviceTreeModel, DeviceTreeContract.IView> {

    @Inject
    public DeviceTreePresenter(DeviceTreeContract.IDeviceTreeModel model, DeviceTreeContract.IView iView) {
        super(model, iView);
    }

    public void getAreaTreeChannel(String code) {
        mModel.getAreaTreeChannel(code)
                .compose(RxHttpReponseCompat.compatResult2())
                .subscribe(new ProgressSubcriber<Optional<List<DeviceTreeBean>>>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull Optional<List<DeviceTreeBean>> responseResultBean) {
                        if (hasView()) {
                            // The view receives the List<DeviceTreeBean> itself, not the Optional;
                            // what get() yields for an absent value is decided by that Optional
                            // class.
                            mView.getAreaTreeChannelSuccess(responseResultBean.get());
                        }
                    }
                });
    }
}

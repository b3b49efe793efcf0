/*
 * Loads an application's details and opens it for the tenant. Both requests are unwrapped by
 * compatResult and answered through viewSubscriber with loading shown. Only success reaches the
 * view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import java.util.List;

import javax.inject.Inject;

/**
 * 应用详情的 Presenter：应用信息与开通。
 */
public class AppInfoPresenter extends BasePresenter<AppInfoContract.IModel, AppInfoContract.View> {

    @Inject
    public AppInfoPresenter(AppInfoContract.IModel model, AppInfoContract.View view) {
        super(model, view);
    }

    public void getAppInfo(String categoryType) {
        // The failure is null, so an error gets only ProgressSubcriber's own handling and no view
        // callback.
        mModel.getAppInfo(categoryType)
                .compose(RxHttpReponseCompat.<AppInfoBean>compatResult())
                .subscribe(viewSubscriber(result -> mView.getAppInfoSuccess(result), null));
    }

    /**
     * 开通应用
     */
    public void openTenantApplication(String serviceId) {
        // The reply is typed Object and ignored; the view is told only that opening succeeded.
        mModel.openTenantApplication(serviceId)
                .compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(viewSubscriber(result -> mView.openTenantApplicationSuccess(), null));
    }
}

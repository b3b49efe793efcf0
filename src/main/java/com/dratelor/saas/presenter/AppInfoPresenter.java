package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import io.reactivex.annotations.NonNull;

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
        mModel.getAppInfo(categoryType)
                .compose(RxHttpReponseCompat.<AppInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<AppInfoBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull AppInfoBean result) {
                        if (hasView()) {
                            mView.getAppInfoSuccess(result);
                        }
                    }
                });
    }

    /**
     * 开通应用
     */
    public void openTenantApplication(String serviceId) {
        mModel.openTenantApplication(serviceId)
                .compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull Object result) {
                        if (hasView()) {
                            mView.openTenantApplicationSuccess();
                        }
                    }
                });
    }
}

/*
 * Handles the tenant requests behind the view: reading public tenant info, looking up a tenant by
 * code, joining a tenant, updating one, and uploading its logo. Each method calls the inherited
 * model, passes the response through compatResult, and subscribes a ProgressSubcriber bound to
 * mContext and mView. Callbacks reach the view only while hasView() holds, and every overridden
 * onError calls super.onError first. The first three requests pass true to the subscriber and the
 * last two pass false.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.TenantContract;

import java.io.File;

import javax.inject.Inject;

public class TenantPresenter extends BasePresenter<TenantContract.IModel, TenantContract.IView> {
    @Inject
    public TenantPresenter(TenantContract.IModel iUserModelBase,
            TenantContract.IView iUserViewBase) {
        super(iUserModelBase, iUserViewBase);
    }

    /**
     * On failure the view receives the Throwable itself, so it can inspect the error type.
     */
    public void getPublicTenantInfoBean(String tenantId) {
        mModel.getPublicTenantInfoBean(tenantId)
                .compose(RxHttpReponseCompat.<PublicTenantInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<PublicTenantInfoBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getPublicTenantInfoBeanError(e);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PublicTenantInfoBean bean) {
                        if (hasView()) {
                            mView.getPublicTenantInfoBeanSuccess(bean);
                        }
                    }
                });
    }

    /**
     * There is no onError override here, so a failed lookup gets only ProgressSubcriber's handling
     * and the view receives no failure callback of its own.
     */
    public void getTenantByCode(String code) {
        mModel.getTenantByCode(code)
                .compose(RxHttpReponseCompat.<TenantsInfoBean>compatResult())
                .subscribe(new ProgressSubcriber<TenantsInfoBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TenantsInfoBean bean) {
                        if (hasView()) {
                            mView.getTenantByCodeSuccess(bean);
                        }
                    }
                });
    }

    /**
     * The result is typed as Object because only success or failure matters and the body is
     * ignored. joinTenantFailed receives no error detail, unlike the update and upload failure
     * callbacks.
     */
    public void joinTenant(String tenantId, String code) {
        mModel.joinTenant(tenantId, code).compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.joinTenantFailed();
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object result) {
                        if (hasView()) {
                            mView.joinTenantSuccess();
                        }
                    }
                });
    }

    /**
     * The name and description are sent unchanged. On failure the Throwable goes to
     * updateTenantFailed after the subscriber's own handling.
     */
    public void updateTenant(String tenantId, String name, String description) {
        mModel.updateTenant(tenantId, name, description)
                .compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.updateTenantFailed(e);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object result) {
                        if (hasView()) {
                            mView.updateTenantSuccess();
                        }
                    }
                });
    }

    public void uploadTenantLogo(File file) {
        // The upload result arrives as a UserHeadImageBean and is passed whole to
        // uploadTenantLogoSuccess.
        mModel.uploadTenantLogo(file).compose(RxHttpReponseCompat.<UserHeadImageBean>compatResult())
                .subscribe(new ProgressSubcriber<UserHeadImageBean>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.uploadTenantLogoFailed(e);
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UserHeadImageBean bean) {
                        if (hasView()) {
                            mView.uploadTenantLogoSuccess(bean);
                        }
                    }
                });
    }

}

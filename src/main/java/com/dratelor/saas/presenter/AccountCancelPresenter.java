package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.AccountCancelContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * 注销账号：检查是否租户管理员、发送验证码、注销。
 */
public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.Model, AccountCancelContract.View> {

    @Inject
    public AccountCancelPresenter(AccountCancelContract.Model model, AccountCancelContract.View view) {
        super(model, view);
    }

    public void checkTenantManager() {
        mModel.checkTenantManager()
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.checkTenantManagerError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.checkTenantManagerSuccess();
                        }
                    }
                });
    }

    public void sendVerifyCode(ACSendVerifyCodeBean bean) {
        mModel.ACSendVerifyCode(bean)
                .compose(RxHttpReponseCompat.<VerifyCodeBean>compatResult())
                .subscribe(new ProgressSubcriber<VerifyCodeBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACSendVerifyCodeError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull VerifyCodeBean verifyCodeBean) {
                        if (hasView()) {
                            mView.ACSendVerifyCodeSuccess();
                        }
                    }
                });
    }

    public void cancel(String verifyCode) {
        mModel.cancel(verifyCode)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.cancelError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.cancelSuccess();
                        }
                    }
                });
    }
}

/*
 * Each of the three methods sends one model request for the account-cancel screen. The reply is
 * unwrapped with compatResult, then handed to viewSubscriber, which shows the loading state and
 * skips callbacks once the view is detached. Each success or failure reaches its own view
 * callback. The calls do not depend on each other here, so nothing in this class makes the code be
 * sent before cancel.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AccountCancelContract;

import javax.inject.Inject;

/**
 * 注销账号：检查是否租户管理员、发送验证码、注销。
 */
public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.Model, AccountCancelContract.View> {

    @Inject
    public AccountCancelPresenter(AccountCancelContract.Model model, AccountCancelContract.View view) {
        super(model, view);
    }

    /**
     * The EmptyBean reply is dropped, so the view only learns that the check passed.
     */
    public void checkTenantManager() {
        mModel.checkTenantManager()
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(emptyBean -> mView.checkTenantManagerSuccess(),
                        e -> mView.checkTenantManagerError(e)));
    }

    /**
     * The VerifyCodeBean in the reply is dropped; the view gets a bare success.
     */
    public void sendVerifyCode(ACSendVerifyCodeBean bean) {
        mModel.ACSendVerifyCode(bean)
                .compose(RxHttpReponseCompat.<VerifyCodeBean>compatResult())
                .subscribe(viewSubscriber(verifyCodeBean -> mView.ACSendVerifyCodeSuccess(),
                        e -> mView.ACSendVerifyCodeError(e)));
    }

    /**
     * The code is forwarded unchanged; checking it is left to the model's request.
     */
    public void cancel(String verifyCode) {
        mModel.cancel(verifyCode)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(viewSubscriber(emptyBean -> mView.cancelSuccess(), e -> mView.cancelError(e)));
    }
}

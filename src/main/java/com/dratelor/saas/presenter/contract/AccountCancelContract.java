/*
 * Pairs the account-cancel view callbacks with the model calls behind them. Each of the three
 * model observables (checkTenantManager, ACSendVerifyCode, cancel) has a matching Success and
 * Error method on View.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface AccountCancelContract {
    interface View extends BaseView {

        void checkTenantManagerError(Throwable e);

        void checkTenantManagerSuccess();

        void ACSendVerifyCodeError(Throwable e);

        /**
         * This takes no argument even though the model returns a VerifyCodeBean, so that payload
         * does not reach the view through this contract.
         */
        void ACSendVerifyCodeSuccess();

        void cancelError(Throwable e);

        void cancelSuccess();
    }

    interface Model {
        Observable<BaseBean<EmptyBean>> checkTenantManager();

        Observable<BaseBean<VerifyCodeBean>> ACSendVerifyCode(ACSendVerifyCodeBean acSendVerifyCodeBean);

        Observable<BaseBean<EmptyBean>> cancel(String code);
    }
}

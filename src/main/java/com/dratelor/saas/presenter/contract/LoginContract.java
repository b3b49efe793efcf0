/*
 * Declares the login contract. The model offers login with a request bean, fetching a service
 * token, and checking a token, each returning an Observable of a BaseBean. The View has callbacks
 * for login success and error and for service-token success, but none for checkToken.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckTokenBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends BaseView {

        void ACLoginSuccess(ACLoginResponseBean bean);

        void ACLoginError(Throwable e);

        void ACGetServiceTokenSuccess(ACAccessTokenBean bean);
    }

    interface ILoginModel {

        Observable<BaseBean<ACLoginResponseBean>> ACLogin(ACLoginRequestBean requestBean);

        Observable<BaseBean<ACAccessTokenBean>> ACGetServiceToken();

        Observable<BaseBean<CheckTokenBean>> checkToken(String token);
    }
}

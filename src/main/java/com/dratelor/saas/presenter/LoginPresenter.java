/*
 * Drives login against the remote service. acGetServiceToken fetches a service access token for
 * the view. acLogin submits credentials, stores the returned access and refresh tokens with their
 * expiries, then calls checkToken with the same account. checkToken stores the token it receives
 * and only then reports ACLoginSuccess with the original login response, so the view learns of
 * success after both requests have succeeded. Every stream passes through
 * RxHttpReponseCompat.compatResult() and a ProgressSubcriber tied to the context and view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.CheckTokenBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.LoginContract;

import javax.inject.Inject;

/**
 * describe: 登录界面的Presenter
 */

public class LoginPresenter extends BasePresenter<LoginContract.ILoginModel,LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.ILoginModel model, LoginContract.View view) {
        super(model, view);
    }

    /**
     * Only success reaches the view here; errors go to the ProgressSubcriber's base handling
     * alone.
     */
    public void acGetServiceToken(){
        mModel.ACGetServiceToken()
                .compose(RxHttpReponseCompat.<ACAccessTokenBean>compatResult())
                .subscribe(new ProgressSubcriber<ACAccessTokenBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ACAccessTokenBean acAccessTokenBean) {
                        if (hasView()) {
                            mView.ACGetServiceTokenSuccess(acAccessTokenBean);
                        }
                    }

                });
    }

    /**
     * The request bean is final because the anonymous subscriber reads its account after the
     * response arrives.
     */
    public void acLogin(final ACLoginRequestBean requestBean){
        mModel.ACLogin(requestBean)
                .compose(RxHttpReponseCompat.<ACLoginResponseBean>compatResult())
                .subscribe(new ProgressSubcriber<ACLoginResponseBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACLoginError(e);
                        }
                    }

                    @Override
                    public void onNext(ACLoginResponseBean acLoginResponseBean) {
                        // Tokens are written only while a view is attached; if the view has gone,
                        // nothing is stored and checkToken is not called.
                        if (hasView()) {
                            SharePreferencesUtils.saveToken(acLoginResponseBean.getAccessToken(),
                                    acLoginResponseBean.getAccessTokenExpire());
                            SharePreferencesUtils.saveTiken(acLoginResponseBean.getRefreshToken(),
                                    acLoginResponseBean.getRefreshTokenExpire());
                            // The original login response is carried into checkToken so it can be
                            // handed to ACLoginSuccess once the second request completes.
                            checkToken(acLoginResponseBean,requestBean.getAccount());
                        }
                    }
                });
    }

    public void checkToken(final ACLoginResponseBean responseBean,String userName){
        mModel.checkToken(userName)
                .compose(RxHttpReponseCompat.<CheckTokenBean>compatResult())
                .subscribe(new ProgressSubcriber<CheckTokenBean>(mContext, mView) {
                    @Override
                    public void onNext(CheckTokenBean checkTokenBean) {
                        // The token is saved before the hasView() check, so it is kept even if the
                        // view has detached in the meantime.
                        SharePreferencesUtils.saveVSEToken(checkTokenBean.getToken());
                        if (hasView()){
                            mView.ACLoginSuccess(responseBean);
                        }

                    }
                });
    }
}

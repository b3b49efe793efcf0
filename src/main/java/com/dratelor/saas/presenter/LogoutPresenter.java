/*
 * Sends a logout request through the model and tells the view whether it succeeded, checking
 * hasView() before each callback. The stream is adapted by RxHttpReponseCompat.compatResult() with
 * Object as its result type, since no payload is used.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.LogoutContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutContract.ILogoutModel,LogoutContract.View> {
    @Inject
    public LogoutPresenter(LogoutContract.ILogoutModel model, LogoutContract.View view) {
        super(model, view);
    }

    public void logout (){
        mModel.ACLogout()
                .compose(RxHttpReponseCompat.<Object>compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {
                    // This override does not call super.onError, so the ProgressSubcriber's base
                    // error handling does not run and the view only receives ACLogoutError.
                    @Override
                    public void onError(Throwable e) {
                        if(hasView()){
                            mView.ACLogoutError();
                        }

                    }

                    @Override
                    public void onNext(@NonNull Object object) {

                        if(hasView()){
                            mView.ACLogoutSuccess();
                        }

                    }
                });
    }
}

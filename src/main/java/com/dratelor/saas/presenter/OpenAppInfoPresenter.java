/*
 * Loads the codes of opened apps and hands them to the view. OpenAppInfo is the only request. It
 * subscribes a ProgressSubcriber to the model's getOpenedAppCodes stream after compatResult(), and
 * forwards either the list or the error, guarded by hasView().
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import java.util.List;

import javax.inject.Inject;

public class OpenAppInfoPresenter extends BasePresenter<OpenAppInfoContract.Model, OpenAppInfoContract.View>{

    @Inject
    public OpenAppInfoPresenter(OpenAppInfoContract.Model model, OpenAppInfoContract.View view) {
        super(model, view);
    }

    /**
     * The List<String> from the model is passed to getOpenedAppCodesSuccess as is, with no copying
     * or filtering. On failure, super.onError runs before getOpenedAppCodesError receives the
     * Throwable.
     */
    public void OpenAppInfo(){
        mModel.getOpenedAppCodes()
                .compose(RxHttpReponseCompat.<List<String>>compatResult())
                .subscribe(new ProgressSubcriber<List<String>>(mContext,mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getOpenedAppCodesError(e);
                        }
                    }

                    @Override
                    public void onNext(List<String> list) {
                        if (hasView()){
                            mView.getOpenedAppCodesSuccess(list);
                        }
                    }
                });
    }

}

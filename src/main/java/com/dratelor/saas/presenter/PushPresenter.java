/*
 * Sends a terminal id together with a user token to the model, and tells the view when the request
 * succeeds. The result passes through RxHttpReponseCompat.compatResult with no type argument, so
 * the subscriber is typed as Object and ignores the value.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.PushContract;

import javax.inject.Inject;

public class PushPresenter extends BasePresenter<PushContract.IPushModel, PushContract.View> {

    @Inject
    public PushPresenter(PushContract.IPushModel iPushModel, PushContract.View view) {
        super(iPushModel, view);
    }

    public void setTerminalId(String user_token, String terminalId){
        //上传TerminalId
        mModel.setTerminalId(user_token, terminalId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {

                    // Only success is reported to the view. Errors go to ProgressSubcriber's own
                    // onError.
                    @Override
                    public void onNext(Object o) {
                        if(hasView()){
                            mView.setTerminalIdSuccess();
                        }
                    }
                });
    }

}

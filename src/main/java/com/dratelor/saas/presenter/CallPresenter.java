/*
 * Presenter that asks the model for a call URL by id and passes the CallUrlBean, or the error
 * message, to the view. The request goes through RxHttpReponseCompat.compatResult() into a
 * ProgressSubcriber tied to mContext and mView, and both callbacks check hasView() first.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CallContract;

import javax.inject.Inject;

public class CallPresenter extends BasePresenter<CallContract.ICallModel, CallContract.View> {

    @Inject
    public CallPresenter(CallContract.ICallModel model, CallContract.View view) {
        super(model, view);
    }

    /**
     * The id string goes to the model unchanged; no check for null or empty is made here.
     */
    public void getCallUrl(String clouid) {
        mModel.getCallUrl(clouid)
                .compose(RxHttpReponseCompat.<CallUrlBean>compatResult())
                .subscribe(new ProgressSubcriber<CallUrlBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every error type reaches the view here, reduced to getMessage(), which
                        // can be null for some throwables.
                        if (hasView()) {
                            mView.getCallUrlError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CallUrlBean callUrlBean) {
                        if (hasView()) {
                            mView.getCallUrlSuccess(callUrlBean);
                        }
                    }
                });
    }


}

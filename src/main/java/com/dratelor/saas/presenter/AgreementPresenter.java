/*
 * Fetches two sets of links for the agreement screen: the agreements in force and the question
 * link. Each request is unwrapped by compatResult, and its result or error goes to the matching
 * view callback while the view is attached.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AgreementContract;

import javax.inject.Inject;

/**
 * 协议页的 Presenter
 */
public class AgreementPresenter extends BasePresenter<AgreementContract.IAgreementModel, AgreementContract.View> {

    @Inject
    public AgreementPresenter(AgreementContract.IAgreementModel model, AgreementContract.View view) {
        super(model, view);
    }

    public void getEnableLink() {
        // Passing false to viewSubscriber keeps the loading state hidden while the links load.
        mModel.getEnableLink()
                .compose(RxHttpReponseCompat.<AgreementBean>compatResult())
                .subscribe(viewSubscriber(false, result -> mView.getEnableLinkSuccess(result),
                        e -> mView.getEnableLinkError(e)));
    }

    public void questionLink() {
        // Also runs without the loading state; a failure still goes through ProgressSubcriber's
        // own handling before questionLinkError.
        mModel.questionLink()
                .compose(RxHttpReponseCompat.<QuestionLinkBean>compatResult())
                .subscribe(viewSubscriber(false, result -> mView.questionLinkSuccess(result),
                        e -> mView.questionLinkError(e)));
    }
}

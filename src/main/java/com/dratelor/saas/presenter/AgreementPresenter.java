package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.AgreementContract;

import io.reactivex.annotations.NonNull;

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
        mModel.getEnableLink()
                .compose(RxHttpReponseCompat.<AgreementBean>compatResult())
                .subscribe(new ProgressSubcriber<AgreementBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getEnableLinkError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull AgreementBean result) {
                        if (hasView()) {
                            mView.getEnableLinkSuccess(result);
                        }
                    }
                });
    }

    public void questionLink() {
        mModel.questionLink()
                .compose(RxHttpReponseCompat.<QuestionLinkBean>compatResult())
                .subscribe(new ProgressSubcriber<QuestionLinkBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.questionLinkError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull QuestionLinkBean result) {
                        if (hasView()) {
                            mView.questionLinkSuccess(result);
                        }
                    }
                });
    }
}

/*
 * Fetches the list of question modes from the model and hands it to the view. The model's stream
 * passes through RxHttpReponseCompat.compatResult() and is consumed by a ProgressSubcriber bound
 * to mContext and mView. The view only receives the list while hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionModeContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class QuestionModePresenter extends BasePresenter<QuestionModeContract.IModel, QuestionModeContract.View> {

    @Inject
    public QuestionModePresenter(QuestionModeContract.IModel iModel, QuestionModeContract.View view) {
        super(iModel, view);
    }

    public void getQuestionModeList() {
        mModel.getQuestionModeList()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<QuestionModeListBean>>(mContext, mView) {

                    @Override
                    public void onNext(@NonNull List<QuestionModeListBean> questionModeListBean) {
                        // A list that arrives after hasView() has turned false is dropped and is
                        // not delivered, so the view is never called once it is gone.
                        if(!hasView()){
                            return;
                        }
                        mView.getQuestionModeList(questionModeListBean);
                    }
                });
    }
}

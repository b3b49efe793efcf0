/*
 * Handles three requests keyed by a question id: fetching the question's detail, submitting a
 * review with regulatoryOpinions and content, and readApp. Each unwraps the model's reply with
 * RxHttpReponseCompat.compatResult. It then subscribes a ProgressSubcriber that calls the matching
 * view success method when hasView() is true. Only the review request overrides onError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class QuestionDetailPresenter extends BasePresenter<QuestionDetailContract.IModel, QuestionDetailContract.View> {

    @Inject
    public QuestionDetailPresenter(QuestionDetailContract.IModel model, QuestionDetailContract.View view) {
        super(model, view);
    }

    public void getQuestionDetail(String id) {
        mModel.getQuestionDetail(id)
                .compose(RxHttpReponseCompat.<QuestionDetailBean>compatResult())
                .subscribe(new ProgressSubcriber<QuestionDetailBean>(mContext, mView) {
                    // The detail fetch has no onError override, so its failures fall to
                    // ProgressSubcriber's onError and the view gets no dedicated failure callback.
                    @Override
                    public void onNext(@NonNull QuestionDetailBean questionDetailBean) {
                        if (hasView()) {
                            mView.getQuestionDetailSuccess(questionDetailBean);
                        }
                    }
                });
    }

    public void reviewQuestion(String id, String regulatoryOpinions, String content) {
        mModel.reviewQuestion(id, regulatoryOpinions, content)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first. The toast and reviewQuestionFail both sit
                        // inside the hasView() check, whereas dealQuestion in
                        // QuestionDealPresenter shows its toast regardless.
                        super.onError(e);
                        if (hasView()) {
                            UIUtil.showToast(e.getMessage());
                            mView.reviewQuestionFail();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        if (hasView()) {
                            mView.reviewQuestionSuccess();
                        }
                    }
                });
    }

    public void readApp(String id) {
        mModel.readApp(id)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
                    @Override
                    public void onNext(Object object) {
                        if (hasView()) {
                            mView.readAppSuccess();
                        }
                    }
                });
    }

}

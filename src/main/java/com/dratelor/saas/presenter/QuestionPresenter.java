/*
 * Requests two kinds of question data from the model: a paged question list for an area and tab,
 * and the list of question types. Each request sends the model's stream through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber tied to mContext and mView. Results
 * reach the view's success callbacks only while hasView() is true. The two requests share no
 * state, so they can be called in any order.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.QuestionInfoBean;
import com.dratelor.saas.data.bean.QuestionTypeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class QuestionPresenter extends BasePresenter<QuestionContract.IModel, QuestionContract.View> {

    @Inject
    public QuestionPresenter(QuestionContract.IModel iModel, QuestionContract.View view) {
        super(iModel, view);
    }

    /**
     * areaId, tabType and pageNo are passed to the model unchanged. The page number is not checked
     * or adjusted here.
     */
    public void getQuestionList(String areaId, String tabType, int pageNo) {
        mModel.getQuestionList(areaId, tabType, pageNo)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<QuestionInfoBean>(mContext, mView) {

                    @Override
                    public void onNext(@NonNull QuestionInfoBean questionList) {
                        // If no view is attached, the fetched page is discarded without any
                        // callback.
                        if(hasView()){
                            mView.getQuestionListSuccess(questionList);
                        }
                    }
                });
    }

    public void getQuestionType() {
        mModel.getQuestionType()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<QuestionTypeBean>>(mContext, mView) {

                    @Override
                    public void onNext(@NonNull List<QuestionTypeBean> questionTypes) {
                        // Same guard as the list request. The type list is handed over as
                        // received, including when it is empty.
                        if(hasView()){
                            mView.getQuestionTypeSuccess(questionTypes);
                        }
                    }
                });
    }
}

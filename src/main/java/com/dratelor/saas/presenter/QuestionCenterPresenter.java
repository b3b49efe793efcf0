/*
 * Loads one page of the question center list from the model and hands the page bean to the view.
 * Every filter argument, including pageNum and pageSize, reaches the model unchanged. The reply is
 * unwrapped by RxHttpReponseCompat.compatResult and delivered through a ProgressSubcriber.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.QuestionCenterBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class QuestionCenterPresenter extends BasePresenter<QuestionCenterContract.IModel, QuestionCenterContract.IView> {

    @Inject
    public QuestionCenterPresenter(QuestionCenterContract.IModel iModel, QuestionCenterContract.IView view) {
        super(iModel, view);
    }

    public void getQuestionCenterList(String userToken, int pageNum, int pageSize, String condition, String startTime, List<String> typeList, String statusList, String appConfig) {
        mModel.getQuestionCenterList(userToken, pageNum, pageSize, condition, startTime, typeList, statusList, appConfig)
                .compose(RxHttpReponseCompat.<QuestionCenterBean>compatResult())
                .subscribe(new ProgressSubcriber<QuestionCenterBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull QuestionCenterBean questionCenterBean) {
                        if (hasView()) {
                            mView.getQuestionCenterList(questionCenterBean);
                        }
                    }
                });
    }
}

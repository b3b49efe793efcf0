/*
 * Fetches the rectification records of a question and passes them to the view. The records are a
 * list of QuestionDetailBean.CorrectRecordListBean. The model's stream is sent through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber bound to mContext and mView. The
 * list is delivered only while hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.RectificationContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class RectificationPresenter extends BasePresenter<RectificationContract.IModel, RectificationContract.View> {

    @Inject
    public RectificationPresenter(RectificationContract.IModel iModel, RectificationContract.View view) {
        super(iModel, view);
    }

    /**
     * deviceId and id are forwarded unchanged to the model's getRectification. Unlike the question
     * presenters, this subscriber is built with an extra true argument.
     */
    public void getRectifications(String deviceId, String id) {
        mModel.getRectification(deviceId, id)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<QuestionDetailBean.CorrectRecordListBean>>(mContext, mView, true) {

                    @Override
                    public void onNext(@NonNull List<QuestionDetailBean.CorrectRecordListBean> rectificationBeans) {
                        // Without an attached view the records are dropped.
                        if(hasView()) {
                            mView.getRectificationSuccess(rectificationBeans);
                        }
                    }
                });
    }
}

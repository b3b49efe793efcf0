/*
 * Submits how a question was handled, and uploads three files, reporting each outcome to the view.
 * dealQuestion sends the status, content, and picture and video URL strings. uploadDealQuestion
 * sends the three files and receives a list of UploadUrlBean. Both unwrap the reply with
 * RxHttpReponseCompat.compatResult and make view calls only when hasView() is true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.QuestionDealContract;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class QuestionDealPresenter extends BasePresenter<QuestionDealContract.IModel, QuestionDealContract.View> {

    @Inject
    public QuestionDealPresenter(QuestionDealContract.IModel model, QuestionDealContract.View view) {
        super(model, view);
    }

    public void dealQuestion(String userToken, String id, String status, String content, String picUrls, String videoUrls) {
        mModel.dealQuestion(userToken, id, status, content, picUrls, videoUrls)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast shows the exception's own message and runs even when hasView()
                        // is false. It runs after the base handler and before the view is
                        // notified.
                        UIUtil.showToast(e.getMessage());
                        if (hasView()) {
                            mView.dealQuestionFail();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        if (hasView()) {
                            mView.dealQuestionSuccess();
                        }
                    }
                });
    }

    public void uploadDealQuestion(File file1, File file2, File file3) {
        mModel.uploadDealQuestion(file1, file2, file3)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<UploadUrlBean>>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull List<UploadUrlBean> urlBeans) {
                        if (hasView()) {
                            mView.uploadDealQuestionSuccess(urlBeans);
                        }
                    }
                });
    }
}

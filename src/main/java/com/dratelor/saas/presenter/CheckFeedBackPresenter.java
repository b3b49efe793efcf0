/*
 * Presenter for the check feedback screen: it submits a VideoCheckCommitBean and uploads a File,
 * reporting the success of each to the view. Both calls pipe the model's observable through
 * RxHttpReponseCompat.compatResult() into a ProgressSubcriber. Neither overrides onError, so
 * failures are left to ProgressSubcriber alone.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import io.reactivex.annotations.NonNull;

import java.io.File;

import javax.inject.Inject;

public class CheckFeedBackPresenter extends BasePresenter<CheckFeedBackContract.ICheckFeedBackModel, CheckFeedBackContract.View> {
    @Inject
    public CheckFeedBackPresenter(CheckFeedBackContract.ICheckFeedBackModel model, CheckFeedBackContract.View view) {
        super(model, view);
    }

    /**
     * The commit result is an untyped Object that onNext never reads; only the fact of success
     * reaches the view.
     */
    public void commitVideoCheck(VideoCheckCommitBean cruisingCommitBean) {
        mModel.commitVideoCheck(cruisingCommitBean).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
            @Override
            public void onNext(@NonNull Object object) {
                if (hasView()) {
                    mView.commitVideoCheckSuccess();
                }
            }
        });
    }

    /**
     * Uses the two-argument ProgressSubcriber constructor, unlike commitVideoCheck, which passes
     * true.
     */
    public void upload(File file) {
        mModel.upload(file).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<UploadUrlBean>(mContext, mView) {

            @Override
            public void onNext(@NonNull UploadUrlBean uploadUrlBean) {
                // The UploadUrlBean is passed on whole, so the view decides which of its values to
                // use.
                if (hasView()) {
                    mView.uploadSuccess(uploadUrlBean);
                }
            }
        });
    }

}

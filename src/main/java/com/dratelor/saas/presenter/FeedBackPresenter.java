/*
 * Submits a piece of feedback text through the injected model. The request passes through
 * RxHttpReponseCompat.compatResult into a ProgressSubcriber, and on success the view's
 * feedbackAddSuccess runs while hasView() holds.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.FeedBackContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.IFeedBackModel, FeedBackContract.View> {

    @Inject
    public FeedBackPresenter(FeedBackContract.IFeedBackModel iFeedBackModel, FeedBackContract.View view) {
        super(iFeedBackModel, view);
    }

    /**
     * The content string goes to the model as given, with no length or emptiness check here.
     */
    public void feedbackAdd(String content) {
        mModel.feedbackAdd(content)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.feedbackAddSuccess();
                        }
                    }
                });
    }
}

/*
 * Fetches the public configuration from the model and passes it to the view. The model's
 * observable is unwrapped by RxHttpReponseCompat.compatResult and consumed by a ProgressSubcriber.
 * On success that subscriber calls getPublicConfigSuccess when hasView() is true, and on failure
 * it calls getPublicConfigFailed.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.PublicContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class PublicPresenter extends BasePresenter<PublicContract.IModel, PublicContract.View> {

    @Inject
    public PublicPresenter(PublicContract.IModel iModel, PublicContract.View view) {
        super(iModel, view);
    }

    /**
     * Takes no arguments. Each call starts a new request with its own subscription.
     */
    public void getPublicConfig() {
        mModel.getPublicConfig()
                .compose(RxHttpReponseCompat.<PublicConfigBean>compatResult())
                .subscribe(new ProgressSubcriber<PublicConfigBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the view hears of the failure.
                        super.onError(e);
                        mView.getPublicConfigFailed();
                    }

                    @Override
                    public void onNext(@NonNull PublicConfigBean publicConfigBean) {
                        if (hasView()) {
                            mView.getPublicConfigSuccess(publicConfigBean);
                        }
                    }
                });
    }

}

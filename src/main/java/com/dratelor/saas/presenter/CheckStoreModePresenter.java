/*
 * Loads the list of check-store modes for its view. getModes asks the model, converts the stream
 * with RxHttpReponseCompat.compatResult into a List of CheckStoreModeBean, and hands that list to
 * getModesSuccess.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CheckStoreModePresenter extends BasePresenter<CheckStoreModeContract.IModel, CheckStoreModeContract.IView> {
    @Inject
    public CheckStoreModePresenter(CheckStoreModeContract.IModel model, CheckStoreModeContract.IView view) {
        super(model, view);
    }

    public void getModes() {
        mModel.getModes()
                .compose(RxHttpReponseCompat.<List<CheckStoreModeBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<CheckStoreModeBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull List<CheckStoreModeBean> checkStoreModeBeans) {
                        // If hasView() is false, the list is discarded and no view method runs.
                        if (hasView()) {
                            mView.getModesSuccess(checkStoreModeBeans);
                        }
                    }
                });
    }
}

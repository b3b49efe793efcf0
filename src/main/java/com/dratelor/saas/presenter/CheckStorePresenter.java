/*
 * Fetches the check-store list for its view. getCheckStore calls the model, turns its stream into
 * a List of CheckStoreBean with RxHttpReponseCompat.compatResult, and passes the list to
 * getCheckStoreSuccess.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckStoreContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CheckStorePresenter extends BasePresenter<CheckStoreContract.IModel, CheckStoreContract.IView> {
    @Inject
    public CheckStorePresenter(CheckStoreContract.IModel model, CheckStoreContract.IView view) {
        super(model, view);
    }

    public void getCheckStore() {
        mModel.getCheckStore()
                .compose(RxHttpReponseCompat.<List<CheckStoreBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<CheckStoreBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull List<CheckStoreBean> checkStoreBeans) {
                        if (hasView()) {
                            // Reached only when hasView() passes; otherwise the list is dropped.
                            mView.getCheckStoreSuccess(checkStoreBeans);
                        }
                    }
                });
    }
}

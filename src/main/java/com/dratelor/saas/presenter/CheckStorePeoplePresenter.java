/*
 * Asks the model for check-store people matching a store id and a username. The List of
 * CheckStoreModeBean that comes back passes through RxHttpReponseCompat.compatResult and is
 * delivered to getCheckStorePeopleSuccess.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class CheckStorePeoplePresenter extends BasePresenter<CheckStorePeopleContract.IModel, CheckStorePeopleContract.IView> {
    @Inject
    public CheckStorePeoplePresenter(CheckStorePeopleContract.IModel model, CheckStorePeopleContract.IView view) {
        super(model, view);
    }

    public void getCheckStorePeople(String store_id, String username) {
        // store_id and username go to the model as given, with no empty or null check here.
        mModel.getCheckStorePeople(store_id, username)
                .compose(RxHttpReponseCompat.<List<CheckStoreModeBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<CheckStoreModeBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull List<CheckStoreModeBean> checkStoreBeans) {
                        if (hasView()) {
                            // Guarded by hasView(), so a result that arrives when the check fails
                            // is dropped.
                            mView.getCheckStorePeopleSuccess(checkStoreBeans);
                        }
                    }
                });
    }
}

/*
 * Loads the list used for choosing people and hands it to the view. getPeopleList subscribes a
 * ProgressSubcriber to the model's stream after compatResult(), and overrides only onNext.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.PeopleContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class PeoplePresenter extends BasePresenter<PeopleContract.IPeopleModel, PeopleContract.View> {

    @Inject
    public PeoplePresenter(PeopleContract.IPeopleModel model, PeopleContract.View view) {
        super(model, view);
    }

    /**
     * Failures are left entirely to ProgressSubcriber's onError, so the view only ever sees the
     * success callback with the PeopleChooseBean.
     */
    public void getPeopleList() {
        mModel.getPeopleList()
                .compose(RxHttpReponseCompat.<PeopleChooseBean>compatResult())
                .subscribe(new ProgressSubcriber<PeopleChooseBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull PeopleChooseBean bean) {
                        if (hasView()) {
                            mView.getPeopleListSuccess(bean);
                        }
                    }
                });
    }
}

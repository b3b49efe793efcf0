/*
 * Loads the frequently used app list and passes it to the view. The model's request goes through
 * RxHttpReponseCompat.compatResult into a ProgressSubcriber constructed with the flag set to true.
 * The resulting AppListBean reaches getFrequentlyAppsSuccess only while hasView() holds, and
 * errors use the subscriber's own onError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AppListBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class FrequentlyAppsPresenter extends BasePresenter<FrequentlyAppsContract.IFrequentlyAppsModel, FrequentlyAppsContract.View> {

    @Inject
    public FrequentlyAppsPresenter(FrequentlyAppsContract.IFrequentlyAppsModel iFrequentlyAppsModel, FrequentlyAppsContract.View view) {
        super(iFrequentlyAppsModel, view);
    }

    /**
     * Takes no arguments, and each call sends a fresh request.
     */
    public void getFrequentlyApps() {
        mModel.getFrequentlyApps()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<AppListBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull AppListBean appListBean) {
                        if (hasView()) {
                            mView.getFrequentlyAppsSuccess(appListBean);
                        }
                    }
                });
    }
}

/*
 * Fetches app-application data and H5 version lists through mModel and hands each result to the
 * view. Both requests follow one pattern: the model's stream is composed with
 * RxHttpReponseCompat.compatResult() typed to the expected bean, then subscribed with a
 * ProgressSubcriber built from mContext and mView. Its onNext forwards to the view only while
 * hasView() returns true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MainWorkContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class MainWorkPresenter extends BasePresenter<MainWorkContract.IMainWorkModel, MainWorkContract.View> {

    @Inject
    public MainWorkPresenter(MainWorkContract.IMainWorkModel mainWorkModel, MainWorkContract.View view) {
        super(mainWorkModel,view);
    }

    public void queryAppApplications() {
        // No onError is overridden here, so failures are handled only by ProgressSubcriber's own
        // onError and the view gets no error callback.
        mModel.queryAppApplications()
                .compose(RxHttpReponseCompat.<AppApplicationsBean>compatResult())
                .subscribe(new ProgressSubcriber<AppApplicationsBean>(mContext, mView,true) {
                    @Override
                    public void onNext(@NonNull AppApplicationsBean bean) {
                        if (hasView()) {
                            mView.queryAppApplicationsSuccess(bean);
                        }
                    }
                });
    }

    public void queryH5Versions() {
        mModel.queryH5Versions()
                .compose(RxHttpReponseCompat.<List<H5VersionBean>> compatResult())
                .subscribe(new ProgressSubcriber<List<H5VersionBean>>(mContext, mView,true){
                    @Override
                    public void onNext(List<H5VersionBean> bean) {
                        // A result that arrives after hasView() turns false is dropped rather than
                        // delivered.
                        if (hasView()) {
                            mView.queryH5VersionsSuccess(bean);
                        }
                    }
                });
    }
}

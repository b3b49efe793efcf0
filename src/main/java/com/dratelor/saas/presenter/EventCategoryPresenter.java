/*
 * Fetches the event categories for the current tenant and hands the EventCategoryBean to the view.
 * A parameter map from ParamUtil is turned into a request body, and the tenant id is read on each
 * call. Both go to the model, whose stream passes through RxHttpReponseCompat.compatResult.
 * Success goes to getEventCategorysSuccess; failure runs the base onError and then
 * getEventCategorysError.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.EventCategoryContract;

import io.reactivex.annotations.NonNull;

import java.util.TreeMap;

import javax.inject.Inject;

public class EventCategoryPresenter extends BasePresenter<EventCategoryContract.IEventCategoryModel, EventCategoryContract.View> {

    @Inject
    public EventCategoryPresenter(EventCategoryContract.IEventCategoryModel iEventCategoryModel, EventCategoryContract.View view) {
        super(iEventCategoryModel, view);
    }

    public void getEventCategorys() {
        // This method adds no entries to the map, so the body contains only what
        // ParamUtil.getParma supplies.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The tenant id is read through SharePreferencesUtils on every call rather than kept in
        // the presenter, so a changed tenant takes effect on the next request.
        String tenantId = SharePreferencesUtils.getTenantId();
        mModel.getEventCategorys(tenantId, ParamUtil.getBody(parma))
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EventCategoryBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getEventCategorysError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EventCategoryBean eventCategoryBean) {
                        if (hasView()) {
                            mView.getEventCategorysSuccess(eventCategoryBean);
                        }

                    }
                });
    }
}

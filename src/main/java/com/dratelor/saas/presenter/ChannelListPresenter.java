/*
 * Presenter that loads one page of channels from the model and hands the ChannelListNewBean, or
 * the failure, to the view. The model's stream passes through RxHttpReponseCompat.compatResult()
 * into a ProgressSubcriber bound to mContext and mView, and each callback checks hasView() before
 * touching the view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.ChannelListNewBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.ChannelListContract;

import javax.inject.Inject;

public class ChannelListPresenter extends BasePresenter<ChannelListContract.IModel, ChannelListContract.View> {

    @Inject
    public ChannelListPresenter(ChannelListContract.IModel model, ChannelListContract.View view) {
        super(model, view);
    }

    /**
     * currentPage and pagesize go straight to the model; this method does no range check, so
     * paging rules sit with the model.
     */
    public void getChannelList(int currentPage, int pagesize) {
        mModel.getChannelList(currentPage, pagesize).compose(RxHttpReponseCompat.<ChannelListNewBean>compatResult())
                .subscribe(new ProgressSubcriber<ChannelListNewBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view receives the raw Throwable, after the base subscriber's onError
                        // has already run.
                        if (hasView()) {
                            mView.getChannelListError(e);
                        }
                    }

                    @Override
                    public void onNext(ChannelListNewBean channelListNewBeans) {
                        // Skipped when hasView() is false, so a page that arrives after the view
                        // detaches is discarded.
                        if (hasView()) {
                            mView.getChannelListSuccess(channelListNewBeans);
                        }
                    }

                });
    }

}

/*
 * Fetches a CheckStoreDetailBean by id through the injected model, unwraps the BaseBean response
 * with RxHttpReponseCompat.compatResult so the subscriber sees the bean itself, and passes it to
 * the view's getModeDetailSuccess.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class VideoCheckItemPresenter extends BasePresenter<VideoCheckItemContract.IModel, VideoCheckItemContract.IView> {
    @Inject
    public VideoCheckItemPresenter(VideoCheckItemContract.IModel iModel, VideoCheckItemContract.IView view) {
        super(iModel, view);
    }

    /**
     * There is no onError override here, so failures get only ProgressSubcriber's own handling and
     * the view gets no dedicated error callback.
     */
    public void getModeDetail(String id) {
        mModel.getModeDetail(id)
                .compose(RxHttpReponseCompat.<CheckStoreDetailBean>compatResult())
                .subscribe(new ProgressSubcriber<CheckStoreDetailBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull CheckStoreDetailBean checkStoreDetailBean) {
                        // The result is passed on only when hasView() is true, so a response that
                        // arrives with no attached view is dropped.
                        if (hasView())
                            mView.getModeDetailSuccess(checkStoreDetailBean);
                    }
                });
    }
}

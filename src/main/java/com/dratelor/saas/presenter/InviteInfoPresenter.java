/*
 * Requests invite details for a set of user ids through the injected model and reports the outcome
 * to the view. The model's stream passes through RxHttpReponseCompat.compatResult() and is
 * consumed by a ProgressSubcriber bound to the context and the view. Its callbacks check hasView()
 * before touching the view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.InviteInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.InviteInfoContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class InviteInfoPresenter extends BasePresenter<InviteInfoContract.IInviteInfoModel,
                                                       InviteInfoContract.View> {
    @Inject
    public InviteInfoPresenter(InviteInfoContract.IInviteInfoModel model, InviteInfoContract.View
            view) {
        super(model, view);
    }

    public void getInviteInfoById(String[] userIds){
        mModel.getInviteInfoById(userIds)
                .compose(RxHttpReponseCompat.<List<InviteInfoBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<InviteInfoBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. Then, if the view is still attached,
                        // the loading indicator is closed when isShowProgress() is true, and the
                        // error is passed to getInviteInfoByIdError.
                        super.onError(e);
                        if(hasView()){
                            if(isShowProgress()){
                                mView.dismissLoading();
                            }
                            mView.getInviteInfoByIdError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<InviteInfoBean> inviteInfoBeanList) {
                        if(hasView()){
                            mView.getInviteInfoByIdSuccess(inviteInfoBeanList);
                        }
                    }
                });
    }
}

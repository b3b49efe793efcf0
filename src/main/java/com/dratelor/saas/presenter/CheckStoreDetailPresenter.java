/*
 * Drives a check-store detail screen through three model requests: one mode's detail, the full
 * list of modes, and an upload of three files. Each method passes the model's stream through
 * RxHttpReponseCompat.compatResult so that subscribers receive the typed payload. It then
 * subscribes with a ProgressSubcriber bound to mContext and mView and forwards the payload to the
 * matching view callback only when hasView() passes. The model and view arrive through the
 * injected constructor and are reached afterwards through the inherited mModel and mView.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class CheckStoreDetailPresenter extends BasePresenter<CheckStoreDetailContract.IModel, CheckStoreDetailContract.IView> {
    @Inject
    public CheckStoreDetailPresenter(CheckStoreDetailContract.IModel model, CheckStoreDetailContract.IView view) {
        super(model, view);
    }

    /**
     * mode_id goes to the model unchanged. This method and getModes pass the extra true argument
     * to ProgressSubcriber, but uploadDealQuestion does not.
     */
    public void getModeDetail(String mode_id) {
        mModel.getModeDetail(mode_id)
                .compose(RxHttpReponseCompat.<CheckStoreDetailBean>compatResult())
                .subscribe(new ProgressSubcriber<CheckStoreDetailBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull CheckStoreDetailBean checkStoreDetailBeans) {
                        // When hasView() fails, the result is dropped and the view is not called
                        // at all.
                        if (hasView()) {
                            mView.getModeDetailSuccess(checkStoreDetailBeans);
                        }
                    }
                });
    }
    public void getModes() {
        mModel.getModes()
                .compose(RxHttpReponseCompat.<List<CheckStoreModeBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<CheckStoreModeBean>>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull List<CheckStoreModeBean> checkStoreBeans) {
                        if (hasView()) {
                            mView.getModesSuccess(checkStoreBeans);
                        }
                    }
                });
    }

    /**
     * The three files go to the model in the given order. The result is a List of UploadUrlBean,
     * handed whole to uploadDealQuestionSuccess.
     */
    public void uploadDealQuestion(File file1, File file2, File file3) {
        mModel.uploadDealQuestion(file1, file2, file3)
                .compose(RxHttpReponseCompat.<List<UploadUrlBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<UploadUrlBean>>(mContext, mView) {
                    @Override
                    public void onNext(@NonNull List<UploadUrlBean> checkStoreBeans) {
                        if (hasView()) {
                            mView.uploadDealQuestionSuccess(checkStoreBeans);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so ProgressSubcriber's own error handling
                        // still happens before the view hears of the failure.
                        // uploadDealQuestionError receives none of the details in e.
                        super.onError(e);
                        if (hasView()) {
                            mView.uploadDealQuestionError();
                        }
                    }
                });
    }
}

/*
 * Sends an executor identity token and a device id to the model, then reports the outcome to the
 * view. The model's observable goes through RxHttpReponseCompat.compatResult() and is subscribed
 * with a ProgressSubcriber. Any EmptyBean that arrives counts as success, since its contents are
 * never read.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.UploadTokenContract;

import javax.inject.Inject;

/**
 * Description:上传执行人身份Token
 */

public class UploadTokenPresenter extends BasePresenter<UploadTokenContract.Model, UploadTokenContract
        .View> {
    @Inject
    public UploadTokenPresenter(UploadTokenContract.Model mModel, UploadTokenContract.View mView) {
        super(mModel, mView);
    }

    /**
     * Each call starts its own request at once. This method keeps no handle, so earlier calls are
     * not cancelled.
     */
    public void uploadToken(String token, String deviceId) {
        mModel.uploadToken(token, deviceId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext,mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base subscriber error handling runs first. Then the view's error
                        // callback fires, but only while hasView() reports true.
                        super.onError(e);
                        if (hasView()) {
                            mView.uploadTokenError(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyBean bean) {
                        if (hasView()) {
                            //执行人 上传 身份标识 成功
                            mView.uploadTokenSuccess();
                        }
                    }
                });
    }
}

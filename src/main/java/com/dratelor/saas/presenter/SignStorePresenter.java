/*
 * Runs two requests: signing in at a store with its id and coordinates, and uploading a file. Each
 * request goes from the inherited model through compatResult to a ProgressSubcriber bound to the
 * inherited context and view. Results reach the view only while hasView() holds.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.SignStoreContract;

import java.io.File;

import javax.inject.Inject;

public class SignStorePresenter extends BasePresenter<SignStoreContract.IModel, SignStoreContract.IView> {
    @Inject
    public SignStorePresenter(SignStoreContract.IModel iModel, SignStoreContract.IView iView) {
        super(iModel, iView);
    }

    /**
     * Longitude and latitude are passed on as strings unchanged, and no format check is made here.
     * The subscriber gets true as its third argument, while upload uses the two-argument
     * constructor.
     */
    public void signInStore(String storeId, String longitude, String latitude) {
        mModel.signInStore(storeId, longitude, latitude).compose(RxHttpReponseCompat.<String>compatResult())
                .subscribe(new ProgressSubcriber<String>(mContext, mView, true) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        if (hasView()) {
                            mView.signInStoreSuccess(result);
                        }
                    }
                });
    }

    public void upload(File file) {
        mModel.upload(file).compose(RxHttpReponseCompat.<UploadUrlBean>compatResult())
                .subscribe(new ProgressSubcriber<UploadUrlBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the subscriber's shared error handling
                        // happens before the view-specific callback.
                        super.onError(e);
                        if (hasView()) {
                            // getMessage() can return null for an exception built without a
                            // message, so uploadError may receive null.
                            mView.uploadError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UploadUrlBean bean) {
                        if (hasView()) {
                            mView.uploadSuccess(bean);
                        }
                    }
                });
    }
}

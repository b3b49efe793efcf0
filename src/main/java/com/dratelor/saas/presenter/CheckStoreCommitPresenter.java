/*
 * Presenter that submits a CheckStoreCommitBean and uploads files, reporting results back to the
 * view. Both requests pipe the model's observable through RxHttpReponseCompat.compatResult() into
 * a ProgressSubcriber bound to mContext and mView. Only the upload handles errors itself; a failed
 * commit is left to ProgressSubcriber alone. Each callback reaches the view only while hasView()
 * returns true.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.CheckStoreCommitBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import io.reactivex.annotations.NonNull;

import java.io.File;

import javax.inject.Inject;

/**
 * Describe: 巡店提交相关接口
 */
public class CheckStoreCommitPresenter extends BasePresenter<CheckStoreCommitContract.IModel, CheckStoreCommitContract.IView> {
    @Inject
    public CheckStoreCommitPresenter(CheckStoreCommitContract.IModel model, CheckStoreCommitContract.IView view) {
        super(model, view);
    }

    /**
     * The success payload is an Object that is never read; the view only learns that the commit
     * went through.
     */
    public void commitOfflineCruising(CheckStoreCommitBean checkStoreCommitBean) {
        mModel.commitOfflineCruising(checkStoreCommitBean)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        if (hasView()) {
                            mView.commitOfflineCruisingSuccess();
                        }
                    }

                });


    }

    /**
     * Each call starts its own subscription; nothing here serialises uploads, and each success
     * arrives as its own uploadSuccess call.
     */
    public void upload(File file) {

        mModel.upload(file).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressSubcriber<UploadUrlBean>(mContext, mView) {
            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first; the view then gets only the message
                // text, whatever the throwable type.
                super.onError(e);
                if (hasView()) {
                    mView.uploadError(e.getMessage());
                }
            }

            @Override
            public void onNext(@NonNull UploadUrlBean uploadUrlBean) {
                // The UploadUrlBean is passed through unchanged for the view to use.
                if (hasView()) {
                    mView.uploadSuccess(uploadUrlBean);
                }
            }

        });
    }
}

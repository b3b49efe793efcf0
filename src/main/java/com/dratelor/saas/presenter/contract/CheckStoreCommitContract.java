/*
 * Pairs uploading a file for an UploadUrlBean with committing a CheckStoreCommitBean. Only the
 * upload has an error callback on the view, and that callback takes a String.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreCommitBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface CheckStoreCommitContract {
    interface IView extends BaseView {

        void uploadSuccess(UploadUrlBean uploadUrlBean);

        void uploadError(String error);

        void commitOfflineCruisingSuccess();
    }

    interface IModel {
        Observable<BaseBean<UploadUrlBean>> upload(File file);

        /**
         * The Object payload is dropped, because commitOfflineCruisingSuccess takes no argument.
         */
        Observable<BaseBean<Object>> commitOfflineCruising(CheckStoreCommitBean beanReq);
    }
}

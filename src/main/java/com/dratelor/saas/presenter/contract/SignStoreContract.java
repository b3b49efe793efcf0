/*
 * Declares two steps, signing in at a store and uploading a file. Each step has a model Observable
 * and matching view callbacks.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface SignStoreContract {


    interface IView extends BaseView {


        void signInStoreSuccess(String code);

        void uploadSuccess(UploadUrlBean uploadUrlBean);

        void uploadError(String msg);


    }

    interface IModel {
        /**
         * Latitude and longitude travel as strings, and the reply carries the String code that
         * signInStoreSuccess takes.
         */
        Observable<BaseBean<String>> signInStore(String id, String lat, String lon);

        Observable<BaseBean<UploadUrlBean>> upload(File file);
    }
}

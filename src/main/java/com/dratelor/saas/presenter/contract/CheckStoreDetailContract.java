/*
 * Combines the mode detail fetch by id, the mode list, and an upload of three files that returns a
 * list of UploadUrlBean. The view has a success callback for each of these, and only the upload
 * also has an error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CheckStoreDetailContract {
    interface IView extends BaseView {

        void getModeDetailSuccess(CheckStoreDetailBean checkStoreDetailBean);

        void getModesSuccess(List<CheckStoreModeBean> list);

        void uploadDealQuestionSuccess(List<UploadUrlBean> urls);

        void uploadDealQuestionError();
    }

    interface IModel {
        Observable<BaseBean<CheckStoreDetailBean>> getModeDetail(String id);

        Observable<BaseBean<List<CheckStoreModeBean>>> getModes();

        /**
         * The three files go in one call and come back as a single list for
         * uploadDealQuestionSuccess.
         */
        Observable<BaseBean<List<UploadUrlBean>>> uploadDealQuestion(File file1, File file2, File file3);
    }
}

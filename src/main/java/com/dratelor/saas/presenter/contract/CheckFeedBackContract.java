/*
 * Pairs a file upload that yields an UploadUrlBean with committing a VideoCheckCommitBean. The
 * view gets a callback for each success but none for failure.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface CheckFeedBackContract {
    interface View extends BaseView {

        void uploadSuccess(UploadUrlBean uploadUrlBean);

        void commitVideoCheckSuccess();
    }

    interface ICheckFeedBackModel {
        Observable<BaseBean<UploadUrlBean>> upload(File file);

        /**
         * This returns BaseBean<Object>, and commitVideoCheckSuccess takes no argument, so the
         * response body is not passed to the view.
         */
        Observable<BaseBean<Object>> commitVideoCheck(VideoCheckCommitBean videoCheckCommitBean);
    }
}

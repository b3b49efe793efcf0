/*
 * Uploads three Files, after, before and sign, getting back a list of UploadUrlBean, and submits a
 * question's handling as six Strings. dealQuestionFail carries no Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface QuestionDealContract {

    interface View extends BaseView {
        void dealQuestionSuccess();

        void dealQuestionFail();

        void uploadDealQuestionSuccess(List<UploadUrlBean> result);
    }

    interface IModel {
        /**
         * All six values are Strings, so mixing up their order is not caught at compile time.
         */
        Observable<BaseBean<Object>> dealQuestion(String id, String finish, String works, String date, String real, String sign);

        Observable<BaseBean<List<UploadUrlBean>>> uploadDealQuestion(File after, File before, File sign);
    }
}

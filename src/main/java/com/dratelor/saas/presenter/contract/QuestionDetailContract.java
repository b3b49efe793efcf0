/*
 * Loads a question's detail, submits a review and marks the question read. reviewQuestionFail and
 * readAppSuccess take no arguments, so failure causes and readApp's Object payload stay out of the
 * view.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface QuestionDetailContract {

    interface View extends BaseView {
        void getQuestionDetailSuccess(QuestionDetailBean result);

        void reviewQuestionSuccess();

        void reviewQuestionFail();

        void readAppSuccess();
    }

    interface IModel {
        Observable<BaseBean<QuestionDetailBean>> getQuestionDetail(String date);

        /**
         * pass is a String, not a boolean, so the values it accepts are fixed by the
         * implementation, not by this signature.
         */
        Observable<BaseBean<Object>> reviewQuestion(String id, String pass, String remark);

        Observable<BaseBean<Object>> readApp(String id);
    }
}

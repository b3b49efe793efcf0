/*
 * Provides question types and a question list filtered by jsonStr and startTime and paged by
 * pageNo. Unlike QuestionCenterContract, no page size or end time is passed, and neither view
 * callback handles failure.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionInfoBean;
import com.dratelor.saas.data.bean.QuestionTypeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionContract {

    interface View extends BaseView {
        void getQuestionTypeSuccess(List<QuestionTypeBean> result);

        void getQuestionListSuccess(QuestionInfoBean questionInfoBean);
    }

    interface IModel {
        Observable<BaseBean<List<QuestionTypeBean>>> getQuestionType();

        Observable<BaseBean<QuestionInfoBean>> getQuestionList(String jsonStr, String startTime, int pageNo);
    }
}

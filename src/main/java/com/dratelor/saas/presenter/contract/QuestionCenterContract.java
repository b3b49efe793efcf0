/*
 * Declares one paged, filtered question-center query. Its BaseBean-wrapped QuestionCenterBean
 * reaches the view through getQuestionCenterList, which shares the model method's name but takes
 * the result instead of the filters.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionCenterBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionCenterContract {

    interface IView extends BaseView {
        void getQuestionCenterList(QuestionCenterBean result);
    }

    interface IModel {
        /**
         * type is a List, so several type values can be given at once, while status and overdue
         * are single Strings; pageNo and pageSize are plain ints with no bounds stated here.
         */
        Observable<BaseBean<QuestionCenterBean>> getQuestionCenterList(String jsonStr,
                                                                       int pageNo,
                                                                       int pageSize,
                                                                       String startTime,
                                                                       String endTime,
                                                                       List<String> type,
                                                                       String status,
                                                                       String overdue);
    }
}

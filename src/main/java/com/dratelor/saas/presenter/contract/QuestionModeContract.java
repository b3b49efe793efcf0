/*
 * Fetches the question mode list with no parameters. The view method getQuestionModeList shares
 * the model's name but receives the unwrapped List of QuestionModeListBean.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModeContract {

    interface View extends BaseView {
        void getQuestionModeList(List<QuestionModeListBean> result);
    }

    interface IModel {
        Observable<BaseBean<List<QuestionModeListBean>>> getQuestionModeList();
    }
}

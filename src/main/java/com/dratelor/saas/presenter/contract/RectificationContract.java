/*
 * Fetches records for an id and a status String, reusing QuestionDetailBean's nested
 * CorrectRecordListBean type. The view receives the unwrapped list and has no failure callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface RectificationContract {

    interface View extends BaseView {
        void getRectificationSuccess(List<QuestionDetailBean.CorrectRecordListBean> result);
    }

    interface IModel {
        Observable<BaseBean<List<QuestionDetailBean.CorrectRecordListBean>>> getRectification(String id, String status);
    }
}

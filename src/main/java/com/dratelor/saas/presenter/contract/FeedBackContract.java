/*
 * Pairs a View that is told only of a successful feedback submission with a model call that takes
 * the text and returns an Observable of an EmptyBean.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface FeedBackContract {

    interface View extends BaseView {
        void feedbackAddSuccess();
    }

    interface IFeedBackModel {

        Observable<BaseBean<EmptyBean>> feedbackAdd(String content);

    }

}

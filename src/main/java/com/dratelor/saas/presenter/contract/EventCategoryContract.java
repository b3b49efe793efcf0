/*
 * Pairs an event-category View, which has success and error callbacks, with a model call. That
 * call takes a target string and a caller-built OkHttp RequestBody and returns an Observable of
 * the categories.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface EventCategoryContract {

    interface View extends BaseView {

        void getEventCategorysSuccess(EventCategoryBean bean);

        void getEventCategorysError(Throwable e);
    }

    interface IEventCategoryModel {

        Observable<BaseBean<EventCategoryBean>> getEventCategorys(String target, RequestBody requestBody);
    }
}

/*
 * Pairs a LogView that is told only of success with a model call that takes log text and returns
 * an Observable of an EmptyBean.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface LogContract {
    interface LogView extends BaseView {
        void logSuccess();
    }

    interface ILogModel {
        Observable<BaseBean<EmptyBean>> addLog(String content);
    }
}

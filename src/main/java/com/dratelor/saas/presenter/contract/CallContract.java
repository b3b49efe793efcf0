/*
 * Declares the model call that fetches a CallUrlBean for an id and the view callbacks for its
 * result.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 双向呼叫
 */
public interface CallContract {
    interface View extends BaseView {
        void getCallUrlSuccess(CallUrlBean callUrlBean);

        /**
         * This receives a message string rather than the Throwable.
         */
        void getCallUrlError(String error);
    }

    interface ICallModel {
        Observable<BaseBean<CallUrlBean>> getCallUrl(String id);
    }
}

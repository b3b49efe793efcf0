/*
 * Pairs a message-badge query and a read-system call with view callbacks. The view gets the
 * unwrapped MessageBadgesBean, but readSystem's Object payload never reaches it, since
 * readSystemSuccess takes no arguments.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageBadgesBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MainMessageContract {

    interface View extends BaseView {
        void getMsgBadgesSuccess(MessageBadgesBean result);

        void readSystemSuccess();
    }

    interface IMainMessageModel {
        Observable<BaseBean<MessageBadgesBean>> getMsgBadges();

        Observable<BaseBean<Object>> readSystem();
    }
}

/*
 * Declares a paged fetch of app messages and a read call. appMessError and readAppSuccess take no
 * arguments, so the view gets neither a failure cause nor readApp's Object payload.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MessagePersonContract {

    interface View extends BaseView {
        void appMessError();

        void readAppSuccess();

        void getAppMListSuccess(MessageAppBean result);

    }

    interface IMessagePersonModel {
        Observable<BaseBean<MessageAppBean>> getAppMList(int page);

        Observable<BaseBean<Object>> readApp(String token);
    }
}

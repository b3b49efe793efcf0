/*
 * Declares listing, renaming and deleting terminals. The model returns RxJava Observables of
 * BaseBean replies, and the view has a success and an error callback for each of the three calls.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface TerminalManageContract {

    interface View extends BaseView {
        void getTerminalListSuccess(List<TerminalListBean> result);

        void getTerminalListError(Throwable throwable);

        void editTerminalNameSuccess(EmptyBean result);

        void editTerminalNameError(Throwable throwable);

        void deleteTerminalSuccess(EmptyBean t);

        void deleteTerminalError(Throwable throwable);
    }

    interface ITerminalManageModel {

        Observable<BaseBean<List<TerminalListBean>>> getTerminalList();

        /**
         * Renaming and deleting both reply with EmptyBean, whose type matches the parameter of the
         * view's success callbacks.
         */
        Observable<BaseBean<EmptyBean>> editTerminalName(String terminalId, String terminalName);

        Observable<BaseBean<EmptyBean>> deleteTerminal(String terminalId);
    }
}

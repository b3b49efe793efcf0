/*
 * Registers a terminal id together with a token. The Object payload is not carried to the view,
 * since setTerminalIdSuccess takes no arguments.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface PushContract {

    interface View extends BaseView {

        void setTerminalIdSuccess();

    }

    interface IPushModel {

        Observable<BaseBean<Object>> setTerminalId(String token, String terminalId);
    }
}

/*
 * Reads and writes push switches. getPushSwitch's MessagePushSwitchBean reaches the view, while
 * setPushSwitch's EmptyBean result leaves setPushSwitchSuccess with no argument.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.MessagePushSwitchBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MessageSettingContract {

    interface View extends BaseView {

        void getPushSwitchSuccess(MessagePushSwitchBean bean);

        void setPushSwitchSuccess();
    }

    interface IMessageSettingModel {

        Observable<BaseBean<MessagePushSwitchBean>> getPushSwitch();

        /**
         * All four switches are plain ints in a fixed order, so swapping two arguments compiles
         * and silently sets the wrong switch.
         */
        Observable<BaseBean<EmptyBean>> setPushSwitch(int PUSH_SERVER_ALARM, int PUSH_SERVER_NOTICE, int PUSH_WORK_ORDER, int PUSH_MILE_SIGN_IN_NOTICE);
    }
}

/*
 * Fetches a RemindInfoBean for a token; the view gets either the unwrapped bean or the Throwable
 * of a failed call.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.RemindInfoBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface RemindContract {

    interface View extends BaseView {
        void getRemindSuccess(RemindInfoBean remindInfoBean);

        void getRemindFailed(Throwable t);
    }

    interface IRemindModel {
        Observable<BaseBean<RemindInfoBean>> getRemind(String token);
    }
}

/*
 * Requests a play URL for a pair of control and resource index codes. Failures reach the view with
 * both the Throwable and a separate message String.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface PlayUrlContract {

    interface View extends BaseView {

        void getPlayUrlSuccess(PlayUrlBean playUrlBean);

        void getPlayUrlFailed(Throwable t, String msg);

    }

    interface IPlayUrlModel {

        /**
         * Both codes are Strings, so their order is not checked at compile time.
         */
        Observable<BaseBean<PlayUrlBean>> getPlayUrl(String controlIndexCode ,String resourceIndexCode);

    }
}

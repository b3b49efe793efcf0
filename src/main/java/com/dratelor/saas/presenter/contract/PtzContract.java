/*
 * Declares Ptz control around a control token. getControlToken returns a ControlTokenBean for a
 * session id and index code, and ptzControl and ptzControlStop act with a token and channel id.
 * releaseControlToken takes the session id, control token and index code together.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface PtzContract {

    interface View extends BaseView {

        void getControlTokenSuccess(ControlTokenBean controlTokenBean);

        void getControlTokenFailed(Throwable t);

        void ptzControlSuccess();

        void ptzControlStopSuccess();

        /**
         * Both ptzControl and ptzControlStop failures share this callback; getControlToken has its
         * own, and release has none.
         */
        void ptzControlFailed(Throwable t);

        void releaseControlTokenSuccess();
    }

    interface IPtzModel {

        Observable<BaseBean<ControlTokenBean>> getControlToken(String sessionId ,String indexCode);

        /**
         * operateType, inSpeed and inStep are plain ints with no range stated here; ptzControlStop
         * omits them and takes only token, channel and operation.
         */
        Observable<BaseBean<EmptyBean>> ptzControl(String token, String channelId, String operation, int operateType, int inSpeed, int inStep);

        Observable<BaseBean<EmptyBean>> ptzControlStop(String token, String channelId, String operation);

        Observable<BaseBean<EmptyBean>> releaseControlToken(String sessionId, String controlToken, String indexCode);

    }
}

/*
 * Covers the system-message list with its mask, read marking, alarm detail lookup and deletion,
 * each an Observable of a BaseBean-wrapped payload. The three read calls return Object payloads,
 * and their success callbacks take no arguments. getSystemListError is the only failure callback
 * here without a Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MessageSystemContract {

    interface View extends BaseView {

        void getSystemListSuccess(MessageSystemBean result);

        void getSystemListError();

        void readAppSuccess();
        void readSystemSuccess();
        void readSystemMessageSuccess();

        void getSystemMaskSuccess(String result);

        void getSystemMaskError(Throwable t);

        void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean alarmDetail);

        void getAlarmDetailError(Throwable t);

        void deleteSystemMessageSuccess(Boolean result);

        void deleteSystemMessageError(Throwable t);
    }

    interface IMessageSystemModel {
        /**
         * Paged by pageNo and pageSize and bounded by startTime and endTime; getSystemMask takes
         * the same time pair.
         */
        Observable<BaseBean<MessageSystemBean>> getSystemList(int pageNo, int pageSize, String startTime, String endTime);
        Observable<BaseBean<Object>> readApp(String id);
        /**
         * Takes no id, unlike readApp and readSystemMessage.
         */
        Observable<BaseBean<Object>> readSystem();
        Observable<BaseBean<Object>> readSystemMessage(String id);
        Observable<BaseBean<String>> getSystemMask(String startTime, String endTime);
        /**
         * Returns a single MessageAlarmBean.RecordsBean, the record type also used by the alarm
         * contract's grouped list.
         */
        Observable<BaseBean<MessageAlarmBean.RecordsBean>> getAlarmDetail(String id);
        /**
         * Takes an array of message ids; the Boolean payload is what deleteSystemMessageSuccess
         * receives.
         */
        Observable<BaseBean<Boolean>> deleteSystemMessage(String[] messageIds);
    }
}

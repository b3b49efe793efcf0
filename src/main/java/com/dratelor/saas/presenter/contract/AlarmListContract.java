/*
 * Declares the view callbacks and the paged model query they answer, which is filtered by channel
 * ids, devices, a time range and a category.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceMessageBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface AlarmListContract {

    interface View extends BaseView {
        void alarmMsgListSuccess(MessageAlarmBean message);

        /**
         * This takes no Throwable, so the view learns only that the request failed, not why.
         */
        void alarmError();
    }

    interface IAlarmListModel {
        Observable<BaseBean<MessageAlarmBean>> alarmMsgList(List<Integer> channelIds, List<DeviceMessageBean> deviceList, String startTime, String endTime, String categoryId, int page, int pageSize);
    }
}

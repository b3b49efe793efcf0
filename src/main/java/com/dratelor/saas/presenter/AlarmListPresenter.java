/*
 * Loads one page of alarm messages for the alarm list. The model request is unwrapped by
 * compatResult and answered through viewSubscriber with loading shown, so the page arrives at
 * alarmMsgListSuccess.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.DeviceMessageBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.presenter.contract.AlarmListContract;

import java.util.List;

import javax.inject.Inject;

/**
 * 报警消息列表的 Presenter. A failed request reaches the view through alarmError.
 */
public class AlarmListPresenter extends BasePresenter<AlarmListContract.IAlarmListModel, AlarmListContract.View> {

    @Inject
    public AlarmListPresenter(AlarmListContract.IAlarmListModel model, AlarmListContract.View view) {
        super(model, view);
    }

    public void alarmMsgList(List<Integer> alarmCategorys, List<DeviceMessageBean> devices, String channelId,
                             String alarmDate, String pageStartAlarmTime, int pageStartId, int pageSize) {
        // Every filter, the paging start values and pageSize are forwarded unchanged, so building
        // them is the caller's job. The error callback drops the Throwable, so the view cannot
        // tell one failure cause from another.
        mModel.alarmMsgList(alarmCategorys, devices, channelId, alarmDate, pageStartAlarmTime, pageStartId, pageSize)
                .compose(RxHttpReponseCompat.<MessageAlarmBean>compatResult())
                .subscribe(viewSubscriber(messageAlarmBean -> mView.alarmMsgListSuccess(messageAlarmBean), e -> mView.alarmError()));
    }
}

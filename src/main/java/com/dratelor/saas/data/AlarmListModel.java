package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceMessageBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmListContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

/**
 * 报警消息列表数据 model. The list is paged by the alarm time and id of the last message shown.
 */
public class AlarmListModel implements AlarmListContract.IAlarmListModel {

    private ApiService mApiService;

    public AlarmListModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * @param alarmCategorys     alarm categories to show
     * @param devices            devices whose messages are listed
     * @param channelId          the channel of the device
     * @param alarmDate          the day shown (yyyy-MM-dd)
     * @param pageStartAlarmTime alarm time of the last message already shown, null for the first page
     * @param pageStartId        id of that message, 0 for the first page
     * @param pageSize           messages per page
     */
    @Override
    public Observable<BaseBean<MessageAlarmBean>> alarmMsgList(List<Integer> alarmCategorys, List<DeviceMessageBean> devices,
                                                               String channelId, String alarmDate, String pageStartAlarmTime,
                                                               int pageStartId, int pageSize) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("alarmCategorys", alarmCategorys);
        params.put("devices", devices);
        params.put("channelId", channelId);
        params.put("alarmDate", alarmDate);
        if (pageStartAlarmTime != null) {
            params.put("pageStartAlarmTime", pageStartAlarmTime);
        }
        params.put("pageStartId", pageStartId);
        params.put("pageSize", pageSize);
        return mApiService.alarmMsgList(ParamUtil.getBody(params));
    }
}

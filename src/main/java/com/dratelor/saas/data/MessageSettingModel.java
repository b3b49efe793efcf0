package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.MessagePushSwitchBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSettingContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 消息推送开关. The switches are sent under the names get_switch answers with
 * (MessagePushSwitchBean), 1 on and 0 off.
 */
public class MessageSettingModel implements MessageSettingContract.IMessageSettingModel {

    private ApiService mApiService;

    public MessageSettingModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MessagePushSwitchBean>> getPushSwitch() {
        return mApiService.getPushSwitch();
    }

    /**
     * In the order the setting screen sends them: alarm, personal, system, online/offline.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setPushSwitch(int alarmSwitch, int userSwitch, int noticeSwitch, int offlineSwitch) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("alarmSwitch", alarmSwitch);
        params.put("userSwitch", userSwitch);
        params.put("noticeSwitch", noticeSwitch);
        params.put("offlineSwitch", offlineSwitch);
        return mApiService.setPushSwitch(ParamUtil.getBody(params));
    }
}

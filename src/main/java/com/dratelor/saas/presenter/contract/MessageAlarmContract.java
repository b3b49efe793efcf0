/*
 * Defines the alarm-message contract: paged alarm lists, alarm type lists, a date mask, per-date
 * categories, grouped alarms, an urge action and an unhandled-urge check, each as an Observable of
 * a BaseBean-wrapped payload. View callbacks take those payload types, though names do not always
 * line up: getAlarmDateMask's String matches getAlarmDateMskSuccess. getNewAlarmList,
 * getH5AlarmList and getAlarmList all return MessageAlarmBean, and the three alarm-type calls all
 * return List<AlarmTypeBean>.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageAlarmContract {

    interface View extends BaseView {
        void getNewAlarmListSuccess(MessageAlarmBean result);

        void getNewAlarmListError(Throwable e);

        void getAlarmTypeListSuccess(List<AlarmTypeBean> result);

        void getAlarmDateMskSuccess(String result);

        void getCategoryByDateSuccess(List<CategoryByDateBean> result);

        void getCategoryByDateError(Throwable t);

        void setUrgeSuccess(Boolean result);

        void setUrgeError(Throwable t);

        void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean result);

        void hasUndealUrgeMessageError(Throwable t);

        void getAlarmListSuccess(MessageAlarmBean result);

        /**
         * Unlike the other error callbacks here, alarmError takes no Throwable, so no failure
         * detail reaches the view through it.
         */
        void alarmError();

        void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> result);

        void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean result);
    }

    interface IMessageAlarmModel {
        /**
         * token and deviceId are arrays here, while getNewAlarmTypeList and setUrge take a single
         * token String, so callers must shape the token per method.
         */
        Observable<BaseBean<MessageAlarmBean>> getNewAlarmList(String[] token, String[] deviceId, int pageNo, int pageSize, int timeType, String startTime, String endTime, int flag);

        Observable<BaseBean<List<AlarmTypeBean>>> getAlarmTypeList();

        Observable<BaseBean<List<AlarmTypeBean>>> getNewAlarmTypeList(String token, String startTime, String endTime, int flag);

        /**
         * Takes its whole filter as one jsonStr instead of separate token and time parameters, yet
         * returns the same type as getAlarmTypeList.
         */
        Observable<BaseBean<List<AlarmTypeBean>>> getH5AlarmTypeList(String jsonStr);

        /**
         * deviceId and alarmType are arrays, so several values can be passed at once; the result
         * is a single String.
         */
        Observable<BaseBean<String>> getAlarmDateMask(String token, String[] deviceId, String[] alarmType, String year, String month, int processStatus);

        Observable<BaseBean<List<CategoryByDateBean>>> getCategoryByDate(int processStatus, String startTime, String endTime);

        /**
         * ids is an array, so one call can carry several ids; the Boolean payload is the type
         * setUrgeSuccess accepts.
         */
        Observable<BaseBean<Boolean>> setUrge(String token, String[] ids);

        Observable<BaseBean<UndealUrgeMessageBean>> hasUndealUrgeMessage();

        /**
         * Takes only a page number and a date String, while the other list calls take explicit
         * page sizes and time ranges.
         */
        Observable<BaseBean<MessageAlarmBean>> getAlarmList(int page, String date);

        /**
         * Same parameters as getAlarmListGroupHasAlarm, but returns the list of
         * MessageAlarmBean.RecordsBean itself, matching getAlarmListGroupSuccess.
         */
        Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getAlarmListGroup(String[] token, String[] deviceId, int processStatus, String startTime, String endTime);

        /**
         * Mixes a jsonStr filter with the same paging and time parameters as getNewAlarmList, and
         * ends with processStatus where getNewAlarmList has flag.
         */
        Observable<BaseBean<MessageAlarmBean>> getH5AlarmList(String jsonStr, String[] deviceId, int pageNo, int pageSize, int timeType, String startTime, String endTime, int processStatus);

        Observable<BaseBean<MessageHasAlarmBean>> getAlarmListGroupHasAlarm(String[] token, String[] deviceId, int processStatus, String startTime, String endTime);
    }
}

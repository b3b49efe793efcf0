/*
 * Declares model calls and view callbacks for urge records: a paged list, a date mask string,
 * setting one urge by id, its events, and a grouped list. Each model call returns an RxJava
 * Observable of a BaseBean reply, and the view has a success and an error callback per call.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface UrgContract {
    //presenter调用view操作View层view的回调
    interface View extends BaseView {
        void getUrgeListSuccess(MessageAlarmBean urgMessageAlarmBean);

        void getUrgeListError(Throwable throwable);

        void getUrgDateMaskError(Throwable throwable);

        void getUrgeDateMskSuccess(String urgMessageAlarmBean);

        void setUrgeSuccess(Boolean urgMessageAlarmBean);

        void setUrgeError(Throwable throwable);

        void getUrgeEventsSuccess(List<AlarmTypeBean> urgMessageAlarmBean);

        void getUrgeEventsError(Throwable throwable);

        void getUrgListGroupSuccess(List<MessageAlarmBean.RecordsBean> recordsBean);

        void getUrgListGroupError(Throwable throwable);
    }

    //model中http调用接口回调
    interface IUrgModel {
        /**
         * Filters by device type, arrays of device and channel ids, a time range and alarm type.
         * currentPage and pageSize choose the page, and unRead selects by read state.
         */
        Observable<BaseBean<MessageAlarmBean>> getUrgeList(String deviceType, String[] deviceIds, String[] channelIds
                , int currentPage, int pageSize, int unRead/*已一未读*/, String startTime, String endTime, String alarmType);

        Observable<BaseBean<String>> getUrgeDateMask(String deviceType, String[] deviceIds, String[] channelIds
                , String startTime, String endTime, String alarmType);

        Observable<BaseBean<Boolean>> setUrge(String urgeId);

        Observable<BaseBean<List<AlarmTypeBean>>> getUrgeEvents(String type, String deviceId, String channelId, String urgeId);

        /**
         * Takes device types as an array and cloudIds instead of device and channel ids, and has a
         * currentPage but no pageSize.
         */
        Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getUrgListGroup(String[] deviceType, String[] cloudIds
                , int currentPage, String startTime, String endTime, String alarmType);
    }
}

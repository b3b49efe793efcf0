/*
 * Declares the home dashboard contract. The model has five requests, each returning an Observable
 * of a BaseBean, and the View has a matching success and error callback for each.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface HomeContract {

    interface View extends BaseView {

        void getFrequentlyEventSuccess(EventSourceBean bean);

        void getFrequentlyEventError(Throwable e);

        void getFrequentlyEventCountSuccess(EventCount bean);

        void getFrequentlyEventCountError(Throwable e);

        void getAlarmStatisticsSuccess(AlarmStatistics bean);

        void getAlarmStatisticsError(Throwable e);

        void getAlarmDealDataSuccess(AlarmDealDataBean bean);

        void getAlarmDealDataError(Throwable e);

        void OnlineCountSuccess(OnlineCountBean bean);

        void OnlineCountError(Throwable e);
    }

    interface IHomeModel {

        Observable<BaseBean<EventSourceBean>> getFrequentlyEvent();

        /**
         * sources is an array, so one call returns a single EventCount covering all the given
         * sources. startTime and endTime are plain strings, so the caller sets their format.
         */
        Observable<BaseBean<EventCount>> getFrequentlyEventCount(String[] sources, String startTime, String endTime);

        /**
         * Takes the same pair of string time bounds as getFrequentlyEventCount.
         */
        Observable<BaseBean<AlarmStatistics>> getAlarmStatistics(String startTime, String endTime);

        /**
         * Takes the same pair of string time bounds as getAlarmStatistics.
         */
        Observable<BaseBean<AlarmDealDataBean>> getAlarmDealData(String startTime, String endTime);

        Observable<BaseBean<OnlineCountBean>> getOnlineCount();
    }
}

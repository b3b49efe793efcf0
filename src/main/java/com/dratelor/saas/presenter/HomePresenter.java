/*
 * Fetches the home screen's summary data: alarm handling figures, alarm statistics, frequent
 * events and their counts, and the online count. Each method sends one model request, narrows it
 * with compatResult() to a typed payload, and subscribes a ProgressSubcriber built with false as
 * its third argument. Success goes to a matching view method. Unlike the handlers in the alarm and
 * password presenters, onError here never calls super.onError, so ProgressSubcriber's default
 * error handling is replaced and the error reaches only the view's error method. The requests
 * share no state beyond the base fields and can be issued in any order.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.HomeContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.IHomeModel, HomeContract.View> {

    @Inject
    public HomePresenter(HomeContract.IHomeModel iHomeMyModel, HomeContract.View rootView) {
        super(iHomeMyModel, rootView);
    }


    /**
     * month and dept are sent as strings exactly as given; this method does not check their
     * format.
     */
    public void getAlarmDealData(String month, String dept) {
        mModel.getAlarmDealData(month, dept)
                .compose(RxHttpReponseCompat.<AlarmDealDataBean>compatResult())
                .subscribe(new ProgressSubcriber<AlarmDealDataBean>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        // With no view present the error is simply dropped, since nothing else in
                        // this override handles it.
                        if (hasView()) {
                            mView.getAlarmDealDataError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull AlarmDealDataBean alarmDealDataBeans) {
                        if (hasView()) {
                            mView.getAlarmDealDataSuccess(alarmDealDataBeans);
                        }
                    }
                });
    }

    /**
     * startDate and endDate are passed through unchanged; this method does no check that the range
     * is valid or ordered.
     */
    public void getAlarmStatistics(String startDate, String endDate) {
        mModel.getAlarmStatistics(startDate, endDate)
                .compose(RxHttpReponseCompat.<AlarmStatistics>compatResult())
                .subscribe(new ProgressSubcriber<AlarmStatistics>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            mView.getAlarmStatisticsError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull AlarmStatistics alarmStatistics) {
                        if (hasView()) {
                            mView.getAlarmStatisticsSuccess(alarmStatistics);
                        }
                    }
                });
    }

    /**
     * Takes no parameters, so every call issues the same request and the view receives whatever
     * EventSourceBean comes back.
     */
    public void getFrequentlyEvent() {
        mModel.getFrequentlyEvent()
                .compose(RxHttpReponseCompat.<EventSourceBean>compatResult())
                .subscribe(new ProgressSubcriber<EventSourceBean>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            mView.getFrequentlyEventError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EventSourceBean eventSourceBean) {
                        if (hasView()) {
                            mView.getFrequentlyEventSuccess(eventSourceBean);
                        }
                    }
                });
    }

    /**
     * deviceCodes is handed to the model as the same array, together with the two date bounds,
     * without any check for null or empty input.
     */
    public void getFrequentlyEventCount(String[] deviceCodes, String startDate, String endDate) {
        mModel.getFrequentlyEventCount(deviceCodes, startDate, endDate)
                .compose(RxHttpReponseCompat.<EventCount>compatResult())
                .subscribe(new ProgressSubcriber<EventCount>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            mView.getFrequentlyEventCountError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EventCount eventCount) {
                        if (hasView()) {
                            mView.getFrequentlyEventCountSuccess(eventCount);
                        }
                    }
                });
    }

    public void getOnlineCount() {
        // The view methods for this call are OnlineCountSuccess and OnlineCountError, named with a
        // capital O unlike the other callbacks here.
        mModel.getOnlineCount().compose(RxHttpReponseCompat.<OnlineCountBean>compatResult())
                .subscribe(new ProgressSubcriber<OnlineCountBean>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        if (hasView()) {
                            mView.OnlineCountError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull OnlineCountBean onlineCountBean) {
                        if (hasView()) {
                            mView.OnlineCountSuccess(onlineCountBean);
                        }
                    }
                });
    }
}

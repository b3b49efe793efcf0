/*
 * Presenter for urge (reminder) alarms. Its five operations each forward their arguments to the
 * model, pass the response through RxHttpReponseCompat.compatResult() and subscribe with a
 * ProgressSubcriber built with a third argument of true. Every operation has a matching pair of
 * view callbacks. The base subscriber's onError always runs before the view's error callback. Each
 * success or error view callback is invoked only while hasView() reports true. The methods share
 * no state beyond the inherited model, view and context, so they can be called in any order.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.UrgContract;

import java.util.List;

import javax.inject.Inject;

public class UrgPresenter extends BasePresenter<UrgContract.IUrgModel, UrgContract.View> {
    @Inject
    public UrgPresenter(UrgContract.IUrgModel mModel, UrgContract.View mView) {
        super(mModel, mView);
    }

    /**
     * The nine arguments reach the model unchanged and in the same order. Paging and sorting are
     * not interpreted here. pageNo is an int, but pageSize, status and sort travel as Strings, so
     * callers pass the page size already as text.
     */
    public void getUrgeList(String name, String[] deviceIds, String[] channelIds, int startTime,
                            int sortType, int pageNo, String pageSize, String status,
                            String sort) {
        mModel.getUrgeList(name, deviceIds, channelIds, startTime, sortType, pageNo, pageSize,
                status, sort).compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<MessageAlarmBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getUrgeListError(e);
                        }
                    }

                    @Override
                    public void onNext(MessageAlarmBean bean) {
                        if (hasView()) {
                            // The whole MessageAlarmBean page is handed over. No records are
                            // filtered or merged here.
                            mView.getUrgeListSuccess(bean);
                        }
                    }
                });
    }


    /**
     * Takes the same device, channel, name and executor-status filters as getUrgeList, but no
     * paging, start time or sort type, and it adds an alarm type. The result is a flat list of
     * RecordsBean rather than a paged bean.
     */
    public void getUrgListGroup(String[] deviceIds,
                           String[] channelIds,
                           int mAlarmType,
                           String name,
                           String storkey,
                           String mExecutorStatus) {
        mModel.getUrgListGroup(deviceIds, channelIds, mAlarmType, name, storkey, mExecutorStatus)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<MessageAlarmBean.RecordsBean>>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getUrgListGroupError(e);
                        }
                    }

                    @Override
                    public void onNext(List<MessageAlarmBean.RecordsBean> bean) {
                        if (hasView()) {
                            // An empty list still arrives here as success. Only a failed request
                            // reaches getUrgListGroupError.
                            mView.getUrgListGroupSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 设置催办
     */
    public void setUrge(String alarmId) {
        // Only the alarm id is sent. The Boolean from the response is passed on as received, so a
        // false result reaches setUrgeSuccess, not setUrgeError.
        mModel.setUrge(alarmId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.setUrgeError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (hasView()) {
                            mView.setUrgeSuccess(isSuccess);
                        }
                    }
                });

    }

    /**
     *  催办日历红点标志
     */
    public void getUrgeDateMask(String month, String[] deviceIds, String[] channelIds,
                                String name, String storkey, String mExecutorStatus) {
        // The month and the filters go to the model. The String response is handed to the view
        // without parsing, so its format is defined between the model and the view.
        mModel.getUrgeDateMask(month,deviceIds, channelIds, name, storkey, mExecutorStatus)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<String>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getUrgDateMaskError(e);

                        }
                    }

                    @Override
                    public void onNext(String bean) {
                        if (hasView()) {
                            mView.getUrgeDateMskSuccess(bean);

                        }
                    }
                });
    }

    /**
     * 催办事件列表
     */
    public void getUrgeEvents(String startDate, String endDate, String deviceId, String channelId) {
        // Unlike the other queries, this one takes a start and end date plus a single device id
        // and channel id, not arrays.
        mModel.getUrgeEvents(startDate,endDate,deviceId,channelId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<AlarmTypeBean>>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getUrgeEventsError(e);
                        }
                    }

                    @Override
                    public void onNext(List<AlarmTypeBean> bean) {
                        if (hasView()) {
                            // The list of AlarmTypeBean is forwarded untouched, including when it
                            // is empty.
                            mView.getUrgeEventsSuccess(bean);
                        }
                    }
                });
    }
}

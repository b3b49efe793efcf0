/*
 * Drives the alarm-message screens: each public method issues one request through mModel, composes
 * the stream with RxHttpReponseCompat.compatResult() typed to the expected result, and subscribes
 * a ProgressSubcriber built from mContext and mView. Shorter overloads fill default arguments and
 * delegate to the full form. Every onNext and onError forwards to mView only while hasView()
 * returns true. Several requests share one success or error callback, so the view cannot tell them
 * apart by callback alone.
 */
package com.dratelor.saas.presenter;

import android.util.Log;

import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import java.util.List;

import javax.inject.Inject;

public class MessageAlarmPresenter extends BasePresenter<MessageAlarmContract.IMessageAlarmModel, MessageAlarmContract.View> {

    @Inject
    public MessageAlarmPresenter(MessageAlarmContract.IMessageAlarmModel messageAlarmModel, MessageAlarmContract.View view) {
        super(messageAlarmModel,view);
    }

    /**
     * Convenience form that delegates with an empty device id and group type 0, keeping the other
     * filters as given.
     */
    public void getAlarmDateMask(final String[] byIds,final String[] alarmTypes,final String startTime,final String endTime) {
        getAlarmDateMask("",byIds,alarmTypes,startTime,endTime,0);
    }

    /**
     * Full date-mask request; the composed stream emits String values, each passed to the view as
     * is.
     */
    public void getAlarmDateMask(final String deviceid,final String[] byIds,final String[] alarmTypes,final String startTime,final String endTime,final int groupType) {

        mModel.getAlarmDateMask(deviceid,byIds,alarmTypes,startTime,endTime,groupType)
                .compose(RxHttpReponseCompat.<String>compatResult()).
                subscribe(new ProgressSubcriber<String>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("getAlarmDateMask","onError ");
                        // Every onError overridden in this class calls super first, so the
                        // subscriber's own handling has run before the view callback fires.
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }
                    @Override
                    public void onNext(String bean) {
                        Log.d("getAlarmDateMask","getAlarmDateMask :"+bean);
                        if (hasView()) {
                            mView.getAlarmDateMskSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Requests the full alarm-type list with no filter; its result goes to
     * getAlarmTypeListSuccess, the same callback used by getH5AlarmTypeList and
     * getNewAlarmTypeList.
     */
    public void getAlarmTypeList() {
        mModel.getAlarmTypeList()
                .compose(RxHttpReponseCompat.<List<AlarmTypeBean>>compatResult()).

                subscribe(new ProgressSubcriber<List<AlarmTypeBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(List<AlarmTypeBean> bean) {
                        if (hasView()) {
                            mView.getAlarmTypeListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Same as getAlarmTypeList but scoped to one device id; failures and results use the same view
     * callbacks, so the view must track which request it made.
     */
    public void getH5AlarmTypeList(final String deviceid) {
        mModel.getH5AlarmTypeList(deviceid)
                .compose(RxHttpReponseCompat.<List<AlarmTypeBean>>compatResult()).

                subscribe(new ProgressSubcriber<List<AlarmTypeBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(List<AlarmTypeBean> bean) {
                        if (hasView()) {
                            mView.getAlarmTypeListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Grouped alarm list filtered by ids, types, group type and a selected date; it emits a list
     * of MessageAlarmBean.RecordsBean rather than a paged MessageAlarmBean.
     */
    public void getAlarmListGroup(final String[] byIds,final String[] alarmTypes,final int groupType,final String selectedDate,final String curTime) {
        mModel.getAlarmListGroup(byIds,alarmTypes,groupType,selectedDate,curTime)
                .compose(RxHttpReponseCompat.<List<MessageAlarmBean.RecordsBean>>compatResult()).
                subscribe(new ProgressSubcriber<List<MessageAlarmBean.RecordsBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getNewAlarmListError(e);
                        }
                    }

                    @Override
                    public void onNext(List<MessageAlarmBean.RecordsBean> bean) {
                        if (hasView()) {
                            mView.getAlarmListGroupSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Takes the same arguments as getAlarmListGroup but emits one MessageHasAlarmBean, delivered
     * to getAlarmListGroupHasAlarmSuccess.
     */
    public void getAlarmListGroupHasAlarm(final String[] byIds,final String[] alarmTypes,final int groupType,final String selectedDate,final String curTime) {
        mModel.getAlarmListGroupHasAlarm(byIds,alarmTypes,groupType,selectedDate,curTime)
                .compose(RxHttpReponseCompat.<MessageHasAlarmBean>compatResult()).
                subscribe(new ProgressSubcriber<MessageHasAlarmBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getNewAlarmListError(e);
                        }
                    }

                    @Override
                    public void onNext(MessageHasAlarmBean bean) {
                        if (hasView()) {
                            mView.getAlarmListGroupHasAlarmSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Alarm types for a cid at a given date, time and push level; results land in
     * getAlarmTypeListSuccess like the other type-list requests.
     */
    public void getNewAlarmTypeList(final String cid,final String dateStr,final String timeStr,final int pushLevel) {

        // pushLevel and the date and time strings are passed straight through; the presenter
        // applies no range or format check.
        mModel.getNewAlarmTypeList(cid,dateStr,timeStr,pushLevel)
                .compose(RxHttpReponseCompat.<List<AlarmTypeBean>>compatResult()).

                subscribe(new ProgressSubcriber<List<AlarmTypeBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(List<AlarmTypeBean> bean) {
                        if (hasView()) {
                            mView.getAlarmTypeListSuccess(bean);
                        }
                    }
                });
    }


    /**
     * Defaults type to 0 and delegates to the three-argument form.
     */
    public void getCategoryByDate(final String startTime,final String endTime) {

        getCategoryByDate(0,startTime,endTime);
    }

    /**
     * Its exception goes to getCategoryByDateError, a callback no other request in this presenter
     * uses.
     */
    public void getCategoryByDate(final int type,final String startTime,final String endTime) {
        mModel.getCategoryByDate(type,startTime,endTime)
                .compose(RxHttpReponseCompat.<List<CategoryByDateBean>>compatResult()).

                subscribe(new ProgressSubcriber<List<CategoryByDateBean>>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getCategoryByDateError(e);
                        }
                    }

                    @Override
                    public void onNext(List<CategoryByDateBean> bean) {
                        if (hasView()) {
                            mView.getCategoryByDateSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Delegates with position -1; the position is passed through to mModel and is never read in
     * this presenter.
     */
    public void getH5AlarmList(final String deviceid,final String[] byIds,final int alarmPushLevel,final int pageNum,final int pageSize,final String startTime,final String endTime) {
        getH5AlarmList(deviceid,byIds,alarmPushLevel,pageNum,pageSize,startTime,endTime,-1);
    }

    /**
     * Paged per-device alarm list; the result goes to getNewAlarmListSuccess, shared with
     * getNewAlarmList, while failures only raise alarmError().
     */
    public void getH5AlarmList(final String deviceid,final String[] byIds,final int alarmPushLevel,final int pageNum,final int pageSize,final String startTime,final String endTime,final int position) {
        mModel.getH5AlarmList(deviceid,byIds,alarmPushLevel,pageNum,pageSize,startTime,endTime,position)
                .compose(RxHttpReponseCompat.<MessageAlarmBean>compatResult()).
                subscribe(new ProgressSubcriber<MessageAlarmBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        // The paged request loses the exception here: alarmError() takes no
                        // arguments, so the cause is seen only by ProgressSubcriber's handling.
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(MessageAlarmBean bean) {
                        if (hasView()) {
                            mView.getNewAlarmListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Paged list keyed by a single byId; unlike the two other paged lists it reports success
     * through getAlarmListSuccess.
     */
    public void getAlarmList(final int page,final String byId) {

        // page is forwarded unchanged; the presenter does not track which page was last loaded, so
        // the caller must supply the next number.
        mModel.getAlarmList(page,byId)
                .compose(RxHttpReponseCompat.<MessageAlarmBean>compatResult()).
                subscribe(new ProgressSubcriber<MessageAlarmBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(MessageAlarmBean bean) {
                        if (hasView()) {
                            mView.getAlarmListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Delegates with position 0, whereas the short getH5AlarmList form uses -1, so the two short
     * forms send different positions.
     */
    public void getNewAlarmList(final String[] byIds,final String[] alarmTypes,final int alarmPushLevel,final int pageNum,final int pageSize,final String startTime,final String endTime) {
        getNewAlarmList(byIds,alarmTypes,alarmPushLevel,pageNum,pageSize,startTime,endTime,0);
    }

    /**
     * Multi-id paged alarm list with type and push-level filters and a time window; page number
     * and size are passed to mModel as given.
     */
    public void getNewAlarmList(final String[] byIds,final String[] alarmTypes,final int alarmPushLevel,final int pageNum,final int pageSize,final String startTime,final String endTime,final int position) {

        mModel.getNewAlarmList(byIds,alarmTypes,alarmPushLevel,pageNum,pageSize,startTime,endTime,position)
                .compose(RxHttpReponseCompat.<MessageAlarmBean>compatResult()).
                subscribe(new ProgressSubcriber<MessageAlarmBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.alarmError();
                        }
                    }

                    @Override
                    public void onNext(MessageAlarmBean bean) {
                        if (hasView()) {
                            mView.getNewAlarmListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Passes null alarmIds, so the model receives no id array for this form.
     */
    public void setUrge(final String byId) {
        setUrge(byId,null);
    }

    /**
     * Sends an urge for byId and optional alarmIds; the Boolean result is forwarded as is, and on
     * failure the exception reaches setUrgeError.
     */
    public void setUrge(final String byId,final String[] alarmIds) {
        mModel.setUrge(byId,alarmIds)
                .compose(RxHttpReponseCompat.<Boolean>compatResult()).
                subscribe(new ProgressSubcriber<Boolean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.setUrgeError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean bean) {
                        if (hasView()) {
                            mView.setUrgeSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Asks whether undealt urge messages exist; it takes no arguments and reports through the
     * hasUndealUrgeMessage callbacks, passing the exception on failure.
     */
    public void hasUndealUrgeMessage() {
        mModel.hasUndealUrgeMessage()
                .compose(RxHttpReponseCompat.<UndealUrgeMessageBean>compatResult()).
                subscribe(new ProgressSubcriber<UndealUrgeMessageBean>(mContext, mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.hasUndealUrgeMessageError(e);
                        }
                    }

                    @Override
                    public void onNext(UndealUrgeMessageBean bean) {
                        if (hasView()) {
                            mView.hasUndealUrgeMessageSuccess(bean);
                        }
                    }
                });
    }
}

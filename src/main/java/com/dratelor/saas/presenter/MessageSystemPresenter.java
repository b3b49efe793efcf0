/*
 * Presents the system message screens. Each public method asks the injected model for an RxJava
 * stream and passes it through RxHttpReponseCompat.compatResult(). It then subscribes a
 * ProgressSubcriber built from mContext and mView, whose callbacks forward the outcome to the
 * view. Callers get nothing back; results arrive later through the MessageSystemContract.View
 * success and error methods. Every callback checks hasView() before touching mView, so a result
 * that arrives when that check fails is dropped. The shorter getSystemList overloads funnel into
 * the four-argument one.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MessageSystemContract;

import javax.inject.Inject;

/**
 * mModel, mView and mContext are not declared here, so they come from BasePresenter, and every
 * request method depends on them.
 */
public class MessageSystemPresenter extends BasePresenter<MessageSystemContract.IMessageSystemModel, MessageSystemContract.View> {

    @Inject
    public MessageSystemPresenter(MessageSystemContract.IMessageSystemModel model, MessageSystemContract.View view) {
        super(model, view);
    }


    /**
     * Requests the list with no filter: both moduleCode and appCode reach the model as null.
     */
    public void getSystemList(int pageNum, int pageSize) {
        getSystemList(pageNum, pageSize, null, null);
    }

    /**
     * The type argument is forwarded in the moduleCode position with appCode left null, so
     * getSystemList(1, 20, "X") reaches the model as (1, 20, "X", null).
     */
    public void getSystemList(int pageNum, int pageSize, String type) {
        getSystemList(pageNum, pageSize, type, null);
    }

    public void getSystemList(int pageNum, int pageSize, String moduleCode, String appCode) {
        mModel.getSystemList(pageNum, pageSize, moduleCode, appCode)
                .compose(RxHttpReponseCompat.<MessageSystemBean>compatResult())
                .subscribe(new ProgressSubcriber<MessageSystemBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ProgressSubcriber's own error handling
                        // happens before the view is told; getSystemListError receives no
                        // Throwable, unlike the other error callbacks in this class.
                        super.onError(e);
                        if (hasView()) {
                            mView.getSystemListError();
                        }
                    }

                    @Override
                    public void onNext(MessageSystemBean messageSystemBean) {
                        if (hasView()) {
                            mView.getSystemListSuccess(messageSystemBean);
                        }
                    }
                });
    }

    /**
     * Fetches one alarm record by relId. On success the unwrapped MessageAlarmBean.RecordsBean
     * goes to getAlarmDetailSuccess, and on failure the Throwable goes to getAlarmDetailError.
     */
    public void getAlarmDetail(String relId) {
        mModel.getAlarmDetail(relId)
                .compose(RxHttpReponseCompat.<MessageAlarmBean.RecordsBean>compatResult())
                .subscribe(new ProgressSubcriber<MessageAlarmBean.RecordsBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getAlarmDetailError(e);
                        }
                    }

                    @Override
                    public void onNext(MessageAlarmBean.RecordsBean record) {
                        if (hasView()) {
                            mView.getAlarmDetailSuccess(record);
                        }
                    }
                });
    }

    /**
     * Sends all the given ids in a single model call. The Boolean result is passed to the view
     * unchanged, so the view must handle a false value itself.
     */
    public void deleteSystemMessage(String[] noticeRelIds) {
        mModel.deleteSystemMessage(noticeRelIds)
                .compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.deleteSystemMessageError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (hasView()) {
                            mView.deleteSystemMessageSuccess(aBoolean);
                        }
                    }
                });
    }

    /**
     * compatResult is used without a type witness, so the subscriber sees Object and ignores the
     * value. A failure reaches only ProgressSubcriber's handler, and the view gets no callback
     * then.
     */
    public void readSystem() {
        mModel.readSystem()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (hasView()) {
                            mView.readSystemSuccess();
                        }
                    }
                });
    }

    /**
     * Same pattern as readSystem, with moduleId passed to the model; the view only ever receives
     * readAppSuccess.
     */
    public void readApp(String moduleId) {
        mModel.readApp(moduleId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (hasView()) {
                            mView.readAppSuccess();
                        }
                    }
                });
    }

    /**
     * msgId goes to the model's readSystemMessage; the view gets readSystemMessageSuccess on
     * success and nothing on failure.
     */
    public void readMessage(String msgId) {
        mModel.readSystemMessage(msgId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<Object>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (hasView()) {
                            mView.readSystemMessageSuccess();
                        }
                    }
                });
    }

    /**
     * 获取设备打扰模式
     */
    public void getSystemMask(String appCode, String deviceId) {
        // The String result is handed to getSystemMaskSuccess as is; this presenter does not parse
        // or check it.
        mModel.getSystemMask(appCode,deviceId)
                .compose(RxHttpReponseCompat.<String>compatResult())
                .subscribe(new ProgressSubcriber<String>(mContext,mView,true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getSystemMaskError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (hasView()) {
                            mView.getSystemMaskSuccess(s);
                        }
                    }
                });
    }
}

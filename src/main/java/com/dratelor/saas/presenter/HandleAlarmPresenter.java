/*
 * Drives the alarm-handling screen. Each public method sends one request through the injected
 * model, narrows the reply with RxHttpReponseCompat.compatResult() to a typed payload, and
 * subscribes a ProgressSubcriber that reports back to the view. On success, onNext hands the
 * payload to a matching success method. On failure, onError first runs ProgressSubcriber's own
 * handling and then a matching error method. Both callbacks check hasView() when the reply
 * arrives, which is after the calling method has already returned. The only state used is mModel,
 * mView and mContext from BasePresenter, so the calls are independent and need no set order.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class HandleAlarmPresenter extends BasePresenter<HandleAlarmContract.IModel, HandleAlarmContract.View> {

    /**
     * Takes the model and the view through injection; HandleAlarmPresenter_Factory builds it with
     * these two arguments in this order.
     */
    @Inject
    public HandleAlarmPresenter(HandleAlarmContract.IModel iModel, HandleAlarmContract.View rootView) {
        super(iModel, rootView);
    }

    /**
     * Sends the deleteVoice request for alarmId and forwards the server's ResultBean unchanged to
     * deleteVoiceSuccess.
     */
    public void deleteVoice(String alarmId) {
        mModel.deleteVoice(alarmId)
                .compose(RxHttpReponseCompat.<ResultBean>compatResult())
                .subscribe(new ProgressSubcriber<ResultBean>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view callback, so ProgressSubcriber's
                        // default error handling happens even when hasView() is false.
                        super.onError(e);
                        if (hasView()) {
                            mView.deleteVoiceError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResultBean resultBean) {
                        if (hasView()) {
                            mView.deleteVoiceSuccess(resultBean);
                        }
                    }
                });
    }

    /**
     * The payload is a single MessageAlarmBean.RecordsBean rather than the outer MessageAlarmBean,
     * and it goes to getAlarmDetailSuccess.
     */
    public void getAlarmDetail(String alarmId) {
        mModel.getAlarmDetail(alarmId)
                .compose(RxHttpReponseCompat.<MessageAlarmBean.RecordsBean>compatResult())
                .subscribe(new ProgressSubcriber<MessageAlarmBean.RecordsBean>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getAlarmDetailError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull MessageAlarmBean.RecordsBean recordsBean) {
                        if (hasView()) {
                            mView.getAlarmDetailSuccess(recordsBean);
                        }
                    }
                });
    }

    /**
     * The payload is a whole List<AlarmOperateBean>, handed to the view in one onNext call rather
     * than item by item.
     */
    public void getOperateList(String alarmId) {
        mModel.getOperateList(alarmId)
                .compose(RxHttpReponseCompat.<List<AlarmOperateBean>>compatResult())
                .subscribe(new ProgressSubcriber<List<AlarmOperateBean>>(mContext, mView, false) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.getOperateListError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull List<AlarmOperateBean> alarmOperateBeans) {
                        if (hasView()) {
                            mView.getOperateListSuccess(alarmOperateBeans);
                        }
                    }
                });
    }

    /**
     * 处理告警
     */
    public void handleAlarm(String alarmId, String messageIds) {
        // messageIds is one String passed through as given; if several ids are meant, the caller
        // must already have combined them, because this method neither splits nor joins it.
        mModel.handleAlarm(alarmId, messageIds)
                .compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.OnHandleAlarmError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (hasView()) {
                            mView.OnHandleAlarmSuccess(aBoolean);
                        }
                    }
                });
    }

    /**
     * 处理消息
     */
    public void handleMessageUpgrade(String messageId, String alarmId, int messageType, String messageIds, int operateState) {
        // All five arguments go to the model as given. messageType is also captured by the
        // subscriber so that the view can tell which type the ResultBean answers.
        mModel.handleMessageUpgrade(messageId, alarmId, messageType, messageIds, operateState)
                .compose(RxHttpReponseCompat.<ResultBean>compatResult())
                .subscribe(new ProgressSubcriber<ResultBean>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.handleMessageUpgradeError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResultBean resultBean) {
                        if (hasView()) {
                            // messageType comes from the enclosing call, not from the response, so
                            // each reply is paired with the type its own request used.
                            mView.handleMessageUpgradeSuccess(resultBean, messageType);
                        }
                    }
                });
    }

    /**
     * 记录事件
     */
    public void recordTalk(String messageId) {
        // Posts recordTalk for messageId and forwards the Boolean payload unchanged to
        // recordTalkSuccess.
        mModel.recordTalk(messageId)
                .compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.recordTalkError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (hasView()) {
                            mView.recordTalkSuccess(aBoolean);
                        }
                    }
                });
    }

    /**
     * 催办告警
     */
    public void setUrge(String alarmId) {
        // Delegates with phones set to null. The two-argument overload does the work, and the
        // result is reported through the same setUrge callbacks.
        setUrge(alarmId, null);
    }

    public void uploadFile(File file) {
        // Uploads file, and the resulting UploadRecordBean reaches the view through
        // uploadFileSuccess.
        mModel.uploadFile(file).compose(RxHttpReponseCompat.<UploadRecordBean>compatResult())
                .subscribe(new ProgressSubcriber<UploadRecordBean>(mContext, mView, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.uploadFileError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull UploadRecordBean uploadRecordBean) {
                        if (hasView()) {
                            mView.uploadFileSuccess(uploadRecordBean);
                        }
                    }
                });
    }

    /**
     * 设置联系人及催办告警
     */
    public void setUrge(String alarmId, String[] phones) {
        // Unlike every other request in this presenter, this subscriber is built with true as its
        // third argument instead of false. Both setUrge overloads share it, and phones is null
        // when the call comes from the one-argument form.
        mModel.setUrge(alarmId, phones).compose(RxHttpReponseCompat.<Boolean>compatResult())
                .subscribe(new ProgressSubcriber<Boolean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.setUrgeError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (hasView()) {
                            mView.setUrgeSuccess(aBoolean);
                        }
                    }
                });
    }
}

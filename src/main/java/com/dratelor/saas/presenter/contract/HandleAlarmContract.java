/*
 * Declares the alarm-handling contract. The model exposes eight requests, each returning an
 * Observable of a BaseBean, and the View has one success and one error callback for each request.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface HandleAlarmContract {

    interface View extends BaseView {

        void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean bean);

        void getAlarmDetailError(Throwable e);

        void OnHandleAlarmSuccess(Boolean bean);

        void OnHandleAlarmError(Throwable e);

        void getOperateListSuccess(List<AlarmOperateBean> bean);

        void getOperateListError(Throwable e);

        void recordTalkSuccess(Boolean bean);

        void recordTalkError(Throwable e);

        void setUrgeSuccess(Boolean bean);

        void setUrgeError(Throwable e);

        void deleteVoiceSuccess(ResultBean bean);

        void deleteVoiceError(Throwable e);

        void uploadFileSuccess(UploadRecordBean bean);

        void uploadFileError(Throwable e);

        /**
         * Besides the result, this takes a position that handleMessageUpgrade never receives. The
         * caller must therefore keep the list position itself and pass it through to this
         * callback.
         */
        void handleMessageUpgradeSuccess(ResultBean bean, int position);

        void handleMessageUpgradeError(Throwable e);
    }

    interface IModel {

        Observable<BaseBean<MessageAlarmBean.RecordsBean>> getAlarmDetail(String id);

        /**
         * Only a Boolean comes back, and OnHandleAlarmSuccess receives that Boolean as its
         * argument.
         */
        Observable<BaseBean<Boolean>> handleAlarm(String content, String handleres);

        Observable<BaseBean<List<AlarmOperateBean>>> getOperateList(String id);

        Observable<BaseBean<Boolean>> recordTalk(String id);

        /**
         * uids is an array, so one urge call can target several uids for the device.
         */
        Observable<BaseBean<Boolean>> setUrge(String devId, String[] uids);

        Observable<BaseBean<UploadRecordBean>> uploadFile(File file);

        Observable<BaseBean<ResultBean>> deleteVoice(String recordNo);

        Observable<BaseBean<ResultBean>> handleMessageUpgrade(String messageId, String deviceId, int operatorId, String operateUserId, int status);
    }
}

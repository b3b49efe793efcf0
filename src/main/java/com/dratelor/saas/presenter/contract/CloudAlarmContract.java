/*
 * Declares the two sides of the cloud alarm feature: a View with a success and a failure callback
 * for each request, and a model whose requests each return an RxJava Observable of a
 * BaseBean-wrapped result.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayRecordDateBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface CloudAlarmContract {
    interface View extends BaseView {
        void getCloudCalendarMarkSuccess(String bean);

        void getCloudCalendarMarkFailed(Throwable e);

        void getCloudAlarmListSuccess(MessageAlarmBean bean);

        void getCloudAlarmListFailed(Throwable e);
    }

    interface ICloudAlarmModel {
        Observable<BaseBean<PlayRecordDateBean>> getCloudCalendarMark(String deviceId, int year, int month, int channel);

        /**
         * deviceIds is an array, so one paged request can cover several devices, and pageNo and
         * pagesize choose the page.
         */
        Observable<BaseBean<MessageAlarmBean>> getCloudAlarmList(String deviceIds[], int pageNo, int pagesize, String startTime, String endTime);
    }
}

/*
 * Declares a paged check record query filtered by device, a report time range, a list of checker
 * ids and an unread quantity string. The view has one callback for the CheckRecordsBean.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckRecordsContract {

    interface IView extends BaseView {

        /**
         * This shares its name with the model method, but it is the view's result callback.
         */
        void getCheckRecordList(CheckRecordsBean checkRecordsBean);
    }

    interface IModel {
        Observable<BaseBean<CheckRecordsBean>> getCheckRecordList(String deviceId, int pageNumber, int pageSize,
                                                                  String reportTimeBegin, String reportTimeEnd, List<String> checkPersonId, String unreadQuantity);
    }
}

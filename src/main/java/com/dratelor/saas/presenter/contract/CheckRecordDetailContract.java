/*
 * Declares two lookups that each take a record id string: one for the base info and one for the
 * categories with their items. Each lookup has its own view success callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckRecordDetailContract {

    interface View extends BaseView {
        void getRecordBaseDetailSuccess(CheckRecordBaseInfo checkRecordBaseInfo);

        void getCategoryItemsSuccess(List<CheckReportCategoryAndItem> categoryAndItem);
    }

    interface IModel {
        Observable<BaseBean<CheckRecordBaseInfo>> getRecordBaseDetail(String id);

        /**
         * The result is a list, and it is delivered whole to getCategoryItemsSuccess.
         */
        Observable<BaseBean<List<CheckReportCategoryAndItem>>> getCategoryAndItemById(String id);
    }
}

/*
 * Declares a paged category detail query keyed by store id, check id and check type. The view has
 * a single callback for the CheckReportCategoryDetail it returns.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckReportCategoryDetail;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface CheckRecordCategoryDetailContract {

    interface View extends BaseView {

        void getCategoryDetailSuccess(CheckReportCategoryDetail checkReportCategoryDetail);
    }

    interface IModel {
        Observable<BaseBean<CheckReportCategoryDetail>> getCategoryDetail(int pageNumber, int pageSize, String storeId, String checkId, String checkType);
    }
}

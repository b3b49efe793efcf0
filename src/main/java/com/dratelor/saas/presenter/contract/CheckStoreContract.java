/*
 * Declares one model call that returns the list of CheckStoreBean entries and the view callback
 * that receives that list. There is no error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckStoreContract {
    interface IView extends BaseView {

        void getCheckStoreSuccess(List<CheckStoreBean> checkStoreBeanList);
    }

    interface IModel {
        Observable<BaseBean<List<CheckStoreBean>>> getCheckStore();
    }
}

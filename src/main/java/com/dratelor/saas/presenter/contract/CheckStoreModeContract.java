/*
 * Declares the fetch of the CheckStoreModeBean list and the view callback that receives it. The
 * same model method also appears in CheckStoreDetailContract.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckStoreModeContract {
    interface IView extends BaseView {

        void getModesSuccess(List<CheckStoreModeBean> list);
    }

    interface IModel {
        Observable<BaseBean<List<CheckStoreModeBean>>> getModes();
    }
}

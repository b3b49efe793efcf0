/*
 * Declares a lookup by store id and start time that returns a list typed as CheckStoreModeBean,
 * which is delivered to getCheckStorePeopleSuccess. There is no error callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckStorePeopleContract {
    interface IView extends BaseView {

        void getCheckStorePeopleSuccess(List<CheckStoreModeBean> list);
    }

    interface IModel {
        Observable<BaseBean<List<CheckStoreModeBean>>> getCheckStorePeople(String storeId, String startTime);
    }
}

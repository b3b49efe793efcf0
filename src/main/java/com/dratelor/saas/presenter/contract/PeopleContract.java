/*
 * Declares one parameterless people-list query whose BaseBean-wrapped PeopleChooseBean is handed
 * unwrapped to getPeopleListSuccess; no failure callback is declared here.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface PeopleContract {

    interface View extends BaseView {
        void getPeopleListSuccess(PeopleChooseBean bean);
    }

    interface IPeopleModel {
        Observable<BaseBean<PeopleChooseBean>> getPeopleList();
    }
}

/*
 * Pairs a View that receives an AppListBean with a model call that takes no arguments and returns
 * the list as an Observable. The View declares no failure callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AppListBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface FrequentlyAppsContract {

    interface View extends BaseView {

        void getFrequentlyAppsSuccess(AppListBean bean);

    }

    interface IFrequentlyAppsModel {

        Observable<BaseBean<AppListBean>> getFrequentlyApps();
    }
}

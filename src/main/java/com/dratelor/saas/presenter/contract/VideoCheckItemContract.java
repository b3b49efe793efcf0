/*
 * Declares fetching a CheckStoreDetailBean by id through a model Observable, with a single view
 * success callback and no failure callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface VideoCheckItemContract {

    interface IView extends BaseView {

        void getModeDetailSuccess(CheckStoreDetailBean result);
    }

    interface IModel {

        Observable<BaseBean<CheckStoreDetailBean>> getModeDetail(String useId);

    }
}

/*
 * Pairs a View that has argument-free logout success and error callbacks with a model whose logout
 * call returns an Observable of a BaseBean of Object.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface LogoutContract {

    interface View extends BaseView {

        void ACLogoutSuccess();

        void ACLogoutError();
    }

    interface ILogoutModel {

        Observable<BaseBean<Object>> ACLogout();

    }

}

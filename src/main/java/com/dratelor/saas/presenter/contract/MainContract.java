/*
 * Declares the user-info contract: the model's getUserInfo emits a BaseBean wrapping a
 * UserInfoBean, and the view receives either the unwrapped bean or the Throwable of a failed call.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends BaseView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void getUserInfoError(Throwable e);
    }

    interface IMainModel {
        Observable<BaseBean<UserInfoBean>> getUserInfo();
    }
}

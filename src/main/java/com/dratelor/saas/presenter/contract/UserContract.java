/*
 * Declares fetching the normal users of one tenant by id, with the model returning an RxJava
 * Observable of a BaseBean list and the view taking the list or a Throwable.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface View extends BaseView {
        void getNormalUsersSuccess(List<NormalUserBean> result);

        void getNormalUsersError(Throwable throwable);
    }

    interface IUserModel {
        Observable<BaseBean<List<NormalUserBean>>> getNormalUsers(String tenantId);
    }
}

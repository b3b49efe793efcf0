/*
 * Declares a check of one user's tenant relation by user id. The model's Observable emits a
 * BaseBean Boolean, which checkUserTenantRelSuccess receives as isRegister.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface UserTenantContract {

    interface View extends BaseView {

        void checkUserTenantRelSuccess(Boolean isRegister);

        void checkUserTenantRelError(Throwable throwable);
    }

    interface IUserTenantModel {
        /**
         * 检测登录成功，但未绑定机构的问题.
         */
        Observable<BaseBean<Boolean>> checkUserTenantRel(String userId);
    }
}

/*
 * Links the view to a model that fetches an AppInfoBean by category type and opens a tenant
 * application by service id.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface AppInfoContract {
    interface View extends BaseView {

        void getAppInfoSuccess(AppInfoBean appBean);

        void openTenantApplicationSuccess();
    }

    interface IModel {
        Observable<BaseBean<AppInfoBean>> getAppInfo(String categoryType);

        /**
         * The Object payload is not handed on, because openTenantApplicationSuccess takes no
         * argument.
         */
        Observable<BaseBean<Object>> openTenantApplication(String serviceId);
    }
}

/*
 * Declares five tenant operations: looking a tenant up by code, joining, updating, uploading a
 * logo and fetching public info. Each model method returns an RxJava Observable of a BaseBean
 * reply, and the view offers success and failure callbacks for the results.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface TenantContract {

    interface IView extends BaseView {

        void getTenantByCodeSuccess(TenantsInfoBean tenantInfo);

        void joinTenantSuccess();

        void updateTenantSuccess();

        /**
         * Unlike the other failure callbacks here, joinTenantFailed takes no Throwable, so no
         * error detail reaches the view through it.
         */
        void joinTenantFailed();

        void updateTenantFailed(Throwable throwable);

        void uploadTenantLogoSuccess(UserHeadImageBean result);

        void uploadTenantLogoFailed(Throwable throwable);

        void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean publicTenantInfoBean);

        void getPublicTenantInfoBeanError(Throwable throwable);

    }

    interface IModel {

        /**
         * 根据邀请码查询机构信息
         */
        Observable<BaseBean<TenantsInfoBean>> getTenantByCode(String code);

        /**
         * 加入机构
         */
        Observable<BaseBean<Object>> joinTenant(String code, String userId);

        /**
         * Takes the logo as a String, while uploadTenantLogo takes a File.
         */
        Observable<BaseBean<Object>> updateTenant(String logo, String name, String tenantId);

        Observable<BaseBean<UserHeadImageBean>> uploadTenantLogo(File logo);

        Observable<BaseBean<PublicTenantInfoBean>> getPublicTenantInfoBean(String code);
    }
}

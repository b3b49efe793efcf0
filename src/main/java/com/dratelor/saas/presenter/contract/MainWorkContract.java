/*
 * Declares two independent, parameterless queries, one for applications and one for H5 versions.
 * Each returns a BaseBean-wrapped payload whose unwrapped type is exactly what the matching view
 * success callback takes; this View declares no error callbacks of its own.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MainWorkContract {

    interface View extends BaseView {
        void queryAppApplicationsSuccess(AppApplicationsBean result);

        void queryH5VersionsSuccess(List<H5VersionBean> result);
    }

    interface IMainWorkModel {
        Observable<BaseBean<AppApplicationsBean>> queryAppApplications();

        Observable<BaseBean<List<H5VersionBean>>> queryH5Versions();
    }
}

/*
 * Fetches the public configuration with no parameters. Success delivers the unwrapped
 * PublicConfigBean, while getPublicConfigFailed carries no Throwable, so the view cannot inspect
 * the cause.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface PublicContract {

    interface View extends BaseView {
        void getPublicConfigSuccess(PublicConfigBean publicConfigBean);

        void getPublicConfigFailed();

    }

    interface IModel {
        Observable<BaseBean<PublicConfigBean>> getPublicConfig();
    }
}

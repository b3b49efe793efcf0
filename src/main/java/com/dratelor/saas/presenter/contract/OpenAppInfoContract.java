/*
 * The model's single parameterless call emits a BaseBean wrapping a List of String codes; the view
 * receives that list unwrapped, or the Throwable on failure.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 已开通的功能权限
 */
public interface OpenAppInfoContract {

    interface View extends BaseView {
        void getOpenedAppCodesSuccess(List<String> result);
        void getOpenedAppCodesError(Throwable t);
    }

    /**
     * 获取已开通的功能权限
     */
    interface Model {
        Observable<BaseBean<List<String>>> getOpenedAppCodes();
    }
}

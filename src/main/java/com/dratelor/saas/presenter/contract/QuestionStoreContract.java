/*
 * Fetches the question area tree as a List of DeviceTreeStoreBean through one parameterless call.
 * The view receives the unwrapped list and declares no failure callback.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionStoreContract {

    interface View extends BaseView {
        void getQuestionAreaTreeSuccess(List<DeviceTreeStoreBean> result);
    }

    interface IModel {
        Observable<BaseBean<List<DeviceTreeStoreBean>>> getQuestionAreaTree();
    }
}

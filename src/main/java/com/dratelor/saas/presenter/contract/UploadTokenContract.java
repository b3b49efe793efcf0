/*
 * Declares an upload of a device name and id whose model Observable emits an empty BaseBean, with
 * view callbacks for success and for a Throwable on failure.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

public interface UploadTokenContract {
    interface View extends BaseView {
        void uploadTokenSuccess();


        void uploadTokenError(Throwable throwable);
    }


    interface Model {
        Observable<BaseBean<EmptyBean>> uploadToken(String deviceName, String deviceId);

    }
}

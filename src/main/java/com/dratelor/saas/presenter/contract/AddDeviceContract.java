package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceConnectNetBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 添加（绑定）设备：设备号 + 验证码。
 */
public interface AddDeviceContract {

    interface View extends BaseView {

        void addDeviceSuccess();

        /**
         * @param code the server's error code (ApiException.getCode())
         */
        void addDeviceError(String code);

        void getDeviceWifiInfoSuccess(DeviceConnectNetBean bean);

        void getDeviceWifiInfoError(Throwable e);

        void updateSceneSuccess();

        void updateSceneError(Throwable e);
    }

    interface IAddDeviceModel {

        /**
         * @param deviceSn     device ID (serial)
         * @param validateCode the device's verification code
         * @param deviceCt     device type read from the QR code, "-1" when unknown
         */
        Observable<BaseBean<EmptyBean>> addDevice(String deviceSn, String validateCode, String deviceCt);
    }
}

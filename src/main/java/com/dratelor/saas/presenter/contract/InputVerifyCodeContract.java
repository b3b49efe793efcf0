package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 验证码页：发送、校验验证码，以及凭验证码完成的操作（更换手机号、绑定手机号、绑定 openid、转移设备、注销账号）。
 */
public interface InputVerifyCodeContract {

    interface View extends BaseView {

        void ACSendVerifyCodeSuccess(VerifyCodeBean verifyCodeBean);

        void ACSendVerifyCodeError(Throwable e);

        void ACVerificationCodeSuccess(ACAuthCodeBean acAuthCodeBean);

        void ACVerificationCodeError(Throwable e);

        void ACModifyPhoneSuccess();

        void ACModifyPhoneError(Throwable e);

        void ACUnLoginUserBindOpenidSuccess();

        void ACUnLoginUserBindOpenidError(Throwable e);

        void ACBindMobileMailSuccess();

        void ACBindMobileMailError(Throwable e);

        void transferDeviceSuccess();

        void transferDeviceError(Throwable e);

        /**
         * There is no error callback: a failed cancellation is shown by the subscriber.
         */
        void cancelSuccess();
    }

    interface IInputVerifyCodeModel {

        Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(ACSendVerifyCodeBean bean);

        /**
         * @param sendBy   PHONE / EMAIL
         * @param receiver the phone number the code was sent to
         * @param type     the purpose the code was requested for (RESET, CHANGE ...)
         * @param code     the code the user typed
         */
        Observable<BaseBean<ACAuthCodeBean>> verifycationCode(String sendBy, String receiver, String type, String code);

        /**
         * @param authValue   the value returned when the old phone was verified
         * @param verifyValue the value returned when the new phone was verified
         */
        Observable<BaseBean<EmptyBean>> modifyPhone(String sendBy, String receiver, String authValue, String verifyValue);

        Observable<BaseBean<EmptyBean>> unLoginUserBindOpenid(ACOutBindOpenIdBean bean);

        Observable<BaseBean<EmptyBean>> accountBindMobile(String phone, String code);

        Observable<BaseBean<EmptyBean>> transferDevice(String deviceSn, String receiver, String code, boolean isTrans);

        Observable<BaseBean<EmptyBean>> cancel(String code);
    }
}

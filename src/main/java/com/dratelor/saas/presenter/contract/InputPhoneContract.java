/*
 * Declares the phone-input screen's model requests and view callbacks. They cover checking whether
 * an account exists, sending a code and binding a phone. Error callbacks exist only for sending
 * and binding.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.ACIsUserExistBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 输入手机号：账号是否存在、发送验证码、绑定手机号。
 */
public interface InputPhoneContract {

    interface View extends BaseView {

        /**
         * Has no error pair, so a failed existence check does not reach the view.
         */
        void ACIsUserExistSuccess(ACIsUserExistBean entity);

        void sendVerifyCodeSuccess(VerifyCodeBean entity);

        void sendVerifyCodeError(Throwable e);

        void ACBindMobileMailSuccess();

        void ACBindMobileMailError(Throwable e);
    }

    interface IInputPhoneModel {

        /**
         * Looks the account up by userId.
         */
        Observable<BaseBean<ACIsUserExistBean>> ACIsUserExist(String userId);

        Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(ACSendVerifyCodeBean requestBean);

        /**
         * Takes no verification code, unlike accountBindMobile in the verification-code contract.
         */
        Observable<BaseBean<EmptyBean>> ACBindMobileMail(String userId, String telPhone);
    }
}

/*
 * Declares the password screens' requests: forgetting, modifying and setting a password, and
 * registering. Each has a success and an error callback on the view. None of the replies carries
 * data.
 */
package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 设置 / 找回 / 修改密码与注册。
 */
public interface InputPwdContract {

    interface View extends BaseView {

        /**
         * Every operation has its own success and error callback pair.
         */
        void ACForgetPwdSuccess();

        void ACForgetPwdError(Throwable e);

        void ACModifyPwdSuccess();

        void ACModifyPwdError(Throwable e);

        void ACSetPwdSuccess();

        void ACSetPwdError(Throwable e);

        void ACRegisterSuccess();

        void ACRegisterError(Throwable e);
    }

    interface IInputPwdModel {

        /**
         * Takes the same arguments as ACModifyPwd; only the request differs.
         */
        Observable<BaseBean<EmptyBean>> ACForgetPwd(String userID, String verifyCode, String newPassword);

        Observable<BaseBean<EmptyBean>> ACModifyPwd(String userID, String verifyCode, String newPassword);

        /**
         * All seven values are Strings, so the order of the arguments is the only guard against
         * mixing them up.
         */
        Observable<BaseBean<EmptyBean>> ACRegister(String account, String password, String email, String userName,
                                                   String headImagePath, String phoneModel, String terminalID);

        /**
         * Takes only the new password, with no user or verification code.
         */
        Observable<BaseBean<EmptyBean>> ACSetPwd(String newPassword);
    }
}

/*
 * Sends the password and registration requests: setting a password, resetting it with a
 * verification code, changing it from the old one, and registering an account. Every method routes
 * its arguments to one model call, narrows the reply with compatResult() to an EmptyBean, and
 * subscribes a ProgressSubcriber built with the two-argument constructor. Because the payload
 * carries nothing, onNext only signals success through a no-argument view method. onError runs
 * ProgressSubcriber's handling first, then the matching view error method when hasView() is true.
 * No state is kept between calls.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.InputPwdContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class InputPwdPresenter extends BasePresenter<InputPwdContract.IInputPwdModel, InputPwdContract.View> {

    @Inject
    public InputPwdPresenter(InputPwdContract.IInputPwdModel acInputPwdModel, InputPwdContract.View rootView) {
        super(acInputPwdModel, rootView);
    }

    /**
     * 设置密码
     */
    public void setPwd(String password) {
        // The EmptyBean is discarded and ACSetPwdSuccess() takes no argument, so arriving at
        // onNext is itself the result.
        mModel.ACSetPwd(password)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACSetPwdError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ACSetPwdSuccess();
                        }
                    }
                });
    }

    /**
     * 通过验证码修改密码
     */
    public void forgetPwd(final String phone, final String verifyCode, final String newPassword) {
        // phone, verifyCode and newPassword go to the model in this order; this method makes no
        // local check that any of them is non-empty.
        mModel.ACForgetPwd(phone, verifyCode, newPassword)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACForgetPwdError(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ACForgetPwdSuccess();
                        }
                    }
                });
    }

    /**
     * 通过旧密码修改新密码
     */
    public void modifyPwd(final String oldPwd, final String newPwd, final String repeatNewPwd) {
        // repeatNewPwd is sent alongside newPwd rather than compared with it; this method does not
        // check that the two match.
        mModel.ACModifyPwd(oldPwd, newPwd, repeatNewPwd)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACModifyPwdError(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ACModifyPwdSuccess();
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public void register(final String account, final String password, final String rePassword,
                         final String countryName, final String countryCode, final String verifyCode, final String nickNameInput) {
        // The seven strings are passed to ACRegister in the same order as this method's
        // parameters. Because all seven are Strings, reordering either list would silently swap
        // values without a compile error.
        mModel.ACRegister(account, password, rePassword, countryName, countryCode, verifyCode, nickNameInput)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACRegisterError(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.ACRegisterSuccess();
                        }
                    }
                });
    }
}

package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

/**
 * 验证码页的 Presenter
 */
public class InputVerifyCodePresenter extends BasePresenter<InputVerifyCodeContract.IInputVerifyCodeModel, InputVerifyCodeContract.View> {

    @Inject
    public InputVerifyCodePresenter(InputVerifyCodeContract.IInputVerifyCodeModel model, InputVerifyCodeContract.View view) {
        super(model, view);
    }

    public void sendVerifyCode(ACSendVerifyCodeBean bean) {
        mModel.sendVerifyCode(bean)
                .compose(RxHttpReponseCompat.<VerifyCodeBean>compatResult())
                .subscribe(new ProgressSubcriber<VerifyCodeBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACSendVerifyCodeError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull VerifyCodeBean result) {
                        if (hasView()) {
                            mView.ACSendVerifyCodeSuccess(result);
                        }
                    }
                });
    }

    /**
     * 校验验证码；the verify value comes back in ACVerificationCodeSuccess.
     */
    public void verifycationCode(String sendBy, String receiver, String type, String code) {
        mModel.verifycationCode(sendBy, receiver, type, code)
                .compose(RxHttpReponseCompat.<ACAuthCodeBean>compatResult())
                .subscribe(new ProgressSubcriber<ACAuthCodeBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACVerificationCodeError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ACAuthCodeBean result) {
                        if (hasView()) {
                            mView.ACVerificationCodeSuccess(result);
                        }
                    }
                });
    }

    public void modifyPhone(String sendBy, String receiver, String authValue, String verifyValue) {
        mModel.modifyPhone(sendBy, receiver, authValue, verifyValue)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACModifyPhoneError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.ACModifyPhoneSuccess();
                        }
                    }
                });
    }

    public void unLoginUserBindOpenid(ACOutBindOpenIdBean bean) {
        mModel.unLoginUserBindOpenid(bean)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACUnLoginUserBindOpenidError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.ACUnLoginUserBindOpenidSuccess();
                        }
                    }
                });
    }

    public void accountBindMobile(String phone, String code) {
        mModel.accountBindMobile(phone, code)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.ACBindMobileMailError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.ACBindMobileMailSuccess();
                        }
                    }
                });
    }

    public void transferDevice(String deviceSn, String receiver, String code, boolean isTrans) {
        mModel.transferDevice(deviceSn, receiver, code, isTrans)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.transferDeviceError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.transferDeviceSuccess();
                        }
                    }
                });
    }

    /**
     * 注销账号. There is no error callback on the view.
     */
    public void cancel(String code) {
        mModel.cancel(code)
                .compose(RxHttpReponseCompat.<EmptyBean>compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onNext(@NonNull EmptyBean result) {
                        if (hasView()) {
                            mView.cancelSuccess();
                        }
                    }
                });
    }
}
